/*
 * Lazily created singleton for device and process checks used by push setup, plus handling of a
 * match notification that launched an Activity. System properties are read by running getprop in a
 * child process and taking its first output line; a non-empty value marks MIUI or EMUI.
 * getMatchPushMessage reads the MiPush payload from the Activity's intent and hands any match it
 * carries to CurrentMatchData.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.data.CurrentMatchData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: PushUtils </p>
 */
public class PushUtils {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private volatile static PushUtils instance = null;
    private static Logger2 logger = Logger2.getLogger(PushUtils.class);


    private PushUtils() {

    }

    public static PushUtils getInstance() {
        if (instance == null) {
            // The lock is the ApiUrls class object, shared with any other code that synchronizes
            // on it.
            synchronized (ApiUrls.class) {
                if (instance == null) {
                    instance = new PushUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 获取系统变量
     *
     * @param propName 变量名
     * @return 变量值
     */
    private String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first line is kept; null when the command prints nothing or an IOException
            // occurs.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    //比赛推送消息
    public boolean getMatchPushMessage(Activity context) {

        JSONObject jsonObject = null;
        if (isMiUi()) {
            MiPushMessage miMessage = (MiPushMessage) context.getIntent().getSerializableExtra("key_message");
            logger.debug("onResume:" + miMessage);
            // No message in the intent, as on an ordinary launch, returns false.
            if (miMessage == null) return false;
            Map<String, String> extra = miMessage.getExtra();   //点击通知栏onResume执行的情况
            jsonObject = new JSONObject(extra);

        }

        // Off MIUI the object stays null, so the method always returns false there.
        if (jsonObject != null) {
            try {
                // True is returned whenever a payload exists, even without a type, with an
                // unhandled type, or after a JSONException.
                if (!jsonObject.isNull("type")) {
                    int type = jsonObject.getInt("type");
                    String json = jsonObject.getString("value");
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    switch (type) {
                        case 1://比赛
                            // Type 1 carries a match as JSON text in "value", which Gson turns
                            // into a MatchEntity.
                            MatchEntity matchEntity = gson.fromJson(json, new TypeToken<MatchEntity>() {
                            }.getType());
                            CurrentMatchData.getInstance().setMatchExEntityBySuper(matchEntity);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        return false;
    }


    //华为EMUI系统检测
    public boolean isEMUI() {
        String property = getSystemProperty("ro.build.version.emui");
        return !TextUtils.isEmpty(property);

    }


    //判断是否主进程
    public boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                // Both the pid and the package name must match, so a secondary process named after
                // the package with a suffix does not count as main.
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    //小米系统检测
    public boolean isMiUi() {
        String property = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(property)) {
            return true;
        } else {
            return false;
        }
    }


}
