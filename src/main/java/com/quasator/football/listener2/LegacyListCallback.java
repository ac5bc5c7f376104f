/*
 * Deprecated, yet still the base of DateMatchCallback and MatchListCallback.
 */
package com.quasator.football.listener2;

@Deprecated
public interface LegacyListCallback<T> {

    void onLegacyResult(int status, T o);

    void onLegacyLoaded(String requestTag, int requestCode, String o, boolean hasMore);
}
