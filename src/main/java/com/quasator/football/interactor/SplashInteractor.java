package com.quasator.football.interactor;

import android.content.Context;
import android.view.animation.Animation;

public interface SplashInteractor {
    String getVersionName(Context context);
    
    String getCopyright(Context context);
    
    /**
     * Returns a resource id and, unlike the other methods here, takes no Context.
     */
    int getBackgroundImageResID();

    Animation getBackgroundImageAnimation(Context context);
}
