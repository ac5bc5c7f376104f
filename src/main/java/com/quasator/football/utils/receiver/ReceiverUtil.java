/*
 * Opens a screen in a new task from push payloads. An activity payload is parsed into a BeanAty
 * and passed as an extra to AtyDetailActivity. A match payload is parsed into the shared
 * current-match holder before the match web view opens, and the default case opens MainActivity.
 */
package com.quasator.football.utils.receiver;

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

import java.lang.reflect.Type;

public class ReceiverUtil {

    public static final int TYPE_MATCH = 1;
    public static final int TYPE_ACTIVITY = 2;

    static String LogTag = ReceiverUtil.class.getSimpleName();

    /**
     * Returns the fallback for any parse failure, e.g. "12" gives 12 while "abc" or null gives
     * defalut.
     */
    public static int parseInt(String intStr, int defalut) {
        try {
            return Integer.parseInt(intStr);
        } catch (Exception e) {

        }
        return defalut;
    }

    public static void proccessActivity(Context context, String json) {
        Log.d(LogTag, "push   proccessActivity :" + json);
        Gson gson = new Gson();
        BeanAty bean = gson.fromJson(json, BeanAty.class);
        Log.d(LogTag, "aty:" + bean.getActivity_id());
        Log.d(LogTag, "aty:" + bean.getActivity_url());

        Intent intent = new Intent();
        intent.setClass(context, AtyDetailActivity.class);
        // The bean travels as the "key_aty" extra, so BeanAty must be Serializable or Parcelable
        // for putExtra to accept it.
        intent.putExtra("key_aty", bean);
        // NEW_TASK is required to start an activity from a context that is not an Activity, such
        // as a receiver's context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void processMatch(Context context, String json) {

        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
        Type type = new TypeToken<MatchExEntity>() {
        }.getType();
        MatchExEntity entity = gson.fromJson(json, type);
        // The match entity is handed over through the CurrentMatchData singleton rather than the
        // intent, so it is set before startActivity.
        CurrentMatchData.getInstance().setMatchExEntity(entity);
        Intent intent = new Intent();
        intent.setClass(context, MatchWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void proccessDefault(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
}
