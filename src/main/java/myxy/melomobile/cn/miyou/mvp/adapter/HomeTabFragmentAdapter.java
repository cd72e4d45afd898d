/*
 * Supplies a pager with three fixed tab fragments and builds custom tab views whose icon and text
 * change with the tab's selected state. The constructor fills the fragment list once. getItem,
 * getCount, getPageTitle and getTabView all use the same position to index that list and the
 * parallel title and icon arrays. getTabView inflates a tab layout, colors the title from the
 * caller's ColorStateList, and gives the icon a StateListDrawable, so selection swaps icons with
 * no listener code.
 */
package myxy.melomobile.cn.miyou.mvp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.third.SizeUtils;

import java.util.ArrayList;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab1Fragment;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab2Fragment;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab3Fragment;

public class HomeTabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Each index here must line up with the same index in titles, selectedResId and
     * unSelectedResId; a fourth fragment without matching array entries makes getPageTitle or
     * getTabView throw ArrayIndexOutOfBoundsException.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Context mContext;
    FragmentManager fm;
    private TabLayout tabLayout;

    private String[] titles = {"公积金", "咨询","我的"};
    private int[] selectedResId = {R.mipmap.myxy_tap_home_p,
                                   R.mipmap.myxy_tap_news_p,
                                   R.mipmap.myxy_tap_my_p};
    private int[] unSelectedResId = {R.mipmap.myxy_tap_home_n,
                                     R.mipmap.myxy_tap_news_n,
                                     R.mipmap.myxy_tap_my_n};

    public HomeTabFragmentAdapter(FragmentManager fm, Context context, TabLayout tabLayout) {
        super(fm);
        this.fm = fm;
        mContext = context;
        this.tabLayout = tabLayout;
        initFragments();
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly three entries even if this runs more than once.
        mFragments.clear();
        mFragments.add(0, HomeTab1Fragment.newInstance());
        mFragments.add(1, HomeTab2Fragment.newInstance());
        mFragments.add(2, HomeTab3Fragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    public View getTabView(int position, ColorStateList colorStateList) {
        // The layout is inflated with no parent, so layout attributes on its root view are not
        // applied here.
        View v = LayoutInflater.from(mContext).inflate(R.layout.myxy_tab_item, null);
        TextView titleView = (TextView) v.findViewById(R.id.tab_title);
        ImageView titleIcon = (ImageView) v.findViewById(R.id.tab_icon);
        titleView.setText(titles[position]);
        titleView.setTextColor(colorStateList);

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{ android.R.attr.state_selected}, mContext.getResources().getDrawable(selectedResId[position]));
        // The negated attribute matches any state without state_selected, so exactly one of the
        // two icons is always shown.
        drawable.addState(new int[]{-android.R.attr.state_selected}, mContext.getResources().getDrawable(unSelectedResId[position]));
        // Bounds are a 25 dp square passed through dp2px.
        drawable.setBounds(0,0, SizeUtils.dp2px(25), SizeUtils.dp2px(25));
        titleIcon.setImageDrawable(drawable);
        return v;
    }
}
