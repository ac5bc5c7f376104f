/*
 * An activity that takes all its Weibo share-callback handling unchanged from Umeng's base class.
 */
package com.quasator.football;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WeiboShareCallbackActivity extends WBShareCallBackActivity {
}
