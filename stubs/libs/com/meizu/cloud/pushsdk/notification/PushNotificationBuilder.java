package com.meizu.cloud.pushsdk.notification;

/**
 * Plain stand-in for Meizu push's notification builder (Meizu push service, not served). No
 * notification is built here; it is only handed to the receiver's onUpdateNotificationBuilder.
 */
public class PushNotificationBuilder {
}
