/*
 * Generic request contract whose type parameter T appears in no method signature.
 */
package com.quasator.football.interactor;

/**
 * 通用接口
 */
public interface CommonInteractor<T> {
    void getCommonData(String requestTag, int requestCode, String item);
}
