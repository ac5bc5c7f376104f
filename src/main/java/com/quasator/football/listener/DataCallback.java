/*
 * Callback pair: a start signal, then a status with untyped data.
 */
package com.quasator.football.listener;

public interface DataCallback {
    void onStart();

    void onData(int status, Object data);
}
