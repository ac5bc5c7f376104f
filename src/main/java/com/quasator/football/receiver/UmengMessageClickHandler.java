/*
 * Routes a tapped notification's custom action by reading the type and value entries from the
 * message's extra map. Type 1 goes to match handling and type 2 to activity handling, both getting
 * the raw value string. Any other type opens the app through ReceiverUtil.proccessDefault.
 */
package com.quasator.football.receiver;

import android.content.Context;
import android.util.Log;

import com.quasator.football.utils.receiver.ReceiverUtil;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengMessageClickHandler extends UmengNotificationClickHandler {

    static String LogTag = UmengMessageClickHandler.class.getSimpleName();

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Map<String, String> extra = msg.extra;
        int type = ReceiverUtil.parseInt(extra.get("type"), 0);
        Log.d(LogTag, "get custom value:" + type);

        // Map.get returns null for a missing key, so value can reach the ReceiverUtil calls as
        // null.
        String value = extra.get("value");
        Log.d(LogTag, "get custom value:" + value);

        // 1: match, 2: activity
        if (1 == type) {
            Log.d(LogTag, " processMsg ======================= TYPE_MATCH ");
            ReceiverUtil.processMatch(context, value);
        } else if (2 == type) {
            Log.d(LogTag, " processMsg ======================= TYPE_ACTIVITY ");
            ReceiverUtil.proccessActivity(context, value);
        } else {
            //打开应用
            ReceiverUtil.proccessDefault(context);
        }
    }
}
