/*
 * Routes each success to a SuccessCallback registered for its request code, while errors and
 * exceptions are dropped unless a subclass overrides them.
 */
package com.quasator.football.presenter.impl;

import com.quasator.football.listener.ResultCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

abstract class CallbackDispatcher<T> implements ResultCallback<T>{

    /**
     * Keys are request codes written as decimal strings, so code 3 is stored and looked up under
     * "3".
     */
    Map<String, SuccessCallback<T>> callbacks = new HashMap<>();

    public CallbackDispatcher() {
    }

    @Override
    public void onSuccess(int reqCode, T data) {
        if (callbacks != null) {
            callbacks.get(String.valueOf(reqCode)).OnSuccess(reqCode, data);
        }
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onException(String exception) {

    }

}
