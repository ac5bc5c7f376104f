package com.quasator.football.view;

import android.view.animation.Animation;

/**
 * 启动界面
 */
public interface SplashView {
    /**
     * Splash screen receives an image, a target link and a countdown before the home page.
     */
    void initializeViews(String imageUrl, String targetUrl, int countDownTime);
    void navigateToHomePage();
    void registerPush();
    void animateBackgroundImage(Animation animation);
}
