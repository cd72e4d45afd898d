package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's push switch status (Meizu push service, not served).
 */
public class PushSwitchStatus extends BasicPushStatus {
}
