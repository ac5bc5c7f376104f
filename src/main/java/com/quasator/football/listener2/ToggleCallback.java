package com.quasator.football.listener2;

/**
 * Reports one toggle outcome with a request tag and code, value text and a boolean flag.
 */
public interface ToggleCallback {
    void onToggled(String requestTag, int requestCode, String value, boolean flag);
}
