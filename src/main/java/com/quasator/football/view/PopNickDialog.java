/*
 * Shows a full-screen popup where the user edits their nickname and sends it to the server. The
 * field starts with the nickname held in the UserEntity singleton. The constructor inflates the
 * layout, then sets up the window, then wires the listeners; the last two steps read the views the
 * first one assigns, so that order must hold. The confirm button trims the input and runs isValid;
 * if it passes, modifyNick sends the update. On success the name is stored locally and the window
 * closes; on failure the server message appears in the tips line. Any dismissal cancels queued
 * requests tagged with TAG_LOG.
 */
package com.quasator.football.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor2.NetWorkInteractor;
import com.quasator.football.interactor2.impl.NetWorkInteractorImpl;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.utils.NicknameUtils;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.user.UpdateUserInfoParams;

/**
 * 昵称修改
 */
public class PopNickDialog extends PopupWindow {
    /**
     * The same string is passed to updateUserInfo and to cancelAll in cancelRequest, so both calls
     * share one tag.
     */
    private String TAG_LOG = PopNickDialog.class.getName();
    private View mMenuView;
    private ClearEditText editContent;
    private TextView textTips;
    private Button positiveButton;
    private NetWorkInteractor netWorkInteractor;

    private Context context;

    public PopNickDialog(Context context) {
        super(context);
        this.context = context;
        netWorkInteractor = new NetWorkInteractorImpl();
        findView();
        setValues();
        setOnclickLisener();
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置Dialog布局
        mMenuView = inflater.inflate(R.layout.pop_layout_nick, null);
        editContent = (ClearEditText) mMenuView.findViewById(R.id.editContent);
        textTips = (TextView) mMenuView.findViewById(R.id.textTips);
        positiveButton = (Button) mMenuView.findViewById(R.id.positiveButton);
        setContentView(mMenuView);
    }

    private void setTextTips(String content, int colorId) {
        textTips.setText(content + "");
        textTips.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * Any edit or clear resets the tips line to the grey hint, so a red error from a failed update
     * goes away as soon as the user types.
     */
    ClearEditText.OnTextChanged onTextChanged = new ClearEditText.OnTextChanged() {
        @Override
        public void onTextCleared() {
            resetTips();
        }

        @Override
        public void onTextChanged(int currentTextCount) {
            resetTips();
        }
    };

    /**
     * 设置按钮监听
     */
    private void setOnclickLisener() {
        editContent.setOnTextChangedListener(onTextChanged);
        //确定
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = editContent.getText().toString().trim();
                // Invalid input only shows a toast; no request is sent and the window stays open.
                if (isValid(nickName)) {
                    modifyNick(nickName);
                }
            }
        });
        //整个背景布局
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch anywhere on the full-screen background closes the window, which also
                // runs cancelRequest through the dismiss listener.
                dismiss();
                return true;
            }
        });
        // Touches on the dialog body are consumed here, so they never reach the background
        // listener and do not close the window.
        mMenuView.findViewById(R.id.dialog_Group).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Runs after findView because it writes into editContent; a null or empty stored nickname
     * leaves the field empty.
     */
    private void setValues() {
        //设置输入框的显示内容
        editContent.setText(TextUtils.isEmpty(UserEntity.getInstance().getNickname()) ? "" : UserEntity.getInstance().getNickname());
        //设置输入法模式为弹出时向上挤的版式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // Every dismissal, whether by background tap, successful update or a caller, cancels
        // pending requests under TAG_LOG.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelRequest();
            }
        });
    }

    /**
     * 检查数据合法性
     */
    private boolean isValid(String nickName) {
        // The unchanged-name check applies only to logged-in users; otherwise the name goes
        // straight to the format and length checks.
        if (UserEntity.getInstance().isLogin()) {
            if (nickName.equals(UserEntity.getInstance().getNickname())) {
                Toast.makeText(context, "请输入新的昵称", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (!NicknameUtils.isValidNickname(nickName)) {
            Toast.makeText(context, "请输入合法的昵称", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is counted after trimming, in Java chars: "ab" (2) passes, while "a" (1) or a
        // 13-char name fails with the range toast.
        if (nickName.length() < 2 || nickName.length() > 12) {
            Toast.makeText(context, "请输入2-12位昵称", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void resetTips() {
        setTextTips(context.getString(R.string.hint_nick_tips), R.color.c_bdbdbd);
    }
    /**
     * Resends the nickname already stored in UserEntity without running isValid; nothing is sent
     * when it is null or empty.
     */
    public void validNick(){
        String nickName = UserEntity.getInstance().getNickname();
        if(!TextUtils.isEmpty(nickName)){
            modifyNick(nickName);
        }
    }

    /**
     * 修改昵称
     *
     * @param nickName
     */
    private void modifyNick(final String nickName) {
        // The request carries the current user id and the new nickname; the two listeners below
        // handle the server's answer.
        UpdateUserInfoParams updateUserInfoParams = new UpdateUserInfoParams();
        updateUserInfoParams.setUserId(UserEntity.getInstance().getId());
        updateUserInfoParams.setNickname(nickName);
        netWorkInteractor.updateUserInfo(TAG_LOG, Constants.EVENT_UPDATE_USERINFO, updateUserInfoParams, new OnSuccessListener<String>() {
            @Override
            public void OnSuccess(int requestCode, String entity) {
                // The local copy changes only after the server accepts the name; status is then
                // set to 1 and the entity is saved before the window closes.
                UserEntity.getInstance().setNickname(nickName);
                UserEntity.getInstance().setStatus(1);
                UserEntity.save();
                dismiss();
            }
        }, new OnFailedListener() {
            public void OnFailed(int requestCode, int errorCode, String msg) {
                // The server message replaces the hint in red, and the window stays open so the
                // user can try again.
                setTextTips(msg, R.color.red_500);
            }
        });
    }

    private void cancelRequest() {
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }
}
