/*
 * Shows the logged-in user's profile (avatar, nickname, gender, phone, Weibo and WeChat binding)
 * and lets the user edit it, bind social accounts, log out or delete the account. Each onResume
 * calls updateUserView, which reads the UserEntity singleton and fills the views. Row clicks
 * either open other activities or send requests through the UserApi interactor. Success callbacks
 * write the result into UserEntity, save it and redraw, while every failure goes to OnFailed. A
 * social binding runs in steps: ShareManager authorization, then valid() stores the pending
 * account, then doBind sends the bind request, then saveUserInfo writes the account locally.
 */
package com.quasator.football.ui.activity.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.base.UserBaseActivity;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PhotoHelper;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.ShareManager;
import com.quasator.football.view.PopSheetDialog;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.BindValidParam;
import com.galrifen.corelibrary.params.user.BindWechatParams;
import com.galrifen.corelibrary.params.user.BindWeiboParams;
import com.galrifen.corelibrary.params.user.UpdateUserInfoParams;
import com.galrifen.corelibrary.params.user.UploadProfileParams;
import com.galrifen.corelibrary.params.user.UserAttentionParams;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity registers itself as the FailureCallback for every interactor request, so one
 * OnFailed handler serves avatar upload, gender update, binding and account deletion.
 */
public class UserInfoActivity extends UserBaseActivity implements FailureCallback {
    private Logger2 logger = Logger2.getLogger(UserInfoActivity.class);
    /**
     * These sex codes are sent to the server and compared in updateUserView, where any value other
     * than "1" is displayed as female.
     */
    private static final String GENDER_BOY = "1";
    private static final String GENDER_GIRL = "2";
    @BindView(R.id.imageProfile)
    CircleImageView imageProfile;
    @BindView(R.id.textNickName)
    TextView textNickName;
    @BindView(R.id.textGender)
    TextView textGender;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.textBindWeibo)
    TextView textBindWeibo;
    @BindView(R.id.textBindWeChat)
    TextView textBindWeChat;
    /**
     * Created on the first gender tap and then reused, so its click listener is built only once.
     */
    PopSheetDialog popGenderSheetDialog;
    /**
     * Kept in a field because the camera, album and crop results arrive later in onActivityResult
     * and must reach the same helper instance.
     */
    private PhotoHelper mPhotoPicker;
    UserApi interactor;
    /**
     * openid and bind_acc_type hold the pending social binding set by valid() and read by
     * saveUserInfo. A type of 2 means Weibo, 3 means WeChat, and -1 marks no pending binding.
     */
    private String openid;
    private int bind_acc_type;

    @OnClick({
            R.id.linearProfile,
            R.id.linearNick,
            R.id.linearGender,
            R.id.linearPhone,
            R.id.linearWeibo,
            R.id.linearWeChat
    })
    public void OnClick(View view) {
        // The phone, Weibo and WeChat rows choose between binding and changing or unbinding based
        // on whether UserEntity already holds a value for that field.
        switch (view.getId()) {
            case R.id.linearProfile:
                profileSelect(view);
                break;
            case R.id.linearNick:
                readyGo(ModifyNickActivity.class);
                break;
            case R.id.linearGender:
                genderSelect(view);
                break;
            case R.id.linearPhone:
                moblieWork();
                break;
            case R.id.linearWeibo:
                weiboWork();
                break;
            case R.id.linearWeChat:
                wechatWork();
                break;
            default:
                break;
        }
    }

    @Override
    protected View dailogBaseView() {
        return textPhone;
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {
        // Acts only while a binding is pending. A type other than 2 or 3 still reaches save and
        // the delayed refresh, but it only shows a retry toast and writes no account.
        if (bind_acc_type != -1 && !"".equals(openid)) {
            if (bind_acc_type == 2) {
                UserEntity.getInstance().setWeibo(openid);
            } else if (bind_acc_type == 3) {
                UserEntity.getInstance().setWechat(openid);
            } else {
                showToast("请重试...");
            }
            //保存数据到本地
            UserEntity.save();
            // The pending fields are cleared only inside the delayed runnable, 100 ms after
            // saving, together with the view refresh. A second call inside that window finds the
            // same pending values still set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateUserView();
                    bind_acc_type = -1;
                    openid = "";
                }
            }, 100);
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 微信三方登陆
     */
    private void bindWeChat() {
        // WeChat must be installed before authorizing. On completion only the "openid" entry is
        // used, passed to valid() with type 3. A null map or a missing openid ends the flow with
        // no binding.
        if(!ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.WEIXIN)){
            logger.error("微信未安装");
            showToast("微信未安装");
            return;
        }
        ShareManager.getInstance(this).authorize(SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (map == null) {
                    logger.error("认证成功，但是没有数据返回");
                }else {
                    if(map.get("openid") != null)
                        valid(map.get("openid").toString(), 3);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(mContext, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 微博三方授权登陆
     */
    private void bindWeibo() {
        // Weibo authorization uses the "uid" entry and type 2. The success toast is shown before
        // the map is checked, so it appears even if no uid comes back.
        if (!ShareManager.getInstance(this).isInstalled(SHARE_MEDIA.SINA)) {
            logger.error("微博未安装");
            showToast("微博未安装");
            return;
        }
        ShareManager.getInstance(this).authorize(SHARE_MEDIA.SINA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Toast.makeText(mContext, "认证成功", Toast.LENGTH_SHORT).show();
                if(map != null && map.get("uid") != null)
                    valid(map.get("uid").toString(), 2);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(mContext, "认证失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(mContext, "认证取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 微信绑定
     */
    private void wechatWork() {
        // A non-empty stored WeChat id opens UnBindActivity with action "wechat"; otherwise a new
        // authorization starts.
        if (!TextUtils.isEmpty(UserEntity.getInstance().getWechat())) {
            gotoUnBindActivity("wechat");
        } else {
            bindWeChat();
        }
    }

    /**
     * 微博绑定
     */
    private void weiboWork() {
        // Same choice as the WeChat row, using the stored Weibo id and the action "weibo".
        if (!TextUtils.isEmpty(UserEntity.getInstance().getWeibo())) {
            gotoUnBindActivity("weibo");
        } else {
            bindWeibo();
        }
    }

    /**
     * 邮件手机
     */
    private void moblieWork() {
        // With no mobile stored, BindMobileActivity opens with action "bind"; otherwise
        // MoblieEmailChangeActivity opens with action "moblie".
        if (TextUtils.isEmpty(UserEntity.getInstance().getMobile())) {
            gotoBindActivity(BindMobileActivity.class, "bind");
        } else {
            gotoMoblieEmailChangeActivity("moblie");
        }
    }

    /**
     * 更新静态数据
     */
    private void updateBindInfo(TextView textView, String text) {
        // An empty value clears the text and shows the icon_bind drawable on the right.
        // setCompoundDrawables draws nothing unless bounds are set, hence the setBounds call. A
        // non-empty value passes a null drawable, which removes the icon.
        Drawable drawable = null;
        if (TextUtils.isEmpty(text)) {
            text = "";
            drawable = mContext.getResources().getDrawable(R.drawable.icon_bind);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            if (textView.getId() == R.id.textPhone) {
                // Keeps the first two and the last characters from index 9 onward, so
                // "13812345678" (11 chars) becomes "13*******78". The value must have at least 9
                // characters for substring(9).
                text = text.substring(0, 2) + "*******" + text.substring(9);
            } else {
                // Bound social accounts never show their id; they show the bind_ready string
                // instead.
                text = mContext.getResources().getString(R.string.bind_ready);
            }
        }
        textView.setText(text);
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 更新用户信息数据库
     */
    private void updateUserInfo(final UpdateUserInfoParams params) {
        // On success only the non-empty fields of the request are copied into UserEntity, so a
        // gender-only update leaves Weibo and WeChat untouched. Then the data is persisted and the
        // views redrawn. On failure OnFailed dismisses the dialog instead.
        interactor.updateUserInfo(TAG_LOG, Constants.EVENT_UPDATE_USERINFO, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String result) {
                if (!TextUtils.isEmpty(params.getSex())) {
                    UserEntity.getInstance().setSex(params.getSex());
                }
                if (!TextUtils.isEmpty(params.getWeibo())) {
                    UserEntity.getInstance().setWeibo(params.getWeibo());
                }
                if (!TextUtils.isEmpty(params.getWechat())) {
                    UserEntity.getInstance().setWechat(params.getWechat());
                }

                dismissDialog();
                UserEntity.save();
                updateUserView();
            }
        }, this);
    }

    /**
     * 更新UI
     */
    private void updateUserView() {
        // These defaults leave the nickname and gender blank and the avatar on its placeholder
        // when nobody is logged in. The phone and binding rows below are filled from UserEntity in
        // either case.
        String gender = "";
        String profileImage = "";
        String currentNick = "";
        String moblie;
        String email;
        String weiboInfo;
        String wechatInfo;

        if (UserEntity.getInstance().isLogin()) {
            UserEntity user = UserEntity.getInstance();
            currentNick = user.getNickname();
            profileImage = user.getProfileImage();
            if (user.getSex().equals(GENDER_BOY)) {
                gender = "男";
            } else {
                gender = "女";
            }
        }
        // An empty profileImage falls back to ic_default_user_profile.
        ImageLoader.loadCircleImageWithPlaceholder(this, profileImage, imageProfile, R.drawable.ic_default_user_profile);

        textNickName.setText(currentNick);
        textGender.setText(gender);

        moblie = UserEntity.getInstance().getMobile();
        email = UserEntity.getInstance().getEmail();
        //当前登陆用户信息
        weiboInfo = UserEntity.getInstance().getWeibo();
        wechatInfo = UserEntity.getInstance().getWechat();
        updateBindInfo(textPhone, moblie);
        updateBindInfo(textBindWeibo, weiboInfo);
        updateBindInfo(textBindWeChat, wechatInfo);
    }

    /**
     * 头像
     */
    private void profileSelect(View view) {
        if (mPhotoPicker == null) {
            // The cast needs mContext to be an Activity, which holds here because it is this
            // activity.
            mPhotoPicker = new PhotoHelper((Activity) mContext);
        }
        mPhotoPicker.showPickerPopup(view);
    }

    /**
     * 性别
     */
    private void genderSelect(View view) {
        if (popGenderSheetDialog == null) {
            // Option 1 sends "1" and option 2 sends "2". The sheet is dismissed, the progress
            // dialog shown, and the request sent with the user id converted to a string.
            popGenderSheetDialog = new PopSheetDialog(this, "男", "女", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sex = "";
                    UpdateUserInfoParams params = new UpdateUserInfoParams();
                    params.setUserId(UserEntity.getInstance().getId()+"");
                    switch (v.getId()) {
                        case R.id.btnOption1:
                            popGenderSheetDialog.dismiss();
                            sex = GENDER_BOY;
                            params.setSex(sex);
                            break;
                        case R.id.btnOption2:
                            popGenderSheetDialog.dismiss();
                            sex = GENDER_GIRL;
                            params.setSex(sex);
                            break;
                    }
                    showDialog("");
                    updateUserInfo(params);
                }
            });
        }
        popGenderSheetDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        // interactor is created here, so every click handler that sends a request depends on this
        // setup having run first.
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        interactor = new UserApiImpl();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // mShowDialog is the dialog that showLoading and hideLoading drive.
        mShowDialog = new XProgressDialog(this, "正在登录...", 1);
        mShowDialog.setCancelable(true);// set cancel able, default is true
        mShowDialog.setCanceledOnTouchOutside(true);
        // consume the back key while the dialog is shown
        mShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key consumes it, so only a touch outside can cancel
                // the dialog despite setCancelable(true).
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    //退出登录
    @OnClick(R.id.ibuttonLogout)
    public void logout() {
        logger.info("logout");
        // Only a logged-in user triggers anything. The logout event goes out on the default
        // EventBus before local state is cleared, so subscribers can react, and then the activity
        // finishes.
        if (UserEntity.getInstance().isLogin()) {
            EventBus.getDefault().post(new EventCenter<Boolean>(Constants.EVENT_USER_LOGOUT));
            clearUserStatus();
        }
    }

    //账户注销
    @OnClick(R.id.btnCancelled)
    public void cancelled() {
        if (UserEntity.getInstance().isLogin()) {
            cancelledDialog();
        }
    }

    /**
     * Order: push alias removed, UserEntity logged out, request headers rebuilt from the now
     * logged-out user, then this screen closed.
     */
    private void clearUserStatus(){
        PushManager.clearAlias(this);
        UserEntity.getInstance().logout();
        RequestHeaders.getInstance().updateUserHeader();
        finish();
    }

    private void cancelledDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // show() comes first so the dialog window exists before its content view and attributes
        // are replaced. Being non-cancelable, it closes only through its two buttons.
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setContentView(R.layout.dialog_policy);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone, which
        // together with dimAmount 0.5 darkens what lies behind.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;//设置黑暗度
        window.setAttributes(p);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_1);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_agree = (TextView) window.findViewById(R.id.tv_agree);
        tv_cancel.setOnClickListener((View v) -> dialog.dismiss());
        // Confirming dismisses the prompt and continues to gotoCancelled through confirmCancel.
        tv_agree.setOnClickListener((View v) -> {
            dialog.dismiss();
            confirmCancel(v);
        });
        tv_cancel.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
        tv_agree.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_cancel.setText(R.string.button_cancel);
        tv_agree.setText("确定注销");
        tv_title.setText("注销账号提示");
        tv_content.setText("感谢您选择示例APP! 注销将直接清除你的账号，不会保留你购买的VIP权限, 如果需要继续使用，请选择取消按钮");
    }

    private void confirmCancel(View v){
        gotoCancelled();
    }

    private void gotoCancelled(){
        // Account deletion sends userAttentionAction with action code 9. On success it runs the
        // same clearUserStatus as logout, but without posting the logout event.
        showDialog("正在注销中...");
        UserAttentionParams params = new UserAttentionParams();
        params.setUserId(UserEntity.getInstance().getId());
        interactor.userAttentionAction(TAG_LOG, 9, params, new SuccessCallback() {
            @Override
            public void OnSuccess(int code, Object result) {
                logger.info("doBindWechat success");
                dismissDialog();
                clearUserStatus();
            }
        }, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume picks up changes made in the nickname, bind, unbind and phone
        // screens after returning.
        updateUserView();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShareManager gets every result first so the Weibo and WeChat authorization listeners
        // receive their callbacks. Only successful photo results go on to photoResult.
        ShareManager.getInstance(this).onActivityResult(requestCode, resultCode, data);
        // 1: camera, 2: album, 3: crop
        if ((requestCode == PhotoHelper.REQUEST_CAMERA
                || requestCode == PhotoHelper.REQUEST_ALBUM
                || requestCode == PhotoHelper.REQUEST_CROP)
                && resultCode == RESULT_OK) {
            photoResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow enabled in initViewsAndEvents closes this screen.
            case android.R.id.home:
                UserInfoActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnFailed(int code, int action, String message) {
        // The action code is ignored: every failure is logged, shown as a toast with the server
        // message, and ends the progress dialog.
        Log.i(TAG_LOG, "OnFailed  ===> " + message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        dismissDialog();
    }

    XProgressDialog mShowDialog;

    @Override
    public void showLoading(String title) {
        if (mShowDialog != null) {
            mShowDialog.setMessage(title);
            mShowDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 路由
     */
    private void gotoBindActivity(Class clazz, String action){
        // The action string travels as the Intent action, which the target activity uses to pick
        // its mode.
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        intent.setAction(action);
        startActivity(intent);
    }

    private void gotoUnBindActivity(String action){
        Intent intent = new Intent();
        intent.setClass(mContext, UnBindActivity.class);
        intent.setAction(action);
        startActivity(intent);
    }

    private void gotoMoblieEmailChangeActivity(String action){
        Intent intent = new Intent();
        intent.setClass(mContext, MoblieEmailChangeActivity.class);
        intent.setAction(action);
        startActivity(intent);
    }
    /**
     * 处理图片
     */
    public void photoResult(int requestCode, int resultCode, Intent data) {
        // The crop target is a square as wide as the screen, so a 1080 px wide display asks for
        // 1080x1080. Camera and album results start a crop, and the crop result is copied into the
        // app directory and uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        switch (requestCode) {
            case PhotoHelper.REQUEST_CAMERA:
                mPhotoPicker.cropTempPhoto(screenWidth, screenWidth);
                break;
            case PhotoHelper.REQUEST_ALBUM:
                mPhotoPicker.cropFromIntent(data, screenWidth, screenWidth);
                break;
            case PhotoHelper.REQUEST_CROP:
                // The crop result is copied before upload so uploadProfile receives a file path.
                String path = mPhotoPicker.copyToAppDirectory(data);
                uploadProfile(path);
                break;
        }
    }

    /**
     * 上传头像
     */
    private void uploadProfile(String path) {
        File file = new File(path);
        UploadProfileParams params = new UploadProfileParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setFile(file);
        showDialog(getString(R.string.uploading_profile));
        // On success the returned entity supplies the new image URL, which is shown directly and
        // stored in the singleton. The view is not fully redrawn.
        interactor.uploadProfile(TAG_LOG, Constants.EVENT_UPLOAD_PROFILE, params, new SuccessCallback<UserEntity>() {
            @Override
            public void OnSuccess(int code, UserEntity result) {
                showToast(mContext.getString(R.string.upload_profile_success));
                dismissDialog();
                ImageLoader.loadCircleImageWithPlaceholder(mContext, result.getProfileImage(), imageProfile, R.drawable.ic_default_user_profile);
                UserEntity.getInstance().setProfileImage(result.getProfileImage());
                UserEntity.save();
            }

        }, this);

    }
    @Override
    protected void validSuccess() {
        saveUserInfo();
    }

    private void doBind(String openid, int acc_type) {
        // Types 2 and 3 show the progress dialog and send the matching bind request. Any other
        // type only shows a retry toast.
        if (acc_type == 2) {
            showDialog("");
            doBindWeibo(openid);
        } else if (acc_type == 3) {
            showDialog("");
            doBindWechat(openid);
        } else {
            showToast("请重试...");
        }
    }

    private void doBindWeibo(String openid) {
        BindWeiboParams params = new BindWeiboParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setWeibo(openid);
        // After a successful bind, saveUserInfo stores the id from the pending fields, not from
        // the server result.
        interactor.bindWeibo(TAG_LOG, Constants.EVENT_BIND_WEIBO, params, new SuccessCallback(){
            @Override
            public void OnSuccess(int code, Object result) {
                logger.info("doBindWeibo success");
                dismissDialog();
                saveUserInfo();
            }
        }, this);
    }

    private void doBindWechat(String openid) {
        BindWechatParams params = new BindWechatParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setWechat(openid);
        // Works like the Weibo bind but passes a literal event code instead of a Constants value.
        interactor.bindWechat(TAG_LOG, 939, params, new SuccessCallback(){
            @Override
            public void OnSuccess(int code, Object result) {
                logger.info("doBindWechat success");
                dismissDialog();
                saveUserInfo();
            }
        }, this);
    }

    private void valid(final String openid, final int acc_type) {
        // The pending fields are stored before anything async starts, because saveUserInfo reads
        // them only after the validation or bind callbacks arrive.
        this.bind_acc_type = acc_type;
        this.openid = openid;
        BindValidParam param = new BindValidParam();
        param.setUserId(UserEntity.getInstance().getId());
        if (2 == acc_type) {
            param.setIdentify(openid);
            param.setSource("2");
        } else if (3 == acc_type) {
            param.setSource("3");
            param.setIdentify(openid);
        }
        // validAcc gets "取消" with no listener and "合并" with a listener. Choosing "合并" sends the
        // bind request and then closes the validation popup.
        validAcc(param, "取消", null, "合并", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBind(openid, acc_type);
                dismissPopValidDialog();
            }
        });
    }
}
