/*
 * Process-wide application object that starts storage, analytics, networking and push services at
 * launch, then holds shared app state. onCreate assigns the static instance partway through, so
 * getInstance returns null to code that runs before that point. The first-run branch and the
 * delayed loaders rely on it being set. Screens report the visible activity through
 * setCurrentActivity, and showErrorDialog and the login redirect then use it. Location results
 * flow from startLocation through locationListener into the location field.
 */
package com.quasator.football.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.squard.FormationMap;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.OrderService;
import com.quasator.football.location.LocationCallback;
import com.quasator.football.location.LocationHelper;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.widget.dialog.IosAlertDialog;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NationalNameMap;
import com.quasator.football.utils.PrefUtil;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.PushUtils;
import com.quasator.football.utils.StartupHelper;
import com.quasator.football.utils.VolleyHelper;
import com.quasator.football.utils.jni.JNIPublicKey;
import com.github.obsessive.library.base.BaseAppManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.xutils.x;

import io.paperdb.Paper;

import java.util.Date;
import java.util.List;

public class BaseApplication extends MultiDexApplication {
    public static boolean debug = true;
    private static BaseApplication instance;
    public VolleyHelper appHelper;
    JNIPublicKey publicKey;
    IosAlertDialog alertDialog;
    private Logger2 logger = Logger2.getLogger(BaseApplication.class);
    public int sessionCount = 0;

    public static BaseApplication getInstance() {
        return instance;
    }

    private Activity currentActivity;

    /**
     * Social platform keys and the analytics debug mode are set in the constructor, so they are in
     * place before onCreate runs.
     */
    public BaseApplication() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        MobclickAgent.setDebugMode(true);
    }

    private LocationHelper locationManager;

    /**
     * Empty until the first location callback that carries both a city and a city code.
     */
    private String location = "";

    /**
     * Stores the city and stops updates once both values arrive. A null in either leaves location
     * running and only prints a message. Failures are ignored, keeping the last known city.
     */
    private LocationCallback locationListener = new LocationCallback() {

        @Override
        public void onLocationReceived(String cityCode, String city) {
            if (city != null && cityCode != null) {
                location = city;
                locationManager.stopLocation();
            } else {
                System.out.println("定位失败,请重试");
            }
        }

        @Override
        public void onLocationFailed(String error) {

        }

    };
    private static final String MI_APP_ID = "YOUR_MI_APP_ID";
    private static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    protected void stopLocation() {
        if (locationManager != null) {
            locationManager.stopLocation();
        }
    }

    /**
     * Kept as a string in preferences, with "0" returned before any timestamp has been saved.
     */
    public String getRecommendTimestamp() {
        return PrefUtil.getString2(this, "recommend_timestamps", "0");
    }

    public String getLocation() {
        return location;
    }

    public void registerMiPush() {
        // Registers only in the main process and only on MIUI devices, so other processes and
        // systems skip MiPush.
        if (PushUtils.getInstance().isMainProcess(this) && PushUtils.getInstance().isMiUi()) {
            MiPushClient.registerPush(this, MI_APP_ID, MI_APP_KEY);
            logger.info("push token " + MiPushClient.getRegId(this));
        }
    }

    private boolean firstLaunch = true;

    /**
     * Checks the first listed process whose name equals the package name and reports whether it
     * has foreground importance. Returns false when no such process is listed.
     */
    public boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    private static final String FIRST_RUN = "FirstRun";

    /**
     * True until markFirstRun writes the key into the "AppRun" book. clearFirstRun deletes the
     * key, which makes the next check true again.
     */
    public boolean isFirstRun() {
        return !Paper.book("AppRun")
                .contains(FIRST_RUN);
    }

    private boolean local;

    /**
     * Reads the persisted flag on every call and caches it in local as a side effect.
     */
    public boolean getLocal() {
        return local = PrefUtil.getBoolean2(this,
                "islocal");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.info("Application starts");
        // Paper must be initialised before isFirstRun below reads the "AppRun" book.
        Paper.init(this);
        MultiDex.install(this);

        StartupHelper.getInstance().init(this);
        //友盟逻辑处理
        UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "", 1, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setCatchUncaughtExceptions(true);
        // From here on getInstance is non-null. The first-run branch and the delayed runnable both
        // call it.
        instance = this;
        appHelper = VolleyHelper.getInstance();
        appHelper.init(this);
        // On a first run the local flag is persisted as true. Nothing here marks the run as done,
        // so this repeats on every launch until markFirstRun is called.
        if (isFirstRun()) {
            getInstance().setLocal(true);
        }
        x.Ext.init(this);
        //懒加载基础数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 1 FormationMap
                FormationMap.getInstance().init(BaseApplication.getInstance());
                // 2 NationMap
                NationalNameMap nationMap = NationalNameMap.getInstance();
                nationMap.load(BaseApplication.getInstance());
            }
        }, 5000);

        logTiming(9);
        // Push setup is told whether this is the main process, determined by isMainProcess2.
        PushManager.initPush(this, isMainProcess2());
    }

    /**
     * Finds the entry with this pid and compares its name with the process name from
     * ApplicationInfo, which is the main process name.
     */
    private boolean isMainProcess2() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;

        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void onLowMemory() {
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Order matters. Location, cached match, competition and order data are cleared, and the
     * activity manager is emptied, before analytics is told the process is ending. killProcess
     * comes last because nothing after it runs.
     */
    public void exit() {

        stopLocation();

        CurrentMatchData.getInstance().clean();
        CurrentCompetition.getInstance().clean();
        BaseAppManager.getInstance().clear();
        OrderService.getInstance().clearOrder();
        System.gc();
        MobclickAgent.onKillProcess(this);
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    private void logTiming(int id) {
        System.out.println(id + "---------------------------------" + new Date().getTime());
    }

    /**
     * Returns null until some activity has been registered.
     */
    public Activity getCurrentActivity() {
        logger.debug("getCurrentActivity %s",
                currentActivity != null ? currentActivity.getClass().getSimpleName() : null);
        return currentActivity;
    }

    /**
     * True when the entry with this pid is named exactly after the package. isMainProcess2 instead
     * compares with the ApplicationInfo process name.
     */
    public boolean isAppProcessRunning() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        String packageName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info :

                runningAppProcesses) {
            if (info.pid == myPid && packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Created lazily on the first request and reused afterwards.
     */
    public JNIPublicKey getPublicKey() {
        if (publicKey == null) {
            publicKey = new JNIPublicKey();
        }
        return publicKey;
    }

    /**
     * The helper is created once and reused, so later calls restart updates on the same helper and
     * listener.
     */
    public void startLocation() {
        if (locationManager == null)
            locationManager = new LocationHelper(this, locationListener);
        locationManager.startLocation();
    }

    public void markFirstRun() {
        Paper.book("AppRun")
                .write(FIRST_RUN, 1);
    }

    public void clearFirstRun() {
        Paper.book("AppRun").delete(FIRST_RUN);
    }

    // brings the launcher activity back to the top of its task
    public void restartApp() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launchIntent);
    }

    /**
     * The argument is dereferenced for the log message, so it must not be null.
     */
    public void setCurrentActivity(Activity currentActivity) {

        logger.debug("setCurrentActivity %s",
                currentActivity.getClass().getSimpleName());
        this.currentActivity = currentActivity;
    }

    /**
     * Updates the field and persists it under "islocal", the key that getLocal reads.
     */
    public void setLocal(boolean local) {
        this.local = local;
        PrefUtil.putBoolean(this,
                "islocal", local);
    }
    public void setRecommendTimestamp(String timestamp) {

        PrefUtil.putString(this, "recommend_timestamps", timestamp);
    }

    /**
     * Does nothing when no activity is current. The dialog cannot be cancelled, so the user has to
     * press the button. That clears the user data, clears the MiPush account on MIUI and opens the
     * login screen. Exceptions from show are printed rather than thrown.
     */
    public void showErrorDialog(String msg) {
        if (getCurrentActivity() == null) {
            return;
        }
        logger.debug("showErrorDialog       ===============      ");
        alertDialog = new IosAlertDialog(getCurrentActivity());
        alertDialog.builder().setCancelable(false).setMsg(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserEntity.getInstance().clear();
                        if (PushUtils.getInstance().isMiUi()) {
                            MiPushClient.setUserAccount(BaseApplication.getInstance(), "", null);
                        }

                        startLoginActivity();
                    }
                });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the current activity as both the context and the launcher. It relies on the non-null
     * check that showErrorDialog made before the dialog appeared.
     */
    private void startLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(getCurrentActivity(), Login2Activity.class);
        intent.putExtra("error", "error");
        getCurrentActivity().startActivity(intent);
    }


}
