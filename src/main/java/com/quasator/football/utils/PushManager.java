/*
 * Chooses and drives the push service: on MIUI devices Xiaomi push is registered from the main
 * process, elsewhere Umeng push is registered. A successful Umeng registration stores its type and
 * device token in the static pushType and pushToken fields, which setAlias2 and clearAlias read to
 * decide whether to bind or clear the account alias. isMiUi is asked anew on each of these calls,
 * so the same device check selects the service everywhere.
 */
package com.quasator.football.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quasator.football.receiver.CustomActionClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>Title: PushManager </p>
 */
public class PushManager {
    private static final String TAG = "PushManager";
    /**
     * Stays null until saveToken receives a non-null token; shared by every caller in the process.
     */
    public static String pushToken;
    public static String pushType;
    private static Logger2 LOG = Logger2.getLogger(PushManager.class);

    /**
     * Source-retained, so the constants only mark String parameters for tooling; they are plain
     * strings at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
        String MI = "MI";
        String UMENG = "UMENG";
        String XG = "XG";
    }

    /**
     * 初始化推送平台
     *
     * @param applicationContext /
     * @param isMainProcess      /
     */
    public static void initPush(Context applicationContext, boolean isMainProcess) {
        if (PushUtils.getInstance().isMiUi()) {
            // On MIUI, other processes skip push setup entirely, while Umeng is initialized in
            // every process.
            if (isMainProcess) {
                initMiPush(applicationContext);
            }
        } else {
            initUmengPush(applicationContext);
        }
    }


    /**
     * 设置推送账号
     *
     * @param applicationContext
     * @param alias
     */
    public static void setAlias2(Context applicationContext, String alias) {
        if (PushUtils.getInstance().isMiUi()) {
            MiPushClient.setUserAccount(applicationContext, alias, null);
        } else {
            // The reference test matches only when saveToken stored the PushType.UMENG constant
            // itself, as the registration callback does; before a token arrives no alias is set.
            if ((pushType == PushType.UMENG) && !StringUtils.isEmpty(pushToken)) {
                PushAgent.getInstance(applicationContext).setAlias(alias, "OwnId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        if (!isSuccess) {
                            LOG.info("message = " + message);
                        }
                    }
                });
            }
        }

    }


    /**
     * 注册小米推送
     *
     * @param applicationContext
     */
    private static void initMiPush(Context applicationContext) {
        // Registration needs the main process, but the logger setup below runs in any process.
        if (PushUtils.getInstance().isMainProcess(applicationContext)) {
            //小米推送注册app id和key
            MiPushClient.registerPush(applicationContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
        // Replaces the SDK logger with one that drops every message, and below turns off its file
        // log.
        Logger.setLogger(applicationContext, new LoggerInterface() {
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
            }

            @Override
            public void log(String content) {
            }
        });
        Logger.disablePushFileLog(applicationContext);
    }

    private static void initUmengPush(Context applicationContext) {
        PushAgent pushAgent = PushAgent.getInstance(applicationContext);
        // Registration is asynchronous; the token arrives later in onSuccess.
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                LOG.info("+++ register push sucess. token:" + deviceToken);
                saveToken(applicationContext, PushManager.PushType.UMENG, deviceToken.toString());
                onPushRegistered(applicationContext, PushType.UMENG, true, deviceToken.toString());
            }

            @Override
            public void onFailure(String s, String s1) {
                LOG.info("+++ register push fail, errCode:" + s + ",msg:" + s1);
            }
        });

        pushAgent.setNotificaitonOnForeground(false);
        pushAgent.setNotificationClickHandler(new CustomActionClickHandler());
    }

    public static void onPushRegistered(Context context, String type, boolean isSuccess, @Nullable String token) {


    }

    public static void restoreToken(Context applicationContext) {
        saveToken(applicationContext, pushType, pushToken);
    }

    public static void saveToken(Context applicationContext, @PushType String type, String token) {
        // A null token is ignored, keeping the previous type and token.
        if (token == null) return;
        PushManager.pushType = type;
        PushManager.pushToken = token;
    }

    public static void clearAlias(Context applicationContext) {
        if (PushUtils.getInstance().isMiUi()) {
            MiPushClient.setUserAccount(applicationContext, "", null);
        } else {
            // Unlike setAlias2, no token is required here, only a stored Umeng type.
            if ((pushType == PushType.UMENG)) {
                PushAgent.getInstance(applicationContext).setAlias("", "OwnId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        if (!isSuccess) {
                            LOG.info("message = " + message);
                        }
                    }
                });
            }
        }
    }
}
