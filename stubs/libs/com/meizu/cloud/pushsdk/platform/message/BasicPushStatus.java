package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's status result (Meizu push service, not served): a code and a
 * message.
 */
public class BasicPushStatus {
    private String code;
    private String message;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
