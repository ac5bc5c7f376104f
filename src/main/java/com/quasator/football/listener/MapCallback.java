/*
 * Reports a start, a failure message, or a ready parameter map.
 */
package com.quasator.football.listener;

import java.util.Map;

public interface MapCallback {
    void onStart();

    void onLoadFailed(String error);

    void onParamsReady(Map<String, Object> params);
}
