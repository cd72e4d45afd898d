package com.jcodecraeer.xrecyclerview;

/**
 * Stand-in for XRecyclerView's ProgressStyle (unserved library): names of the loading-animation
 * styles. The stand-in draws one plain indicator whatever the style.
 */
public final class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int BallPulse = 0;
    public static final int BallSpinFadeLoader = 22;
    public static final int LineSpinFadeLoader = 23;

    private ProgressStyle() {
    }
}
