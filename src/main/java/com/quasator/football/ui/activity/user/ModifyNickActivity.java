package com.quasator.football.ui.activity.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.utils.NicknameUtils;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.UpdateUserInfoParams;

/**
 * 修改昵称
 * Opened from the profile screen. The new nickname is checked here, sent with updateUserInfo and,
 * once the server accepts it, stored in the local user; the screen then closes with RESULT_OK.
 */
public class ModifyNickActivity extends BaseActivity {
    /**
     * Id of the save item the toolbar menu gets in onCreateOptionsMenu.
     */
    private static final int MENU_SAVE = Menu.FIRST;

    @BindView(R.id.editNick)
    ClearEditText editNick;
    @BindView(R.id.textTips)
    TextView textTips;
    @BindView(R.id.textMsg)
    TextView textMsg;

    UserApi interactor;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_nick;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.dialog_title_nick);
        interactor = new UserApiImpl();

        String nickname = UserEntity.getInstance().getNickname();
        textMsg.setText(NicknameUtils.getNickOrDefault(mContext, nickname));
        if (nickname != null) {
            editNick.setText(nickname);
            editNick.setSelection(nickname.length());
        }
        resetHint();
        // Any edit or clear puts the grey hint back over an earlier error tip.
        editNick.setOnTextChangedListener(new ClearEditText.OnTextChanged() {
            @Override
            public void onTextChanged(int length) {
                resetHint();
            }

            @Override
            public void onTextCleared() {
                resetHint();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, "保存")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_SAVE:
                // Surrounding spaces are trimmed before the checks.
                String newName = editNick.getText().toString().trim();
                if (validateNickname(newName)) {
                    submitNickname(newName);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The same checks as the nickname popup, in the same order; the first failure shows its tip
     * and stops.
     */
    private boolean validateNickname(String newName) {
        if (newName.equals(UserEntity.getInstance().getNickname())) {
            showTip("请输入新的昵称", R.color.red_500);
            return false;
        }
        if (!NicknameUtils.isValidNickname(newName)) {
            showTip("请输入合法的昵称", R.color.red_500);
            return false;
        }
        if (newName.length() < 2 || newName.length() > 12) {
            showTip("请输入2-12位昵称", R.color.red_500);
            return false;
        }
        return true;
    }

    private void submitNickname(final String nickname) {
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setNickname(nickname);
        showDialog("");
        interactor.updateUserInfo(TAG_LOG, Constants.EVENT_UPDATE_USERINFO, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                // The local user changes only after the server has taken the new name.
                UserEntity.getInstance().setNickname(nickname);
                UserEntity.getInstance().setStatus(1);
                UserEntity.save();
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int flag, int code, String msg) {
                dismissDialog();
                showTip(msg, R.color.red_500);
            }
        });
    }

    private void showTip(String tip, @ColorRes int color) {
        textTips.setText("" + tip);
        textTips.setTextColor(getResources().getColor(color));
    }

    private void resetHint() {
        showTip(getString(R.string.hint_nick_tips), R.color.c_bdbdbd);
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
