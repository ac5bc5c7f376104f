// Stand-in for the UMeng push SDK (com.umeng.message.UmengNotificationClickHandler), which no
// registry here serves. A click on a message whose after_open is "go_custom" goes to
// dealWithCustomAction.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
