// Stand-in for com.github.obsessive.library.utils.AppInfo (library not served by any registry),
// written from the app's callers: app and device facts read from PackageManager and Build.
package com.github.obsessive.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * App version and device facts. init reads them; before init the version answers are 0 and empty
 * and the device id is empty.
 */
public class AppInfo {

    private static AppInfo instance;

    private Context mContext;
    private int mVersionCode = 0;
    private String mVersionName = "";
    private String mDeviceId = "";

    private AppInfo() {
    }

    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            mVersionCode = info.versionCode;
            mVersionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersionCode = 0;
            mVersionName = "";
        }
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        mDeviceId = androidId == null ? "" : androidId;
    }

    public Context getContext() {
        return mContext;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
