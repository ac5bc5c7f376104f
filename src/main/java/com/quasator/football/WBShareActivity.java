/*
 * Empty subclass of the Umeng Weibo share callback activity that inherits all of its behaviour.
 */
package com.quasator.football;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
