/*
 * Shows a non-cancelable dialog that checks whether a product may be opened, or runs a condition
 * match, depending on the "type" argument. For "product_click", the presenter's checkProduct
 * result arrives in onCheckResult. That method stores the two flags and walks dispatchFlags
 * through status, time limit and apply, in that order; any failing step ends in
 * onProductCheckUnEnable. When every step passes, preciseMatchingCheck opens the detail page
 * directly, asks the presenter for a filtered match, or goes through cangRunCheck, which may show
 * an authorization dialog before toProductDetail. For "accurate_check" it asks the presenter for a
 * match and reacts to the View callbacks by starting another activity and dismissing itself.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerPreciseMatchingComponent;
import cn.pritavio.loansupermarket.di.module.PreciseMatchingModule;
import cn.pritavio.loansupermarket.entity.CheckProductBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;
import cn.pritavio.loansupermarket.mvp.presenter.PreciseMatchingPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.JumpInfo;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.mvp.ui.activity.AccurateAdapterActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.AdapterResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UnEnableRecommendListActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PreciseMatchingFragment extends AppDialogFragment<PreciseMatchingPresenter> implements PreciseMatchingContract.View {
    /**
     * Step keys for dispatchFlags; DISPATCH_STATUS and DISPATCH_APPLY are also passed as the
     * intent type to UnEnableRecommendListActivity.
     */
    public static final String DISPATCH_APPLY = "DISPATCH_APPLY";
    public static final String DISPATCH_STATUS = "DISPATCH_STATUS";
    public static final String DISPATCH_TIME_LIMIT = "DISPATCH_TIME_LIMIT";
    /**
     * Both flags stay null until onCheckResult sets them; only the value "1" turns on the extra
     * step that each one guards.
     */
    private String flagChangRun;
    private String flagFilter ;
    private String userId;
    private String cityCode;
    private ProductReport report;
    private JumpInfo jumpInfo;
    private String type; //是否是点击产品的查询
    private String toWhere; //跳转目标页面类型
    /**
     * dispatchFlags reads the time-limit and apply flags from here, so this must be set before the
     * first dispatch, as onCheckResult does.
     */
    private CheckProductBean checkResult;


    /**
     * The arguments go into the Bundle so they survive fragment recreation; initData reads them
     * back under the same keys.
     */
    public static PreciseMatchingFragment newInstance(ProductReport productReport, JumpInfo jumpInfo, String type, String toWhere) {
        PreciseMatchingFragment fragment = new PreciseMatchingFragment();
        Bundle args = new Bundle();
        args.putParcelable("ProductReport", productReport);
        args.putParcelable("JumpInfo", jumpInfo);
        args.putString("type", type);
        args.putString("toWhere", toWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPreciseMatchingComponent
                .builder()
                .appComponent(appComponent)
                .preciseMatchingModule(new PreciseMatchingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_precise_matching, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With cancel disabled, back presses leave the dialog open; it closes only through dismiss
        // or killMyself on one of the paths below.
        setCancelable(false);
        // Assumes login data and a stored location exist; a missing one throws here before any
        // request is made.
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        cityCode = com.jess.arms.utils.AppSpUtils.getInstance().getLocation().getCityCode();
        Bundle bundle = getArguments();
        report = bundle.getParcelable("ProductReport");
        jumpInfo = bundle.getParcelable("JumpInfo");
        type = bundle.getString("type");
        toWhere = bundle.getString("toWhere");
        // Only "product_click" and "accurate_check" start a request; any other type leaves the
        // dialog showing with nothing pending.
        if ("product_click".equals(type)){
            mPresenter.checkProduct(report.getProductId());
        }
        if ("accurate_check".equals(type)){
            preciseMatchingAdapter();
        }

    }

    //条件匹配
    private void preciseMatchingAdapter(){
        // Sends the user and city with the fixed values 1 and 10; the presenter answers through
        // the View callbacks such as onList or onToUpDateInfo.
        mPresenter.preciseMatchingAdapter(userId, cityCode, 1, 10);
    }

    //精准匹配
    private void preciseMatchingCheck(){
        // "to_activity" skips both the filter and the CangRun flags and opens the detail page at
        // once.
        if ("to_activity".equals(toWhere)){
            //直展 直接去产品详情
            ActivityJumper.jumpToProductDetailActivityWithoutCheck(getActivity(), jumpInfo, report);
            dismiss();
        } else if ("1".equals(flagFilter)) {
            // Runs only when the filter flag is "1", sending the report's money range and product
            // id along with the user and city.
            mPresenter.preciseMatchingCheck(userId, cityCode, report.getMoneyMax(), report.getMoneyMin(), 1, 10, report.getProductId());
        } else {
            //没有精准匹配又有苍润 处理
            cangRunCheck();
        }
    }


    private void cangRunCheck() {
        // Flag "1" shows the grant dialog, where confirm opens the product and cancel just closes;
        // any other value goes straight to the product.
        if ("1".equals(flagChangRun)) {
            //苍润检查、调用苍润、回调结论
            onCangRunDialog();
        } else {
            toProductDetail();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        dismiss();
    }


    @Override
    public void onToUpDateInfo() {
        Intent intent = new Intent();
        intent.putExtra("ProductReport", report);
        intent.putExtra("JumpInfo", jumpInfo);
        intent.putExtra("type", type);
        intent.setClass(getContext(), AccurateAdapterActivity.class);
        startActivity(intent);
        killMyself();
    }

    @Override
    public void onUpdateLocation() {
        initLocation();
    }

    @Override
    public void onList(List<ProductsV2Bean.ListBean> productList, int totalPage) {
        Intent intent = new Intent(getContext(), AdapterResultActivity.class);
        // The cast requires the presenter to hand over an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("productsV2Beans", (ArrayList<? extends Parcelable>) productList);
        intent.putExtra("total",totalPage);
        startActivity(intent);
        killMyself();
        // Broadcasts "adapter_finish" to EventBus subscribers after starting the result page;
        // toRecommList and the recommend-list branch post the same event.
        EventBus.getDefault().post("adapter_finish");
    }

    @Override
    public void onCheckNotEnableList(List<ProductsV2Bean.ListBean> productList, int totalPage) {
        toRecommList((ArrayList<? extends Parcelable>) productList);
    }


    @Override
    public void onProductCheckSuccess() {
        //产品检查、调用
        //苍润
        cangRunCheck();
    }

    @Override
    public void onError() {
        dismiss();
    }

    @Override
    public void onCheckResult(CheckProductBean bean) {
        checkResult = bean;
        // Each nested getter must be non-null, since a missing product, changrun or filter section
        // throws before dispatching.
        flagChangRun = checkResult.getProduct().getChangrun().getFlag();
        flagFilter = checkResult.getProduct().getFilter().getFlag();
        // Starts the chain at the status step; the later steps are reached only through the
        // recursive calls inside dispatchFlags.
        dispatchFlags(DISPATCH_STATUS, checkResult.getProduct().getStatus().getFlag());
    }


    private void toProductDetail() {
        // With no jump info, no page opens but the dialog still closes; any toWhere other than
        // "to_activity" ends in the web view, the same as "to_web".
        if (jumpInfo != null) {
            if (TextUtils.equals(toWhere, "to_web")) {
                ActivityJumper.jumpToWebViewActivityWithoutCheck(getContext(), jumpInfo, report);
            } else if (TextUtils.equals(toWhere, "to_activity")) {
                ActivityJumper.jumpToProductDetailActivityWithoutCheck(getContext(), jumpInfo, report);
            } else {
                ActivityJumper.jumpToWebViewActivityWithoutCheck(getContext(), jumpInfo, report);
            }
        }
        killMyself();
    }


    private void initLocation() {
        // Only logged-in users are prompted; confirming the location dialog opens
        // LocationManagerActivity and closes this one.
        if (AppSpUtils.getInstance().isLogin()){
            LocationBean locationBean = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
            if (locationBean == null || TextUtils.isEmpty(locationBean.getCity()) || TextUtils.isEmpty(locationBean.getCity())) {
                DialogUtils.showLocationDialog(getContext(), v -> {
                    startActivity(new Intent(getContext(), LocationManagerActivity.class));
                    dismiss();
                });
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String name) {
        // A "back_to_login" event closes this dialog; every other event string is ignored.
        if ("back_to_login".equals(name)) {
            killMyself();
        }
    }


    /**
     * Status must be "1", while time limit and apply must be "0" to pass. For example, status "1",
     * time limit "0" and apply "0" reach preciseMatchingCheck; status "1" with time limit "2"
     * shows the time-limit tips instead. An unknown type matches no case and does nothing.
     */
    private void dispatchFlags(String type, String flag) {
        switch (type) {
            case DISPATCH_STATUS:
                if ("1".equals(flag)) {
                    dispatchFlags(DISPATCH_TIME_LIMIT, checkResult.getProduct().getTimelimit().getFlag());
                } else {
                    //产品已下线不能走了（type = DISPATCH_STATUS）
                    onProductCheckUnEnable("该产品已下线", DISPATCH_STATUS);
                }
                break;
            case DISPATCH_TIME_LIMIT:
                if ("0".equals(flag)) {
                    dispatchFlags(DISPATCH_APPLY, checkResult.getProduct().getApply().getFlag());
                } else {
                    //产品时间间隔不能走了（type = DISPATCH_TIME_LIMIT）
                    onProductCheckUnEnable(checkResult.getProduct().getTimelimit().getTips(), DISPATCH_TIME_LIMIT);
                }
                break;
            case DISPATCH_APPLY:
                if ("0".equals(flag)) {
                    preciseMatchingCheck();
                } else {
                    //你已经申请过该产品不能走了（type = DISPATCH_APPLY）
                    onProductCheckUnEnable("你已经申请过该产品", DISPATCH_APPLY);
                }
                break;
        }
    }



    public void onCangRunDialog() {
        DialogUtils.showGrantAuthDialog(getContext(), report.getProductName(), new DialogUtils.OnWithCancleListener() {
            @Override
            public void onCancel(Dialog dialog) {
                killMyself();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                toProductDetail();
            }
        });
    }

    public void onProductCheckUnEnable(String msg, String type) {
        // A time-limit failure keeps the user on this screen with an alert that closes the dialog
        // only on OK. Other failures open the recommend list instead.
        if (TextUtils.equals(DISPATCH_TIME_LIMIT, type)) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage(msg)
                    .setPositiveButton("确定", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        killMyself();
                    })
                    .setCancelable(false)
                    .create();
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            Intent intent = new Intent(getContext(), UnEnableRecommendListActivity.class);
            // The intent type carries which step failed, so the recommend page can tell an offline
            // product from one already applied for.
            intent.setType(type);
            intent.putExtra("ProductReport", report);
            intent.putExtra("msg", msg);
            startActivity(intent);
            killMyself();
            EventBus.getDefault().post("adapter_finish");
        }
    }

    private void toRecommList(ArrayList<? extends Parcelable> list) {
        //产品不可申请时的推荐列表
        Intent intent = new Intent(getContext(), ApplyResultActivity.class);
        // A null list still opens the result page, only without the product extra.
        if (list != null) {
            intent.putParcelableArrayListExtra("productsV2Beans", list);
        }
        intent.putExtra("ProductReport", report);
        startActivity(intent);
        killMyself();
        EventBus.getDefault().post("adapter_finish");
    }
}
