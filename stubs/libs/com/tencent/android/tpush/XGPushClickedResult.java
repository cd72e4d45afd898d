package com.tencent.android.tpush;

import android.content.Intent;

/**
 * Plain stand-in for Tencent XG push's notification click result (XG push service, not served):
 * the XGPushBaseMessage fields and the int extra "action", 0 for a click and 2 for a notification
 * swiped away.
 */
public class XGPushClickedResult extends XGPushBaseMessage {
    public static final int NOTIFACTION_CLICKED_TYPE = 0;
    public static final int NOTIFACTION_DELETED_TYPE = 2;
    private long actionType;

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        actionType = intent.getIntExtra("action", NOTIFACTION_CLICKED_TYPE);
    }

    public long getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return super.toString() + "{actionType=" + actionType + "}";
    }
}
