package com.quasator.football.data.remote;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quasator.football.R;
import com.quasator.football.interactor.SplashInteractor;

import java.util.Calendar;

/**
 * 欢迎页相关信息加载
 *
 */

public class SplashInfoProvider implements SplashInteractor {


    /**
     * 版本号
     */
    @Override
    public String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        String version = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, version stays null and String.format renders it as
            // "null" in the label.
            e.printStackTrace();
        }
        // splash_version is used as a format string; its placeholder receives the version name.
        String versionLabel = String.format(context.getResources().getString(R.string.splash_version), version);

        return versionLabel;
    }


    @Override
    public int getBackgroundImageResID() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0 to 23 in the device's time zone. For example, 6 takes the second
        // branch and 19 takes the last. Every branch returns the same drawable, so the image does
        // not depend on the time.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 5) {
            return R.drawable.default_splash;
        } else if (hour >= 5 && hour < 7) {
            return R.drawable.default_splash;
        } else if (hour >= 7 && hour < 18) {
            return R.drawable.default_splash;
        } else {
            return R.drawable.default_splash;
        }
    }

    @Override
    public Animation getBackgroundImageAnimation(Context context) {
        // A new Animation is loaded on each call, so callers can start it without sharing state.
        return AnimationUtils.loadAnimation(context, R.anim.anim_splash);
    }

    @Override
    public String getCopyright(Context context) {
        return context.getResources().getString(R.string.splash_copyright);
    }
}
