package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Plain stand-in for Xiaomi push's command result (Xiaomi push service, not served): the command
 * ("register", ...), its result code and reason; Serializable so it travels in an Intent.
 */
public class MiPushCommandMessage implements Serializable {
    private String command;
    private long resultCode;
    private String reason;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}
