/*
 * Supplies a ViewPager with one fragment and one custom tab view per HomeTabItem. The constructor
 * copies the tab list and builds every fragment up front by position and tab type. getItem,
 * getCount and getPageTitle then just read those fixed lists. getTabView inflates a tab with a
 * title and a selected/unselected top icon. For ad tabs it loads the icons remotely through Glide
 * wrapped in RxJava Observables; otherwise it uses local resources. The Context must be an
 * Activity, because image loads are posted to its UI thread.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.HomeTabItem;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailFragment;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicFragment;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewFragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabMineFragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabRecommendV3Fragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductListV3Fragment;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.third.SizeUtils;
import com.jess.arms.third.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragmentAdapter extends FragmentPagerAdapter {
    private Context mContext;
    FragmentManager fm;
    /**
     * Filled once in the constructor and indexed in step with tabItems.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * A copy of the caller's list, so later changes to that list do not reach this adapter.
     */
    private List<HomeTabItem> tabItems = new ArrayList<>();
    private final int appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(),"VEST_APP_ID");

    public HomeTabFragmentAdapter(FragmentManager fm, Context context,List<HomeTabItem> tabItems) {
        super(fm);
        this.fm = fm;
        this.mContext = context;
        this.tabItems.clear();
        this.tabItems.addAll(tabItems);
        for (int i=0;i<this.tabItems.size();i++){
            HomeTabItem homeTabItem = this.tabItems.get(i);
            // Position wins over type: index 0 is always the recommend tab and the last index the
            // mine tab. For [recommend, ProductList, ad, mine] the middle two become
            // ProductListV3Fragment and an ad fragment. With one tab, index 0 wins and no mine tab
            // is built.
            if (i==0){
                mFragments.add(new HomeTabRecommendV3Fragment());
            }else if(i==this.tabItems.size()-1){
                mFragments.add(new HomeTabMineFragment());
            }else if("ProductList".equals(homeTabItem.getTabType())){
                mFragments.add(new ProductListV3Fragment());
            }else {
                // Middle tabs that are not ProductList must carry an ad tab item, since
                // getTabFragment reads it without a null check.
                mFragments.add(getTabFragment(homeTabItem.getAdTabItem()));
            }
        }
    }

    private Fragment getTabFragment(AdData.AdTabItem adTabItem){
        Fragment fragment;
        // Maps jump type to a fragment: 3 opens a web page and 101 a topic. 102 opens a web page
        // when the detail jump type is 1 and a product detail otherwise. Any other type gets an
        // empty Fragment, so the page count still matches the tabs.
        switch (adTabItem.getJumpTypeId()) {
            case 3:
                fragment= WebViewFragment.newInstance(adTabItem.getAdTitle(), adTabItem.getJumpTarget(), null);
                break;
            case 101:
                fragment= TopicFragment.newInstance(adTabItem.getAdTitle(), adTabItem.getJumpTarget());
                break;
            case 102:
                if (adTabItem.getDetailJumpType()==1){
                    fragment = WebViewFragment.newInstance(adTabItem.getAdTitle(), adTabItem.getJumpTarget(), null);
                } else {
                    fragment= ProductDetailFragment.newInstance(adTabItem.getAdTitle(), adTabItem.getJumpTarget(), null, 0);
                }
                break;
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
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
        return tabItems.get(position).getTitle();
    }

    @NonNull
    public View getTabView(int position,ColorStateList colorStateList) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView title = v.findViewById(R.id.tab_title);
        ImageView view = v.findViewById(R.id.tab_icon);
        title.setText(tabItems.get(position).getTitle());
        // The color state list switches the title color as the tab's selected state changes.
        title.setTextColor(colorStateList);
        HomeTabItem tabItem = tabItems.get(position);
        // Ad tabs and ProductList tabs from a tab ad load both icons remotely; the fallback
        // ProductList tab has no ad item and takes its local icons. zip emits only once both have arrived.
        if (tabItems.get(position).isAd() || ("ProductList".equals(tabItems.get(position).getTabType()) && tabItem.getAdTabItem() != null)){
            Observable.zip(getTabImage(tabItem.getAdTabItem().getTabUnActiveImg()), getTabImage(tabItem.getAdTabItem().getTabActiveImg()), (unselectedIcon, selectedIcon) -> {
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedIcon);
                stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselectedIcon);
                // setCompoundDrawables draws with the bounds already set on the drawable, so a
                // 25dp square must be given here.
                stateListDrawable.setBounds(0, 0,  SizeUtils.dp2px(25), SizeUtils.dp2px(25));
                return stateListDrawable;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StateListDrawable>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StateListDrawable stateListDrawable) {
                            // Sets the state list as the top drawable. If either image never
                            // loads, zip never emits and the tab shows no icon.
                            title.setCompoundDrawables(null,stateListDrawable,null,null);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }else {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // Local tabs take both icons from the resource ids on the HomeTabItem, with the same
            // states and bounds as the remote branch.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, mContext.getResources().getDrawable(tabItem.getSelectedResId()));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, mContext.getResources().getDrawable(tabItem.getUnselectedResId()));
            stateListDrawable.setBounds(0, 0,  SizeUtils.dp2px(25), SizeUtils.dp2px(25));
            title.setCompoundDrawables(null,stateListDrawable,null,null);
        }
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    private Observable<Drawable> getTabImage(String urlString){
        // Each subscription starts its own Glide load. Glide's into must run on the main thread,
        // hence the runOnUiThread hop. The first ready drawable is emitted and the stream
        // completes.
        return Observable.create(emitter -> {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GlideArms.with(mContext)
                            .load(urlString)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Drawable>() {

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    emitter.onNext(resource);
                                    emitter.onComplete();
                                }
                            });
                }
            });
        });
    }
}
