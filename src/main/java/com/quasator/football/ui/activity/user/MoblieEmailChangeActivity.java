package com.quasator.football.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.base.BaseActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 更换手机号/邮箱
 * Shows the mobile number (action ACTION_MOBLIE) or email (ACTION_EMAIL) the user has bound, and
 * its button opens the bind screen for that account in change mode. When the change succeeds this
 * screen closes too, so the profile screen shows the new value.
 */
public class MoblieEmailChangeActivity extends BaseActivity {
    public static final String ACTION_MOBLIE = "moblie";
    public static final String ACTION_EMAIL = "email";
    private static final int REQUEST_CHANGE = 1001;

    private String action;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_moblie_email_change;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        action = getIntent().getAction();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        TextView textTitle = (TextView) findViewById(R.id.toolbar_title);
        TextView textTips = (TextView) findViewById(R.id.textTips);
        Button button = (Button) findViewById(R.id.button);

        if (ACTION_MOBLIE.equals(action)) {
            String mobile = UserEntity.getInstance().getMobile();
            textTitle.setText("手机号");
            // Masks the middle of the number as the profile screen does: 13812345678 becomes
            // 13*******78.
            if (!TextUtils.isEmpty(mobile) && mobile.length() >= 9) {
                mobile = mobile.substring(0, 2) + "*******" + mobile.substring(9);
            }
            textTips.setText("已绑定手机号：" + mobile);
            button.setText("更换手机号");
        } else if (ACTION_EMAIL.equals(action)) {
            textTitle.setText("邮箱");
            textTips.setText("已绑定邮箱：" + UserEntity.getInstance().getEmail());
            button.setText(R.string.title_change_email);
        } else {
            // Any other action, including none, closes the screen at once.
            finish();
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoChange();
            }
        });
    }

    private void gotoChange() {
        Intent intent = new Intent();
        if (ACTION_MOBLIE.equals(action)) {
            intent.setClass(mContext, BindMobileActivity.class);
            intent.setAction(BindMobileActivity.ACTION_CHANGE);
        } else {
            intent.setClass(mContext, BindEmailActivity.class);
            intent.setAction(BindEmailActivity.ACTION_CHANGE);
        }
        startActivityForResult(intent, REQUEST_CHANGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
