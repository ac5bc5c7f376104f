package com.quasator.football.view;

import android.view.animation.Animation;

/**
 * 启动界面
 */
public interface SplashView {
    /**
     * Splash screen receives the version label, the copyright line and the background image.
     */
    void initializeViews(String versionLabel, String copyright, int splashImageRes);
    void navigateToHomePage();
    void registerPush();
    void animateBackgroundImage(Animation animation);
}
