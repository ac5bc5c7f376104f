// Stand-in for the UMeng push SDK (com.umeng.message.PushAgent), which no registry here serves.
// There is no push service behind it: registration fails with no device token and alias calls
// fail, each reported on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static PushAgent sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mNotificationOnForeground = true;
    private UmengNotificationClickHandler mClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", "push service not available");
            }
        });
    }

    public void onAppStart() {
    }

    public void setAlias(String alias, String type, final UTrack.ICallBack callBack) {
        if (callBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, "no device token");
            }
        });
    }

    public void setNotificaitonOnForeground(boolean show) {
        mNotificationOnForeground = show;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    /** The handler that a click on a notification goes to (null until one is set). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mClickHandler;
    }
}
