package com.tencent.android.tpush;

/**
 * Plain stand-in for a shown notification of Tencent XG push (XG push service, not served);
 * its fields are XGPushBaseMessage's.
 */
public class XGPushShowedResult extends XGPushBaseMessage {
}
