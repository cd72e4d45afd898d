/*
 * Each page view is built once in setPages and kept in mPages, and the adapter only attaches and
 * detaches those same views, first taking a view out of any old parent. The loop runnable posts
 * itself again after every move, and the modulo turns the step after the last page into a smooth
 * scroll back to page 0. For example, with 3 pages the banner shows 0, 1, 2, 0.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MZBannerView (unserved library): a ViewPager with one page per data item, each
 * made by a fresh holder from the creator (createView, then onBind with the data index). A page
 * click gives the data index. With two or more pages, {@link #start()} moves to the next page
 * every delayed time until {@link #pause()}; both are safe before any pages are set.
 */
public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<View> mPages = new ArrayList<>();
    private int mDelayedTime = 3000;
    private BannerPageClickListener mBannerPageClickListener;
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size(), true);
                mHandler.postDelayed(this, mDelayedTime);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mBannerPageClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setPages(List<T> data, MZHolderCreator creator) {
        mPages.clear();
        for (int i = 0; data != null && i < data.size(); i++) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, data.get(i));
            int index = i;
            page.setOnClickListener(v -> {
                if (mBannerPageClickListener != null) {
                    mBannerPageClickListener.onPageClick(v, index);
                }
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        pause();
        if (mPages.size() > 1) {
            mHandler.postDelayed(mLoop, mDelayedTime);
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mLoop);
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
