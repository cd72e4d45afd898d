package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's tag subscription status (Meizu push service, not served).
 */
public class SubTagsStatus extends BasicPushStatus {
}
