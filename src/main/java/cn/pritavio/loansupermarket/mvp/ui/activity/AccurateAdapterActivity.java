/*
 * Edits the user's matching conditions and saves them. initData wires one single-choice tag row
 * per QUESTIONS entry, each backed by a TagAdapter holding the chosen position, then asks the
 * presenter for the saved conditions of the logged-in user. onAccurateCondition fills the text
 * fields and rows from a bean, and save turns each row's position back into a numeric string
 * inside a UserConfigSaveBean for the presenter. onSave decides from the intent extras whether to
 * close or show a PreciseMatchingFragment, and an "adapter_finish" event string also closes the
 * screen.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerAccurateAdapterComponent;
import cn.pritavio.loansupermarket.di.module.AccurateAdapterModule;
import cn.pritavio.loansupermarket.entity.AccurateConditionBean;
import cn.pritavio.loansupermarket.entity.params.UserConfigSaveBean;
import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;
import cn.pritavio.loansupermarket.mvp.presenter.AccurateAdapterPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.JumpInfo;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.mvp.view.taglayou.FlowTagLayout;
import cn.pritavio.loansupermarket.mvp.view.taglayou.OnInitSelectedPosition;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;


import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The user's matching conditions ("精准适配"): name, ID card and one answer per question, each
 * chosen from a row of tags. Saved, they feed precise matching; when the matching dialog sent the
 * user here (the intent's ProductReport, JumpInfo and type), it runs again after the save.
 */
public class AccurateAdapterActivity extends AppActivity<AccurateAdapterPresenter> implements AccurateAdapterContract.View {
    /** Per question: its tag row, its labels and the value of the first label (the others count up). */
    private static final int[][] QUESTIONS = {
            {R.id.ftlZmCredit, R.array.product_zm_credit, 1},
            {R.id.ftlLocalSecurity, R.array.product_local_security, 0},
            {R.id.ftlPublicFund, R.array.product_public_fund, 0},
            {R.id.ftlMobileRealId, R.array.product_mobile_real_id, 1},
            {R.id.ftlCreditCard, R.array.product_credit_card, 0}};
    /**
     * Parallel to QUESTIONS: tags[i] serves row i, and onAccurateCondition and save rely on the
     * same index order (ZmCredit, LocalSecurity, PublicFund, MobileRealId, CreditCard).
     */
    private final TagAdapter[] tags = new TagAdapter[QUESTIONS.length];
    private EditText etName;
    private EditText etIdCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccurateAdapterComponent.builder()
                .appComponent(appComponent)
                .accurateAdapterModule(new AccurateAdapterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_accurate_adapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "精准适配", 0);
        etName = findViewById(R.id.etName);
        etIdCard = findViewById(R.id.etIdCard);
        // Single-choice mode is why the listener below reads only the first entry of selectedList.
        for (int i = 0; i < QUESTIONS.length; i++) {
            FlowTagLayout layout = findViewById(QUESTIONS[i][0]);
            layout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            tags[i] = new TagAdapter(getResources().getStringArray(QUESTIONS[i][1]), QUESTIONS[i][2]);
            // The listener reaches the row's adapter through parent instead of capturing tags[i],
            // so one lambda body serves every row; an empty selection stores -1, which value()
            // turns into an empty string.
            layout.setOnTagSelectListener((parent, selectedList) -> ((TagAdapter) parent.getAdapter()).selected = selectedList.isEmpty() ? -1 : selectedList.get(0));
            // The adapter also answers isSelectedPosition, which is true only for the position
            // stored in selected.
            layout.setAdapter(tags[i]);
        }
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        // Fetches the saved conditions for the user id in the stored login data.
        mPresenter.getUserCfg(AppSpUtils.getInstance().getLoginData().getUserId());
    }

    @Override
    public void onAccurateCondition(AccurateConditionBean bean) {
        // A null bean leaves the form as it is.
        if (bean == null) {
            return;
        }
        etName.setText(bean.getUserName());
        etIdCard.setText(bean.getUserIdCard());
        // This order must match QUESTIONS and tags, because values[i] goes to tags[i].
        String[] values = {bean.getIsZmCredit(), bean.getIsLocalSecurity(), bean.getIsPublicFund(), bean.getIsMobilereRealId(), bean.getIsCreditCard()};
        for (int i = 0; i < tags.length; i++) {
            // select maps each stored string back to a position: in the ZmCredit row, whose first
            // value is 1, "3" selects position 2, while an out-of-range value, non-numeric text or
            // null clears the row.
            tags[i].select(values[i]);
        }
    }

    private void save() {
        UserConfigSaveBean bean = new UserConfigSaveBean();
        // Each answer comes from its tag row by index; an unanswered row is sent as an empty
        // string, not left out.
        bean.setUserId(AppSpUtils.getInstance().getLoginData().getUserId());
        // Name and ID card are only trimmed here, so blank input is sent as an empty string.
        bean.setUserName(etName.getText().toString().trim());
        bean.setUserIdCard(etIdCard.getText().toString().trim());
        // Example: choosing the second tag saves "2" in the ZmCredit row (first value 1) but "1"
        // in a row whose first value is 0.
        bean.setIsZmCredit(tags[0].value());
        bean.setIsLocalSecurity(tags[1].value());
        bean.setIsPublicFund(tags[2].value());
        bean.setIsMobilereRealId(tags[3].value());
        bean.setIsCreditCard(tags[4].value());
        mPresenter.saveEditsUserCfg(bean);
    }

    /**
     * Back from the matching dialog, matching runs again with the conditions just saved, towards the
     * screen the product would have opened (as ActivityJumper chooses it); otherwise the screen closes.
     */
    @Override
    public void onSave() {
        ToastUtils.showShort("保存成功");
        // The "type" extra marks arrival from the matching dialog; without it the save just closes
        // the screen.
        String type = getIntent().getStringExtra("type");
        if (type == null) {
            finish();
            return;
        }
        // JumpInfo may be absent; the check below treats null as a web target.
        JumpInfo jumpInfo = getIntent().getParcelableExtra("JumpInfo");
        // Web when there is no JumpInfo, when the jump is JUMP_ID_FORCE_WEB, or when
        // productJumpType is 1 and the jump is not JUMP_ID_FORCE_PRODUCT. So JUMP_ID_FORCE_PRODUCT
        // with productJumpType 1 opens the activity, and with productJumpType 0 only a forced web
        // jump or a null JumpInfo gives web.
        boolean toWeb = jumpInfo == null || jumpInfo.getJumpType() == ActivityJumper.JUMP_ID_FORCE_WEB
                || (jumpInfo.getJumpType() != ActivityJumper.JUMP_ID_FORCE_PRODUCT && jumpInfo.getProductJumpType() == 1);
        // A missing ProductReport extra is passed on as null. The dialog is shown under the tag
        // "check", and this screen stays open beneath it.
        PreciseMatchingFragment.newInstance((ProductReport) getIntent().getParcelableExtra("ProductReport"), jumpInfo, type,
                toWeb ? ActivityJumper.TO_WEB : ActivityJumper.TO_ACTIVITY).show(getSupportFragmentManager(), "check");
    }

    /**
     * Delivered on the main thread; "adapter_finish" closes the screen, and any other String event
     * is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("adapter_finish".equals(event)) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; every other item goes to the base handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails at once on a null intent instead of passing it to the framework's starter.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /** The tags of one question; the value of a tag is its position plus the first value. */
    private class TagAdapter extends BaseAdapter implements OnInitSelectedPosition {
        private final String[] labels;
        private final int firstValue;
        /**
         * Index of the chosen tag, or -1 for none; the row's select listener and select() write
         * it, value() and isSelectedPosition read it.
         */
        int selected = -1;

        TagAdapter(String[] labels, int firstValue) {
            this.labels = labels;
            this.firstValue = firstValue;
        }

        String value() {
            // With firstValue 1, selected 0 gives "1" and selected 2 gives "3"; -1 gives an empty
            // string.
            return selected < 0 ? "" : String.valueOf(selected + firstValue);
        }

        void select(String value) {
            try {
                // Reverse of value(): "2" in a row whose first value is 1 gives position 1; null
                // or non-numeric text throws NumberFormatException and clears the row.
                int position = Integer.parseInt(value) - firstValue;
                // Values below firstValue or past the last label clear the selection rather than
                // storing an index outside the labels.
                selected = position >= 0 && position < labels.length ? position : -1;
            } catch (NumberFormatException e) {
                selected = -1;
            }
            // Signals the row's layout that the adapter changed, so it can redraw with the new
            // selection.
            notifyDataSetChanged();
        }

        @Override
        public boolean isSelectedPosition(int position) {
            return position == selected;
        }

        @Override
        public int getCount() {
            return labels.length;
        }

        @Override
        public Object getItem(int position) {
            return labels[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; labels never move, so ids stay stable.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored: every call inflates a new tag view and sets its label.
            TextView tag = (TextView) LayoutInflater.from(AccurateAdapterActivity.this).inflate(R.layout.product_tag_item, parent, false);
            tag.setText(labels[position]);
            return tag;
        }
    }
}
