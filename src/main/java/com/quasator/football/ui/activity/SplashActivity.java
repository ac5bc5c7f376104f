/*
 * Runs the launch screen: after a one-second delay it initialises Paper storage, asks for runtime
 * permissions on Android 6.0 and later, and then fetches the competition configuration. Each of
 * the fetch callbacks ends in finishSplash. A successful fetch first caches the competitions and a
 * config map in Paper books and in LeaguesInfo. finishSplash selects all user competitions and
 * then either opens MainActivity or, on the first run, shows a non-cancelable policy dialog. In
 * that dialog, agree marks the first run done and opens AppGuidActivity, and cancel exits the
 * application.
 */
package com.quasator.football.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.bean.competition.ConfigEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.interactor.CompetitionApi;
import com.quasator.football.data.remote.CompetitionConfigRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.VoidCallback;
import com.quasator.football.presenter.impl.SplashPresenter;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.grant.PermissionGrantCallback;
import com.quasator.football.utils.grant.PermissionGrantHelper;
import com.quasator.football.utils.permission.PermissionFail;
import com.quasator.football.utils.permission.PermissionHelper;
import com.quasator.football.utils.permission.PermissionSucceed;
import com.quasator.football.view.SplashView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.AppInfo;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements SplashView {
    /**
     * PermissionHelper receives this code with the first batch, and permissionSucceed and
     * permissionFailed are annotated with it.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;
    /**
     * Request code for the second batch from initOtherPermission; no method in this class is
     * annotated with it, so its result does not drive navigation here.
     */
    private static final int OTHER_PERMISSION_REQUEST_CODE = 10001;
    @BindView(R.id.image_view)
    protected ImageView splashImage;
    /**
     * Assigned in initViewsAndEvents and used by getCompetitionInfo, so any fetch must come after
     * that assignment.
     */
    CompetitionApi configInteractor;
    private Logger2 logger = Logger2.getLogger(SplashActivity.class);
    private VoidCallback mSplashPresenter = null;
    /**
     * Filled by insertDummyContactWrapper on Android 6.0 and later and turned into an array by
     * initPermissions; it stays empty below that level.
     */
    private List<String> mPpermissionsList = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return splashImage;
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents begin");
        mSplashPresenter = new SplashPresenter(this, this);
        mSplashPresenter.onDone();
        // All three outcomes lead to GotoMain, so the splash moves on even when the request fails.
        // Only onSuccess caches data first, and refreshCompetition runs before navigation so the
        // stored list is in place when the next screen opens.
        configInteractor = new CompetitionConfigRequest(new ResultCallback<CompetitionConfigEntity>() {
            @Override
            public void onError(String error) {
                GotoMain();
            }

            @Override
            public void onException(String exception) {
                GotoMain();
            }

            @Override
            public void onSuccess(int isUpdate, CompetitionConfigEntity data) {
                refreshCompetition(data);
                initUserLeague();
                GotoMain();
            }
        });
        // new Handler() binds to the current thread's looper, here the main thread, so the
        // runnable runs on the UI thread about 1000 ms after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paper is initialised before initPermissions because the config fetch that
                // follows ends in refreshCompetition, which writes to Paper books.
                Paper.init(mContext);
                // Below Android 6.0 permissions come from the install, so location starts at once.
                // On 6.0 and later the list is only filled here, and the request is made in
                // initPermissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    insertDummyContactWrapper();
                } else {
                    getBaseApplication().startLocation();
                }
                initPermissions();
            }
        }, 1000);
        logger.debug("initViewsAndEvents end");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Drop the top inset so the content extends under the status bar
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Forces an inset pass so the listener above takes effect right away rather than on a
            // later layout.
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void initializeViews(String appVersion, String partnerName, int imageID) {
        // Only imageID is used; the version and partner name are ignored.
        splashImage.setBackgroundResource(imageID);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHelper together with this activity, whose annotated
        // methods carry the matching request code; grantResults is not forwarded.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions);
    }

    /**
     * Does nothing unless the entity has a non-empty competition list. The config map is written
     * only when config entries also exist, so an older map in the CONFIG book stays when the
     * response has none. Duplicate codes overwrite each other: entries (A,1) then (A,2) store A
     * mapped to 2.
     */
    public void refreshCompetition(CompetitionConfigEntity competitionEntity) {
        if (competitionEntity != null && competitionEntity.getCompetition() != null && !competitionEntity.getCompetition().isEmpty()) {
            if (competitionEntity.getConfig() != null && !competitionEntity.getConfig().isEmpty()) {
                Map map = new HashMap<>();
                for (ConfigEntity config : competitionEntity.getConfig()) {
                    map.put(config.getCode(), config.getValue());
                }
                Paper.book("CONFIG").write("TIME_HIDE_DES", map);
            }
            LeaguesInfo.getInstance().setLeaguesList(competitionEntity.getCompetition());
            ResponseListEntity responseListEntity = new ResponseListEntity<>();
            // Marks the cached list as expiring after one day. The competition list is kept both
            // in memory through LeaguesInfo and on disk in the Competition book.
            responseListEntity.setExpiredByDay(1);
            responseListEntity.setList(competitionEntity.getCompetition());
            Paper.book("Competition").write("CompetitionInfo", responseListEntity);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void navigateToHomePage() {

    }

    @Override
    public void registerPush() {
        Intent intent = new Intent(this, MatchWebViewActivity.class);
        String uriString = intent.toUri(Intent.URI_INTENT_SCHEME);
        logger.info("uriString", uriString);
        PushManager.initPush(this, true);
        FontsUtils.init(getApplicationContext());
    }

    @Override
    public void animateBackgroundImage(Animation animation) {

    }

    //最终进入主页面
    private void GotoMain() {
        finishSplash();
    }

    //屏蔽崩溃,防止崩溃接口
    private void initUserLeague() {
        // If AppInfo throws, for example while reading the version, the catch still runs
        // UserCompetition.init. So init is skipped only when the version code reads as 83 or
        // higher.
        try {
            AppInfo.getInstance().init(mContext);
            int code = AppInfo.getInstance().getVersionCode();
            if (code >= 83)
            {
                return;
            }
            //存储联赛
            UserCompetition.getInstance().init();
        } catch (Exception e) {
            UserCompetition.getInstance().init();
        }
    }

    private void finishSplash() {
        UserCompetition userLeague = UserCompetition.getInstance();
        userLeague.setAllSelected();//设置全选
        // On the first run the policy dialog decides the next screen; later runs go straight to
        // MainActivity and finish this activity.
        if (BaseApplication.getInstance().isFirstRun()) {
            startDialog();
        } else {
            readyGoThenKill(MainActivity.class);
        }
    }

    private void getCompetitionInfo() {
        // Starts the network request; its result arrives in the callback built in
        // initViewsAndEvents.
        configInteractor.fetchCompetitionConfig(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_GET_COMPETITION);
    }

    private void goToAppGuid() {
        // Reached only after the user agrees in the policy dialog; cancelling never calls
        // markFirstRun.
        BaseApplication.getInstance().markFirstRun();
        //进入用户体验界面
        readyGoThenKill(AppGuidActivity.class);
    }

    //用于6.0以上申请部分权限
    private void insertDummyContactWrapper() {
        // Cleared first so a repeat call adds no duplicates. These four make up the
        // PERMISSION_REQUEST_CODE batch, and a failure on that batch closes the screen.
        mPpermissionsList.clear();
        mPpermissionsList.add(Manifest.permission.READ_PHONE_STATE);
        mPpermissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        mPpermissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mPpermissionsList.add(Manifest.permission.CAMERA);
    }

    //6.0以上申请权限
    private void initPermissions() {
        // Below Android 6.0 no runtime request is made and the config is fetched directly. On 6.0
        // and later the fetch waits for permissionSucceed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logger.debug("requestPermissions android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
            getCompetitionInfo();
        } else {
            PermissionHelper.with(this).requestCode(PERMISSION_REQUEST_CODE).permissions(mPpermissionsList.toArray(new String[mPpermissionsList.size()])).request();
            // The second batch is requested right after the first, without waiting for its
            // outcome.
            initOtherPermission();
        }
    }

    private void initOtherPermission() {
        List<String> otherPermissionList = new ArrayList<>();
        otherPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        otherPermissionList.add(Manifest.permission.ACCESS_WIFI_STATE);
        otherPermissionList.add(Manifest.permission.WRITE_SETTINGS);
        otherPermissionList.add(Manifest.permission.ACCESS_NETWORK_STATE);
        otherPermissionList.add(Manifest.permission.INTERNET);
        otherPermissionList.add(Manifest.permission.GET_TASKS);
        PermissionHelper.with(this).requestCode(OTHER_PERMISSION_REQUEST_CODE).permissions(otherPermissionList.toArray(new String[otherPermissionList.size()])).request();
    }

    //6.0以上申请权限
    private void requestPermissions() {
        logger.debug("requestPermissions start");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logger.debug("requestPermissions android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
            getCompetitionInfo();
        } else {
            if (mPpermissionsList.size() > 0) {
                //申请权限
                PermissionGrantHelper.getInstance().requestPermissions(this, mPpermissionsList.toArray(new String[mPpermissionsList.size()]), new PermissionGrantCallback() {
                    @Override
                    public void onGranted() {
                        logger.debug("requestPermissions onGranted");
                        AppInfo.getInstance().init(mContext);
                        getBaseApplication().startLocation();
                        getCompetitionInfo();
                    }

                    @Override
                    public void onDenied(String deniedPermission) {
                        getCompetitionInfo();
                        logger.debug("requestPermissions 权限不足 = + " + deniedPermission);
                    }
                });
            } else {
                getCompetitionInfo();
                logger.debug("requestPermissions size !> 0");
            }
        }
        logger.debug("requestPermissions end");
    }

    /**
     * On Android 6.0 and later this starts the fetch, and so navigation, once the first batch
     * succeeds.
     */
    @PermissionSucceed(requestCode = PERMISSION_REQUEST_CODE)
    private void permissionSucceed() {
        //正常流程
        getCompetitionInfo();
    }

    /**
     * Finishing here closes the splash without reaching MainActivity or the policy dialog.
     */
    @PermissionFail(requestCode = PERMISSION_REQUEST_CODE)
    private void permissionFailed() {
        //强制关闭程序
        finish();
    }

    private void startDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // show() runs before the window is configured so the dialog's window exists and its
        // default content is installed; the custom layout set below then replaces it.
        dialog.show();
        // Not cancelable, so back presses and outside touches cannot dismiss it; only the two
        // buttons leave it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置窗口布局
            window.setContentView(R.layout.dialog_policy);
            //设置窗口居中
            window.setGravity(Gravity.CENTER);
            //设置动画
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            // A transparent background lets the layout draw its own shape; the width is then
            // stretched to the full screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // This assignment replaces all existing window flags with FLAG_DIM_BEHIND alone;
            // dimAmount 0.5 darkens what lies behind at half strength.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
            TextView tvTitle = window.findViewById(R.id.tv_1);
            TextView tvNo = window.findViewById(R.id.tv_cancel);
            TextView tvYes = window.findViewById(R.id.tv_agree);
            // Cancel exits the whole application; agree dismisses the dialog before opening the
            // guide screen.
            tvNo.setOnClickListener(this::onCancelClick);
            tvYes.setOnClickListener(v -> {
                dialog.dismiss();
                onAgreeClick(v);
            });
            String content = "感谢您选择绿茵通APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; " +
                    "2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
            // This plain text is shown only until the spannable version is set below.
            tvTitle.setText(content);
            content = "感谢您选择绿茵通APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; " +
                    "2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WebUrl", "http://m.football-app.example/protocol/privacy.html");
                    readyGo(BrowseActivity.class, bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link text in the app's yellow without an underline.
                    ds.setColor(mContext.getResources().getColor(R.color.main_yellow_color));
                    ds.setUnderlineText(false);
                }
            };
            // Offsets 62 to 68, end exclusive, are character positions in content. Editing the
            // text before them moves the link onto other characters, so the offsets must be kept
            // in step with the string.
            builder.setSpan(clickableSpan, 62, 68, 0);

            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WebUrl", "http://m.football-app.example/protocol/service.html");
                    readyGo(BrowseActivity.class, bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.main_yellow_color));
                    ds.setUnderlineText(false);
                }
            };
            // The second link covers positions 69 to 75, starting one character after the first
            // ends. The same rule about editing content applies.
            builder.setSpan(clickableSpan, 69, 75, 0);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            tvTitle.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    private void onCancelClick(View view) {
        getBaseApplication().exit();
    }

    private void onAgreeClick(View view) {
        goToAppGuid();
    }
}
