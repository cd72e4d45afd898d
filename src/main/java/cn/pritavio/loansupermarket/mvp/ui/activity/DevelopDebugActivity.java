/*
 * Debug screen that shows the app's current base URL and lets the user replace it. initData shows
 * the current URL, hooks the input watcher and the click handlers, loads the saved URL history and
 * puts it in a vertical RecyclerView. Save checks the typed text with RegexUtils.isURL, then
 * stores it through AppSpUtils as both a history entry and the current base URL. It then redraws
 * the label and reloads the list. Tapping a history row copies its URL into the input. The history
 * list is visible only while the input is non-empty.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerDevelopDebugComponent;
import cn.pritavio.loansupermarket.di.module.DevelopDebugModule;
import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;
import cn.pritavio.loansupermarket.mvp.presenter.DevelopDebugPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.RegexUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class DevelopDebugActivity extends AppActivity<DevelopDebugPresenter> implements DevelopDebugContract.View {
    @BindView(R.id.tvE)
    TextView tvE;
    @BindView(R.id.etE)
    EditText etE;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.btnDve)
    Button btnDve;

    /**
     * Builds the Dagger component from the app component and a module that wraps this view; inject
     * sets the presenter through DevelopDebugActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDevelopDebugComponent
                .builder()
                .appComponent(appComponent)
                .developDebugModule(new DevelopDebugModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; the base class inflates it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_develop_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateHint();
        initEt();
        initClicks();
        // initUrls must run before the adapter is built, because the adapter is constructed with
        // the urls field as it stands at that moment.
        initUrls();
        rvHistory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter holds the list reference passed here; saving refreshes that same list.
        adapter=new CommonAdapter<String>(this,R.layout.recycler_item_url,urls) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
                // Setting the row's URL into etE also fires the text watcher, and since the text
                // is non-empty the history list stays visible.
                holder.setText(R.id.tvUrl,s)
                .setOnItemClickListener(v-> etE.setText(s));
            }
        };
        rvHistory.setAdapter(adapter);
    }

    private CommonAdapter<String> adapter;
    private List<String> urls;

    private void initUrls() {
        urls = AppSpUtils.getInstance().getUrls();
    }

    private void initClicks() {
        RxView.clicks(tvSave).subscribe(o -> {
            // Empty or malformed input only shows a snackbar asking for a correct url; nothing is
            // saved or changed.
            if (!RegexUtils.isURL(etE.getText())) {
                showMessage("请填写正确的url");
            } else {
                // Order matters: the URL is saved to history and made current first, so updateHint
                // and the list reload that follow read the new values.
                AppSpUtils.getInstance().addUrls(etE.getText().toString());
                AppSpUtils.getInstance().resetCurrentBaseUrl(etE.getText().toString());
                updateHint();
                // The adapter is given a freshly read list from AppSpUtils, so the new entry
                // appears without reopening the screen.
                adapter.refreshListData(AppSpUtils.getInstance().getUrls());
            }
        });

        RxView.clicks(btnDve).subscribe(o->{
            // Opens the route "/app/PreHomeListActivity" through ARouter by path, with no extras.
            ARouter.getInstance().build("/app/PreHomeListActivity").navigation();
        });
    }

    /*
    * 监听url输入变化，有内容时显示历史列表
    * */
    private void initEt() {
        etE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "h" gives length 1 and shows the history; deleting the last
                // character gives 0 and hides it with GONE, so it takes no layout space.
                if (s.length() > 0) {
                    rvHistory.setVisibility(View.VISIBLE);
                } else {
                    rvHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateHint() {
        // The label shows the active URL as a prefix plus the URL; the same URL becomes the
        // input's hint, so an empty input shows what is in use.
        tvE.setText("当前环境："+AppSpUtils.getInstance().getCurrentBaseUrl());
        etE.setHint(AppSpUtils.getInstance().getCurrentBaseUrl());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Delegates to ArmsUtils.startActivity instead of calling startActivity on this activity
        // directly.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
