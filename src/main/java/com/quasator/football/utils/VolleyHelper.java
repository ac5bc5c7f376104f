/*
 * Lazily created singleton holding one Volley request queue that uses an OkHttp-backed network
 * stack. init must be called before getRequestQueue, which otherwise throws.
 */
package com.quasator.football.utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.obsessive.library.http.OkHttpStack;
import com.squareup.okhttp.OkHttpClient;

public class VolleyHelper {

    /**
     * volatile so the unlocked first read in getInstance sees a fully built instance.
     */
    private static volatile VolleyHelper instance;

    private RequestQueue requestQueue = null;

    private VolleyHelper() {

    }

    public static VolleyHelper getInstance() {
        if (null == instance) {
            synchronized (VolleyHelper.class) {
                if (null == instance) {
                    instance = new VolleyHelper();
                }
            }
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (null != requestQueue) {
            return requestQueue;
        } else {
            throw new IllegalArgumentException("RequestQueue is not initialized.");
        }
    }

    public void init(Context context) {
        // Each call builds and starts a new queue, since Volley.newRequestQueue starts it, and
        // replaces the stored reference.
        requestQueue = Volley.newRequestQueue(context, new OkHttpStack(new OkHttpClient()));
    }

}
