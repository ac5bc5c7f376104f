// Stand-in for the UMeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry here
// serves. It keeps the settings it is given; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String sAppKey;
    private static String sChannel;
    private static int sDeviceType;
    private static String sPushSecret;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
        sDeviceType = deviceType;
        sPushSecret = pushSecret;
    }
}
