/*
 * Opens screens in response to push payloads. An activity JSON string is parsed into a BeanAty and
 * passed to AtyDetailActivity as an intent extra. A match JSON string is parsed into a
 * MatchExEntity and stored in the CurrentMatchData singleton before MatchWebViewActivity starts,
 * and openMain just starts MainActivity. Every launch sets FLAG_ACTIVITY_NEW_TASK, so the context
 * does not need to be an Activity.
 */
package com.quasator.football.utils.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

//  推送内容的路由处理
public class PushRouter {

    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_MATCH = 2;

    static String TAG = "a";

    //    数字转换
    public static int parseIntOrDefault(String s, int defaultVal) {
        try {
            // Any parse exception is swallowed: "12" gives 12, while "abc" or null gives
            // defaultVal back unchanged.
            defaultVal = Integer.parseInt(s);
        } catch (Exception e) {

        }
        return defaultVal;
    }


    //    打开aty的详情页面
    public static void openAtyDetail(Context context, String activity) {

        Log.d(TAG, "push   proccessActivity :" + activity);
        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch.
        BeanAty beanAty = new Gson().fromJson(
                activity, BeanAty.class);
        Log.d(TAG, "aty:" + beanAty.getActivity_id());
        Log.d(TAG, "aty:" + beanAty.getActivity_url());


        Intent intent = new Intent();
        intent.setClass(context, AtyDetailActivity.class);
        intent.putExtra("key_aty", beanAty);
        // NEW_TASK is required to start an activity from a context that is not an Activity, such
        // as a receiver or service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //    main
    public static void openMain(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //    查看单场详情的h5页面
    public static void openMatchWebView(Context context, String match) {

        // The match travels through the CurrentMatchData singleton rather than the intent, so it
        // is stored before the screen starts.
        MatchExEntity matchExEntity = new GsonBuilder().serializeNulls().create().fromJson(match, new TypeToken<MatchExEntity>() {
        }.getType());
        CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);

        Intent intent = new Intent();
        intent.setClass(context, MatchWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
