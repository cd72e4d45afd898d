package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's registration status (Meizu push service, not served).
 */
public class RegisterStatus extends BasicPushStatus {
}
