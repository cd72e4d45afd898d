package com.meizu.cloud.pushsdk.platform.message;

/**
 * Plain stand-in for Meizu push's alias subscription status (Meizu push service, not served).
 */
public class SubAliasStatus extends BasicPushStatus {
}
