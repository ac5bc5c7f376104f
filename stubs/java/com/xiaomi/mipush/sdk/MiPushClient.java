// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient), which no registry here
// serves. There is no push service behind it: registering does nothing and no reg id is ever
// given out.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    /**
     * Null: this device never registered.
     */
    public static String getRegId(Context context) {
        return null;
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }
}
