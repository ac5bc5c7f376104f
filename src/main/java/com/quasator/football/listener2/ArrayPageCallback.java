/*
 * Pairs a status-and-value result with a page-loaded notice carrying request tag and code.
 */
package com.quasator.football.listener2;

public interface ArrayPageCallback<T> {
    void onArrayResult(int status, T o);

    void onArrayPageLoaded(String requestTag, int requestCode, int id, int year, int number, boolean flag);
}
