// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which no registry here
// serves. With no SDK and no device fix behind it, each request ends in one result of type
// BDLocation.TypeCriteriaException, given to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private boolean mPending;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            mPending = false;
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void start() {
        mStarted = true;
        requestLocation();
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
        mPending = false;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Asks for a fix; returns 0 when the request was taken, 1 when the client is not started.
     * A request made while one is still waiting is joined with it.
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        if (!mPending) {
            mPending = true;
            mHandler.post(mReport);
        }
        return 0;
    }
}
