package com.growingio.android.sdk.autoburry;

import android.view.View;
import android.view.ViewGroup;

/**
 * Plain stand-in for GrowingIO's view of a paging container (GrowingIO analytics service, not
 * served): the pager, its current item key and adapter, and the adapter's view-to-key match.
 */
public interface SuperViewPager {
    ViewGroup getViewPager();

    Object getCurrentItemObj();

    Object getPageAdapter();

    boolean isViewFromObject(Object adapter, View child, Object item);
}
