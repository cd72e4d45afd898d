package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's unregistration status (Meizu push service, not served).
 */
public class UnRegisterStatus extends BasicPushStatus {
}
