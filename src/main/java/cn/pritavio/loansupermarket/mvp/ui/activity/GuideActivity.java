/*
 * Shows the guide texts from an array resource as swipeable pages. The pager adapter builds one
 * TextView per entry, and the page listener shows the enter button only on the last page. The
 * button records the first launch, opens the home route through ARouter and closes this screen.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerGuideComponent;
import cn.pritavio.loansupermarket.di.module.GuideModule;
import cn.pritavio.loansupermarket.mvp.contract.GuideContract;
import cn.pritavio.loansupermarket.mvp.presenter.GuidePresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 引导页面: pages shown on the first launch; the last one enters the app and marks it as opened.
 */
@Route(path = "/app/guide")
public class GuideActivity extends AppActivity<GuidePresenter> implements GuideContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The page count follows this array; an empty array gives a pager with no pages.
        String[] pages = getResources().getStringArray(R.array.guide_pages);
        View enter = findViewById(R.id.btn_enter);
        ViewPager pager = findViewById(R.id.guide_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is the match test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated with attachToRoot set to false and then added by hand,
                // because the pager expects instantiateItem to put the view into the container.
                TextView page = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_guide_page, container, false);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page that the pager drops when the page leaves the range it keeps
                // loaded.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires only when the page changes, so on the first page the button
                // keeps its layout visibility; with 4 pages it shows only at position 3.
                enter.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        enter.setOnClickListener(v -> {
            // The first launch is recorded before navigating, and finish() then drops the guide
            // from the back stack so Back does not return to it.
            AppSpUtils.getInstance().openFirstApp();
            ARouter.getInstance().build("/app/home").navigation(this);
            finish();
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages here appear as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
