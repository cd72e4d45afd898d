package com.growingio.android.sdk.autoburry.page.visitor;

import android.app.Activity;
import android.view.View;

import java.util.Stack;

/**
 * Plain stand-in for GrowingIO's page visitor contract (GrowingIO analytics service, not served):
 * handle is called per node of a pass, end once after it.
 */
public interface ViewVisitor {
    boolean handle(Activity currentActivity, Object root, Stack<View> path);

    boolean end();
}
