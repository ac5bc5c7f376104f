// Stand-in for the UMeng share SDK (com.umeng.socialize.media.WBShareCallBackActivity), which no
// registry here serves. Weibo returns here after a share; with no Weibo SDK there is nothing to
// hand on, so the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
