/*
 * A plain screen outside the MVP and injection setup: it shows a fixed layout and closes when its
 * back button is tapped.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.pritavio.loansupermarket.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 用户协议: the agreement that the login asks the user to accept.
 */
@Route(path = "/app/userAgreement")
public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain back_btn; without it findViewById returns null and setting the
        // listener fails.
        setContentView(R.layout.activity_user_agreement);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}

