/*
 * Routes a tapped Umeng notification's custom action by the integer parsed from its "type" extra,
 * with 0 as the default. Type 1 opens the match web view with the "value" extra, type 2 opens the
 * activity detail with it, and any other parsed value opens the main screen.
 */
package com.quasator.football.receiver;

import android.content.Context;
import android.util.Log;

import com.quasator.football.utils.push.PushRouter;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class CustomActionClickHandler extends UmengNotificationClickHandler {
    static String LogTag = "a";

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Map<String, String> map = msg.extra;
        // The same type/value rule is used for Xiaomi clicks in MiMessageReceiver.processMsg, so a
        // change here should be made there too.
        int cusVal = PushRouter.parseIntOrDefault(map.get("type"), 0);
        Log.d(LogTag, "get custom value:" + cusVal);
        String val = map.get("value");
        Log.d(LogTag, "get custom value:" + val);
        if (1 == cusVal) {
            Log.d(LogTag, " processMsg ======================= TYPE_MATCH ");
            PushRouter.openMatchWebView(context, val);
        } else if (2 == cusVal) {
            Log.d(LogTag, " processMsg ======================= TYPE_ACTIVITY ");
            PushRouter.openAtyDetail(context, val);
        } else {
            PushRouter.openMain(context);
        }
    }

}
