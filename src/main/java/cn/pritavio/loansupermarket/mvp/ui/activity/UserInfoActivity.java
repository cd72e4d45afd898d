/*
 * Fills the profile screen from the login data kept in AppSpUtils and refills it after each
 * change, instead of keeping its own copy. Tapping the head row opens the picture picker under
 * REQUEST_HEAD, and tapping the nickname row opens the nickname screen under REQUEST_NICK_NAME.
 * onActivityResult sends a picked image path to the presenter, which reports back through
 * updateHeadPicture. A nickname result is shown at once. Both paths set RESULT_OK and call
 * showUser.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerUserInfoComponent;
import cn.pritavio.loansupermarket.di.module.UserInfoModule;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;
import cn.pritavio.loansupermarket.mvp.presenter.UserInfoPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.view.ItemLayout;
import cn.pritavio.loansupermarket.mvp.view.ShapedImageView;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.PictureUtil;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 个人资料: the avatar (tap to choose and upload a new one), the nickname (tap to change it) and the
 * phone number. Any change is answered with RESULT_OK, so the mine tab redraws the user block.
 */
@Route(path = "/app/UserInfo")
public class UserInfoActivity extends AppActivity<UserInfoPresenter> implements UserInfoContract.View {
    /**
     * Request codes that tell the two results apart in onActivityResult; they must stay different.
     */
    private static final int REQUEST_HEAD = 1;
    private static final int REQUEST_NICK_NAME = 2;
    private ShapedImageView ivHeader;
    private ItemLayout itemNickName;
    private ItemLayout itemMobile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_user_info), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        ivHeader = findViewById(R.id.iv_header);
        itemNickName = findViewById(R.id.item_nick_name);
        itemMobile = findViewById(R.id.item_mobile);
        // Clicks anywhere on the head row open the picker, not just clicks on the image, and each
        // tap opens it again.
        RxView.clicks(findViewById(R.id.ll_head)).subscribe(o -> PictureUtil.selectPic(this, REQUEST_HEAD));
        // Started for a result so that onActivityResult learns when the nickname screen closes
        // with RESULT_OK.
        RxView.clicks(itemNickName).subscribe(o -> ARouter.getInstance().build("/app/UserNickName").navigation(this, REQUEST_NICK_NAME));
        // Draws once here with whatever is stored; later changes call showUser again.
        showUser();
    }

    private void showUser() {
        // With no stored login data the views keep their layout content.
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        if (loginData == null) {
            return;
        }
        itemNickName.setValue(loginData.getNickName());
        itemMobile.setValue(loginData.getUserMobile());
        // An empty head URL leaves the current image in place rather than resetting it to the
        // default picture.
        if (!TextUtils.isEmpty(loginData.getHeadUrls())) {
            CommUtils.setImg(ivHeader, loginData.getHeadUrls(), 0, R.mipmap.header_defualt);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a nickname screen closed with its back arrow both arrive here and
        // change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_HEAD) {
            // obtainMultipleResult returns the picked items as a list; only the first is used, and
            // an empty list uploads nothing.
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (!media.isEmpty()) {
                LocalMedia picture = media.get(0);
                // Uploads the compressed copy when the picker made one, and the original file path
                // otherwise.
                mPresenter.changeHead(picture.isCompressed() ? picture.getCompressPath() : picture.getPath());
            }
        } else if (requestCode == REQUEST_NICK_NAME) {
            // The nickname screen has already saved the name. showUser rereads the stored login
            // data, so the new name appears only if that data was updated.
            setResult(RESULT_OK);
            showUser();
        }
    }

    @Override
    public void updateHeadPicture() {
        // Called once the presenter has finished the upload; it redraws from stored data, the same
        // way the nickname path does.
        setResult(RESULT_OK);
        showUser();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
