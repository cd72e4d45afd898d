package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's MZHolderCreator (unserved library): gives a new holder for each
 * banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
