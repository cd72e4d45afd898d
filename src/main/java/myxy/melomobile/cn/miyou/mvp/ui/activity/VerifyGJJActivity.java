/*
 * Runs housing-fund or social-insurance account verification. The user picks a city, which loads
 * that channel's login options. They then enter credentials and confirm, which creates a remote
 * task and logs in with it. The server may ask for an SMS or image code before succeeding. The
 * params object gathers fields from the inputs and from the create-task response across calls, and
 * loginState decides whether confirm creates a task or sends a login. Success caches a queried
 * flag, then closes the screen after a short countdown.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.third.EncodeUtils;
import com.jess.arms.third.ImageUtils;
import com.jess.arms.third.LogUtils;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerVerifyGJJComponent;
import myxy.melomobile.cn.miyou.di.module.VerifyGJJModule;
import myxy.melomobile.cn.miyou.entity.GJJCreateTaskBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginElementsBean;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;
import myxy.melomobile.cn.miyou.entity.params.GJJLoginParams;
import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;
import myxy.melomobile.cn.miyou.mvp.presenter.VerifyGJJPresenter;
import myxy.melomobile.cn.miyou.utils.DialogUtils;
import myxy.melomobile.cn.miyou.utils.TimerObserverUtil;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

import org.simple.eventbus.EventBus;

/**
 * Acts as the contract view: the presenter reports each server step back through the on* callbacks
 * below, which change loginState, the visible input rows and params.
 */
public class VerifyGJJActivity extends BaseModuleActivity<VerifyGJJPresenter> implements VerifyGJJContract.View {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.menu_right) TextView menuRight;
    @BindView(R.id.rv_select_city) RelativeLayout rvSelectCity;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.rv_elements) RecyclerView rvElements;
    @BindView(R.id.tv_user) TextView tvUser;
    @BindView(R.id.ll_user) LinearLayout llUser;
    @BindView(R.id.ll_pass) LinearLayout llPass;
    @BindView(R.id.tv_get_verify_code) TextView tvGetVerifyCode;
    @BindView(R.id.ll_msg_verify) LinearLayout llMsgVerify;
    @BindView(R.id.et_user) EditText etUser;
    @BindView(R.id.et_pass) EditText etPass;
    @BindView(R.id.iv_verify_code) ImageView ivVerifyCode;
    @BindView(R.id.et_verify) EditText etVerify;
    @BindView(R.id.ll_img_verify) LinearLayout llImgVerify;
    @BindView(R.id.et_verify_code) EditText etVerifyCode;
    @BindView(R.id.tv_agreement) TextView tvAgreement;
    @BindView(R.id.bx) CheckBox bx;
    @BindView(R.id.btn_confirm) Button btnConfirm;
    /**
     * One instance is reused for every request, so ids and the task stage from earlier responses
     * stay in it until overwritten.
     */
    private GJJLoginParams params = new GJJLoginParams();
    /**
     * Read from the intent's MIME type slot; only "GJJ" and "SHE_BAO" set a title and params type,
     * and any other value is treated as social insurance ("2") by the help and URL queries.
     */
    private String type;
    private CommonAdapter<GJJLoginElementsBean> adapter;
    private List<GJJLoginElementsBean> elementsBeans = new ArrayList<>();
    /**
     * Becomes true only when a non-empty login-element list arrives and false again on create-task
     * failure; the confirm button cannot be enabled while it is false.
     */
    private boolean isSelectElement = false;
    private String identity_code;
    private String real_name;
    private String channel_type;
    private String channel_code;
    private String channel_attr;
    private String equipmentId;
    /**
     * Request code matched in onActivityResult for the city picker.
     */
    private final static int requestCitySelect = 100;
    private final static int loginStateCreateTask = 1;
    private final static int loginStateLoginMsgVerify = 2;
    private final static int loginStateLoginImgVerify = 3;
    private int loginState = loginStateCreateTask;//1为 createtask 2、3为 login验证状态

    @BindView(R.id.tv_help) TextView tvHelp;
    @BindView(R.id.tv_password_forget) TextView tvPasswordForget;
    @BindView(R.id.tv_register) TextView tvRegister;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // used as mPresenter.
        DaggerVerifyGJJComponent
                .builder()
                .appComponent(appComponent)
                .verifyGJJModule(new VerifyGJJModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_verify_gjj;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item; only the home button acts, closing the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up state in order: the intent fields, the click handlers, the cached equipment id
        // for create-task, the INIT stage and the element list. The checkbox listener is
        // registered before setChecked(true), so a state change re-runs the button rule; the
        // button stays disabled because no element is selected yet.
        ToolbarUtil.setToolbar(this, "公积金查询", 0, true);
        initIntent();
        initClicks();
        equipmentId = AppSpUtils.getInstance().getGjjDataBean().getEquipmentId();
        params.setTaskStage("INIT");//认证初始状态
        initRv();
        initBx();
        bx.setChecked(true);
        // Each field is watched with the other as its partner, so typing in either one
        // re-evaluates the same enable rule.
        listenEditViewsTextChange(etUser, etPass);
        listenEditViewsTextChange(etPass, etUser);
        // The resend-code link stays unclickable until an SMS countdown reaches zero or a retry is
        // requested.
        tvGetVerifyCode.setClickable(false);
    }

    private void listenEditViewsTextChange(EditText watched, EditText other) {
        watched.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables confirm only when both fields are non-empty, the agreement box is
                // checked, an element is selected and the password has at least 6 characters. For
                // example, password "12345" keeps it disabled and typing "6" enables it;
                // background level 1 or 0 switches the drawable state.
                if (!TextUtils.isEmpty(editable) &&
                        !TextUtils.isEmpty(other.getText()) &&
                        bx.isChecked() &&
                        isSelectElement &&
                        etPass.getText().length() >= 6) {
                    btnConfirm.getBackground().setLevel(1);
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.getBackground().setLevel(0);
                    btnConfirm.setEnabled(false);
                }

            }
        });
    }


    private void initBx() {
        bx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setBtnEnable(isChecked);
        });
    }

    /**
     * Applies the same rule as the text watchers, but takes the checkbox state as an argument so
     * the checkbox listener can pass the new value.
     */
    private void setBtnEnable(boolean isChecked) {
        if (isChecked && isSelectElement &&
                !TextUtils.isEmpty(etUser.getText()) &&
                !TextUtils.isEmpty(etPass.getText())
                && isSelectElement
                && etPass.getText().length() >= 6) {
            btnConfirm.getBackground().setLevel(1);
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.getBackground().setLevel(0);
            btnConfirm.setEnabled(false);
        }
    }

    private void requestGJJLogin() {
        // Refreshes the typed values first, then sends every field, including the ids, mobile and
        // task id stored from the create-task response.
        editParams();
        mPresenter.GJJLogin(params.getGJJId(), params.getSheBaoId(),
                params.getType(), params.getTaskId(), params.getUserId(), params.getMobile(),
                params.getUserName(), params.getUserPass(), params.getTaskStage(),
                params.getLoginType(), params.getUser_param1(),
                params.getSmsCode(), params.getAuthCode());
    }

    private void requestGJJLoginElement() {
        mPresenter.GJJLoginElement(channel_type, channel_code);
    }

    /**
     * Channel code and attribute come from the city picker. The button cannot be enabled before
     * the element list loads, and the list is requested only after a city is picked.
     */
    private void requestGJJCreateTask() {
        mPresenter.GJJCreateTask(equipmentId,
                identity_code,
                real_name,
                channel_type,
                channel_code,
                channel_attr);
    }

    /**
     * Asks for a new code for the current task; both the SMS link and a tap on the captcha image
     * use it.
     */
    private void requestGJJRetryVertifyCode() {
        mPresenter.GJJRetryVerifyCode(params.getTaskId());
    }

    private void initIntent() {
        type = getIntent().getType();
        identity_code = getIntent().getStringExtra("idCardNum");
        real_name = getIntent().getStringExtra("name");
        channel_type = type;
        if ("GJJ".equals(type)) {
            title.setText("公积金认证");
            params.setType("1");
        }
        if ("SHE_BAO".equals(type)) {
            title.setText("社保认证");
            params.setType("2");
        }
    }

    private void initClicks() {
        // Passes the same type to the picker so it lists the matching channel's cities; the choice
        // comes back in onActivityResult.
        RxView.clicks(rvSelectCity).subscribe(o -> {
            Intent intent = new Intent(this, GJJCitySelectActivity.class);
            intent.setType(channel_type);
            startActivityForResult(intent, requestCitySelect);
        });
        RxView.clicks(btnConfirm).subscribe(o -> {
            editParams();
            // In the create-task state the login happens later, from onGJJCreateTask; after a
            // verify step has been reported, confirm logs in directly with the typed codes.
            if (loginState == loginStateCreateTask) {
                requestGJJCreateTask();
            } else {
                requestGJJLogin();
            }
        });
        RxView.clicks(tvGetVerifyCode).subscribe(o -> requestGJJRetryVertifyCode());
        RxView.clicks(tvAgreement).subscribe(o -> {
            // This local Bundle shadows the params field and only carries the agreement type.
            Bundle params = new Bundle();
            params.putString("type", "auth");
            startActivity(new Intent(this, AgreementActivity.class).putExtras(params));
        });
        RxView.clicks(ivVerifyCode).subscribe(o -> requestGJJRetryVertifyCode());
        RxView.clicks(tvHelp).subscribe(o -> {
            // tvCity stays empty until a city is picked, so help, register and password-forget all
            // ask for a city first.
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                showMessage("请选择城市");
            } else {
                Intent intent = new Intent(this, GjjSbAccountHelpActivity.class);
                intent.putExtra("channel_attr", tvCity.getText().toString());
                intent.putExtra("type", "GJJ".equals(type) ? "1" : "2");
                startActivity(intent);
            }
        });
        RxView.clicks(tvRegister).subscribe(o -> {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                showMessage("请选择城市");
            } else {
                // Register and password-forget both request the official URL for the type and
                // city; onQueryOfficialUrlSuccess opens the result.
                mPresenter.queryOfficialUrl("GJJ".equals(type) ? "1" : "2", tvCity.getText().toString());
            }
        });
        RxView.clicks(tvPasswordForget).subscribe(o -> {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                showMessage("请选择城市");
            } else {
                mPresenter.queryOfficialUrl("GJJ".equals(type) ? "1" : "2", tvCity.getText().toString());
            }
        });
    }


    /**
     * Copies the four inputs into params; verification fields that were never shown are sent as
     * empty strings.
     */
    private void editParams() {
        params.setUserName(etUser.getText().toString());
        params.setUserPass(etPass.getText().toString());
        params.setSmsCode(etVerifyCode.getText().toString());
        params.setAuthCode(etVerify.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel is handled; the picker is expected to return a
        // ChannelListBean extra.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case requestCitySelect:
                    GJJSelectCityBean.ListBean.ChannelListBean channelListBean =
                            data.getParcelableExtra("ChannelListBean");
                    // Saves the chosen channel for create-task, shows its name, then loads the
                    // login options for that channel.
                    channel_code = channelListBean.getChannel_code();
                    channel_attr = channelListBean.getChannel_attr();
                    tvCity.setText(channelListBean.getChannel_attr());
                    requestGJJLoginElement();
                    break;
            }
        }
    }

    private void initRv() {
        // Shows login options in three columns. Selected items get drawable level 0 and white
        // text; others get level 1 and grey text.
        rvElements.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter<GJJLoginElementsBean>(this, R.layout.myxy_recycler_item_element, elementsBeans) {
            @Override
            public void convert(CommonViewHolder holder, GJJLoginElementsBean gjjLoginElementsBean, int position) {
                holder.setText(R.id.tv, gjjLoginElementsBean.getLabel())
                        .setDrawableLever(R.id.tv, gjjLoginElementsBean.isSelected() ? 0 : 1)
                        .setTextCorlor(R.id.tv, gjjLoginElementsBean.isSelected() ? R.color.myxy_colorWhite : R.color.myxy_colorText999)
                        .setOnItemClickListener(view -> {
                            // Single selection: tapping the already selected item does nothing.
                            // Otherwise every item is cleared, this one is selected, and its value
                            // becomes the login type. The user label comes from its first field,
                            // or from its own label when it has no fields, and the whole list is
                            // redrawn.
                            if (!gjjLoginElementsBean.isSelected()) {
                                for (GJJLoginElementsBean elementsBean : elementsBeans) {
                                    elementsBean.setSelected(false);
                                }
                                gjjLoginElementsBean.setSelected(!gjjLoginElementsBean.isSelected());
                                params.setLoginType(gjjLoginElementsBean.getValue());
                                //切换 到一些公积金 需要输入的内容
                                if (gjjLoginElementsBean.getFields().size() <= 0) {
                                    tvUser.setText(gjjLoginElementsBean.getLabel());
                                    etUser.setHint(gjjLoginElementsBean.getLabel());
                                } else {
                                    tvUser.setText(gjjLoginElementsBean.getFields().get(0).getLabel());
                                    etUser.setHint(gjjLoginElementsBean.getFields().get(0).getLabel());
                                }
                                notifyDataSetChanged();
                            }
                        });
            }
        };
        rvElements.setAdapter(adapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the snackbar.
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
        finish();
    }

    /**
     * Marks the cached data as queried but not yet reported, and stores the identity number and
     * name from the intent. It then shows a non-cancelable dialog whose button text counts down
     * from 3. When the timer reports 0, it dismisses the dialog, posts "UPDATE_VERIFY" on the
     * event bus and closes the screen.
     */
    @Override
    public void onGJJLogin(GJJLoginBean bean) {
        //保存查询信息到本地
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        gjjDataBean.setQueryed(true);//修改 已经查询过标记
        gjjDataBean.setReported(false);//标记 未上传标记
        gjjDataBean.setIdCardNum(identity_code);//设置身份证号码
        gjjDataBean.setName(real_name);//设置姓名
        AppSpUtils.getInstance().cacheGjjDataBean(gjjDataBean);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(("GJJ".equals(type) ? "公积金" : "社保") + "认证中，请稍后查看")
                .setPositiveButton("3秒", (dialog, which) -> {

                });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
        dialog.setCancelable(false);
        dialog.show();
        TimerObserverUtil.getInstance().startTimer(3, timerCount -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(timerCount + "秒");
            if (timerCount == 0) {
                dialog.dismiss();
                EventBus.getDefault().post("UPDATE_VERIFY");
                finish();
            }
        }, this);
    }

    @Override
    public void onGJJLoginElement(List<GJJLoginElementsBean> bean) {
        // A null or empty list leaves the screen unchanged. Otherwise the first option is
        // preselected before the list is replaced, and its label and value set the user field and
        // login type. The user and password rows become visible.
        if (bean != null && bean.size() > 0) {
            isSelectElement = true;
            setBtnEnable(bx.isChecked());
            bean.get(0).setSelected(true);
            if (bean.get(0).getFields().size() <= 0) {
                tvUser.setText(bean.get(0).getLabel());
                etUser.setHint(bean.get(0).getLabel());
            } else {
                tvUser.setText(bean.get(0).getFields().get(0).getLabel());
                etUser.setHint(bean.get(0).getFields().get(0).getLabel());
            }
            params.setLoginType(bean.get(0).getValue());
            elementsBeans.clear();
            adapter.appendListData(bean);
            llUser.setVisibility(View.VISIBLE);
            llPass.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGJJCreateTask(GJJCreateTaskBean bean) {
        params.setMobile(bean.getData().getData().getUser_mobile());
        params.setGJJId(bean.getGJJId());
        params.setSheBaoId(bean.getSheBaoId());
        params.setTaskId(bean.getData().getTask_id());
        requestGJJLogin();
    }

    @Override
    public void onCreteTaskFail() {
        isSelectElement = false;
        setBtnEnable(bx.isChecked());
        elementsBeans.clear();
        adapter.notifyDataSetChanged();
        DialogUtils.showMessageDialog(this
                , "温馨提示"
                , "你所在的地区正在维护中，无法认证，请过几天再来认证。"
                , "确定", false, v -> {
                    EventBus.getDefault().post("UPDATE_VERIFY");
                    finish();
                });
    }

    @Override
    public void onLoginMsgVerify(boolean isRetryClickEnable, String tastStage) {
        // Switches confirm to login mode and locks the credentials so they match the running task.
        // It stores the stage sent by the server for the next login. A 60-tick timer keeps the
        // resend link unclickable and grey while counting, then at 0 makes it clickable with
        // accent-colored retry text.
        loginState = loginStateLoginMsgVerify;
        etPass.setEnabled(false);
        etUser.setEnabled(false);
        llMsgVerify.setVisibility(View.VISIBLE);
        tvGetVerifyCode.setClickable(false);
        params.setTaskStage(tastStage);
        showMessage("发送成功！");
        LogUtils.d(TAG, "计时开始 " + tastStage);
        TimerObserverUtil.getInstance().startTimer(60, timerCount -> {
            tvGetVerifyCode.setClickable(timerCount == 0);
            tvGetVerifyCode.setText(timerCount == 0 ? "重新获取" : String.format(getString(R.string.myxy_verify_code_timer), String.valueOf(timerCount)));
            tvGetVerifyCode.setTextColor(ContextCompat.getColor(this, timerCount == 0 ? R.color.myxy_colorAccent : R.color.myxy_colorText999));
        }, this);
    }


    @Override
    public void onLoginImgVerify(String bitmapEncode, String taskStage) {
        // Same lock and stage handling as the SMS step. The server sends the captcha as base64,
        // which is decoded to bytes and then to a bitmap.
        loginState = loginStateLoginImgVerify;
        etPass.setEnabled(false);
        etUser.setEnabled(false);
        llImgVerify.setVisibility(View.VISIBLE);
        params.setTaskStage(taskStage);
        ivVerifyCode.setImageBitmap(ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(bitmapEncode)));
    }

    @Override
    public void onRecreateTask(String msg) {
        DialogUtils.showMessageDialog(this,
                "温馨提示",
                msg,
                "重新登录",
                "取消",
                dialog -> recreatePrepare());
    }

    /**
     * Returns to create-task mode, so the next confirm starts a new task. The old task id and ids
     * stay in params until the next create-task response overwrites them.
     */
    void recreatePrepare() {
        loginState = loginStateCreateTask;
        params.setTaskStage("INIT");
        etPass.setEnabled(true);
        etUser.setEnabled(true);
        etVerifyCode.setText("");
        etVerify.setText("");
        llImgVerify.setVisibility(View.GONE);
        llMsgVerify.setVisibility(View.GONE);
    }

    @Override
    public void onNeedRetryImgVerify(String msg) {
        showMessage(msg);
        // The refresh image stays until the user taps it, which requests a new code.
        ivVerifyCode.setImageResource(R.drawable.myxy_refresh);
    }

    @Override
    public void onNeedRetryMsgVerify(String msg) {
        // Stops the running countdown so the resend link can be used at once instead of waiting
        // for it to reach zero.
        TimerObserverUtil.getInstance().stopTimer();
        showMessage(msg);
        tvGetVerifyCode.setText("重新获取");
        tvGetVerifyCode.setClickable(true);
        tvGetVerifyCode.setTextColor(ContextCompat.getColor(this, R.color.myxy_colorAccent));
    }

    @Override
    public void onQueryOfficialUrlSuccess(String content) {

        // Opens the returned text as a URI with a view intent, which hands it to whatever app
        // handles that link.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(content);
        intent.setData(content_url);
        startActivity(intent);
    }


}
