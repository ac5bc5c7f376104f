/*
 * Base for presenters that hand each successful result to an OnSuccessListener chosen by request
 * code, while ignoring errors unless a subclass overrides onError or onException.
 */
package com.quasator.football.presenter.impl;

import com.quasator.football.listener.BaseMultiLoadedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;

import java.util.HashMap;
import java.util.Map;

abstract class BasePresenterImp<T> implements BaseMultiLoadedListener<T> {

    public BasePresenterImp() {
    }

    // success listeners keyed by request code
    Map<String, OnSuccessListener<T>> map = new HashMap<String, OnSuccessListener<T>>();


    @Override
    public void onSuccess(int requestCode, T data) {
        if (map != null) {
            // The key is the request code in decimal, so code 12 looks up the entry stored under
            // "12"; listeners must be put in map under that same string form.
            map.get(String.valueOf(requestCode)).OnSuccess(requestCode, data);
        }
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onException(String msg) {

    }


}
