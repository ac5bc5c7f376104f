/*
 * Delivers an untyped result tagged with the request id that produced it.
 */
package com.quasator.football.listener;

public interface SimpleCallback {
    void onResult(int requestId, Object result);
}
