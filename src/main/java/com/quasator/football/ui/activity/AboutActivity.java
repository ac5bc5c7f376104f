/*
 * Shows a screen with a toolbar and one line of text that joins the app name with the installed
 * version name. The toolbar's up arrow closes the screen. getVersionName asks the package manager
 * for this package and falls back to the version name fixed at build time. The other overrides
 * return empty, false or null to the base activity, so this screen reads no extras, has no loading
 * view and turns off event bus binding and custom transitions.
 */
package com.quasator.football.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.BuildConfig;
import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 关于：the app's name and the installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the up arrow and title set below.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("关于");
        }
        TextView txtVersion = (TextView) findViewById(R.id.txt_version);
        // The text is the app name, then " V", then the version, so version 2.1.0 shows as the app
        // name followed by " V2.1.0".
        txtVersion.setText(getString(R.string.app_name) + " V" + getVersionName());
    }

    /**
     * The installed version name, or the build's when the package can't be read.
     */
    private String getVersionName() {
        try {
            // Flags 0 asks only for the basic package info. versionName can be null when the
            // manifest sets none, and that case falls through to the build constant.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, and control then reaches the build-time fallback
            // below.
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
