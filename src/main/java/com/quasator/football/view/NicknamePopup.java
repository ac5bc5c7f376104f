/*
 * Full-screen popup for changing the logged-in user's nickname. The constructor inflates the
 * layout, prefills the input with the stored nickname, sets up the window and binds listeners.
 * Confirm trims the input, validates it and sends an update through UserApi under this popup's
 * tag; success updates, saves and dismisses, while failure shows the server message in red in the
 * tip line. Dismissing cancels any queued request with that tag, and any edit restores the grey
 * hint.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.utils.NicknameUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.UpdateUserInfoParams;

/**
 * <p>
 * 修改昵称弹窗
 * </p>
 */

public class NicknamePopup extends PopupWindow {
    private View contentView;
    private ClearEditText nicknameInput;
    private TextView tipText;
    private Button confirmButton;
    /**
     * Attached to every request this popup sends, so clearRequests can cancel them as a group.
     */
    private String tag = NicknamePopup.class.getName();
    private UserApi requester;
    private Context context;

    public NicknamePopup(Context context) {
        super(context);
        this.context =context;
        requester = new UserApiImpl();
        //分配资源
        initViews();
        //设置属性等
        setupWindow();
        //绑定事件动作
        bindListeners();
    }

    /**
     * Any typing or clearing puts the grey hint back, replacing an earlier red error.
     */
    ClearEditText.OnTextChanged textWatcher = new ClearEditText.OnTextChanged() {
        @Override
        public void onTextChanged(int length) {
            resetHint();
        }

        @Override
        public void onTextCleared() {
            resetHint();
        }
    };

    /**
     * Cancels every request in the application queue carrying this popup's tag; it runs from the
     * dismiss listener.
     */
    private void clearRequests() {
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(tag);
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_layout_nick, null);
        nicknameInput = (ClearEditText) contentView.findViewById(R.id.editContent);
        tipText = (TextView) contentView.findViewById(R.id.textTips);
        confirmButton = (Button) contentView.findViewById(R.id.positiveButton);

        setContentView(contentView);
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false: unchanged name
     * (only checked when logged in), the NicknameUtils rule, then a length of 2 to 12 characters.
     */
    private boolean validateNickname(String newName){
        if (UserEntity.getInstance().isLogin()
                && newName.equals(UserEntity.getInstance().getNickname())) {
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u65b0\u7684\u6635\u79f0", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!NicknameUtils.isValidNickname(newName)) {
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u6635\u79f0", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Length counts the UTF-16 characters of the trimmed input, so "ab" passes and a
        // 13-character name fails.
        if (newName.length() < 2 || newName.length() > 12) {
            Toast.makeText(context, "\u8bf7\u8f93\u51652-12\u4f4d\u6635\u79f0", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    private void submitNickname(final String nickname) {
        UpdateUserInfoParams updateUserInfoParams = new UpdateUserInfoParams();
        updateUserInfoParams.setUserId(UserEntity.getInstance().getId());
        updateUserInfoParams.setNickname(nickname);
        requester.updateUserInfo(tag, Constants.EVENT_UPDATE_USERINFO, updateUserInfoParams,
                new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int action, String s) {
                        // On success the singleton is updated, its status set to 1, persisted with
                        // save, and the popup closed.
                        UserEntity.getInstance().setNickname(nickname);
                        UserEntity.getInstance().setStatus(1);
                        UserEntity.save();
                        // Dismissing also fires the dismiss listener, which cancels requests still
                        // pending under the tag.
                        dismiss();
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int ret, int code, String msg) {
                        // The server's message replaces the hint in red until the user edits the
                        // text again.
                        showTip(msg,R.color.red_500);
                    }
                });
    }

    private void bindListeners() {
                nicknameInput.setOnTextChangedListener(textWatcher);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens before validation, so surrounding spaces never count toward the
                // length or the unchanged-name check.
                String newName = nicknameInput.getText().toString().trim();
                if (validateNickname(newName))
                    submitNickname(newName);
            }
        });

        // The content view fills the window, so a touch that no child consumes, such as one
        // outside the dialog box, closes the popup.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                dismiss();

                return true;
            }
        });

        // The dialog box consumes its own touches, so taps inside it never reach the dismissing
        // handler above.
        contentView.findViewById(R.id.dialog_Group).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    private void showTip(String tip,@ColorRes int color) {
        // String concatenation turns a null message into the text null.
        tipText.setText("" + tip);
        tipText.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 保存当前昵称
     */
    public void saveCurrentNickname(){
        // Resends the stored nickname without running validateNickname; nothing is sent when it is
        // null or empty.
        String nickname = UserEntity.getInstance().getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            submitNickname(nickname);
        }
    }

    private void setupWindow() {
        // A null nickname leaves the box empty.
        nicknameInput.setText(TextUtils.isEmpty(UserEntity.getInstance().getNickname()) ? "" : UserEntity.getInstance().getNickname());
        // Resizing lets the window shrink when the keyboard opens, keeping the input and confirm
        // button on screen.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Matching the parent in both directions makes the popup cover the screen, so the content
        // touch listener can catch taps around the dialog.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focus is needed for the input to receive keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // ARGB color with alpha 0x80, a half-transparent black backdrop.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clearRequests();
            }
        });
    }

    /**
     * Public so the text watcher and outside callers can restore the grey hint.
     */
    public void resetHint() {
        showTip(context.getString(R.string.hint_nick_tips),R.color.c_bdbdbd);
    }

}
