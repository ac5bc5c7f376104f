/*
 * Item events: attention toggles, a typed item load keyed by token and uid, and state changes.
 */
package com.quasator.football.listener2;

public interface ItemCallback<T> {
    void onItemToggled(String requestTag, int requestCode, int remindId, int attentionType, boolean isCancelAttention);

    void onItemLoaded(String token, int uid, T result);

    void onItemStateChanged(String requestTag, int requestCode, boolean hasError);
}
