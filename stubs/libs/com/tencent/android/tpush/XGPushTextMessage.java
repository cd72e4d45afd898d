package com.tencent.android.tpush;

/**
 * Plain stand-in for a pass-through text message of Tencent XG push (XG push service, not served);
 * its fields are XGPushBaseMessage's.
 */
public class XGPushTextMessage extends XGPushBaseMessage {
}
