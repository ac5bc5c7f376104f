// Stand-in for the network change receiver of com.github.obsessive.library (library not served by
// any registry): tells the base activity when the connection comes or goes.
package com.github.obsessive.library.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Listens for connectivity broadcasts and calls its observer on each change. The sticky broadcast
 * that arrives on registration is not reported.
 */
public class NetStateReceiver extends BroadcastReceiver {

    /** Receives the changes. */
    public interface NetChangeObserver {
        void onNetConnected(NetUtils.NetType type);

        void onNetDisConnect();
    }

    private final NetChangeObserver mObserver;
    private Context mRegisteredContext;

    public NetStateReceiver(NetChangeObserver observer) {
        this.mObserver = observer;
    }

    public void register(Context context) {
        if (mRegisteredContext == null) {
            mRegisteredContext = context;
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void unregister() {
        if (mRegisteredContext != null) {
            try {
                mRegisteredContext.unregisterReceiver(this);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            mRegisteredContext = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast() || mObserver == null) {
            return;
        }
        if (NetUtils.isNetworkAvailable(context)) {
            mObserver.onNetConnected(NetUtils.getAPNType(context));
        } else {
            mObserver.onNetDisConnect();
        }
    }
}
