/*
 * Signals that an operation finished, passing no data or status.
 */
package com.quasator.football.listener2;

public interface VoidCallback {
    void onDone();
}
