package com.quasator.football.listener2;

public interface ItemCallback<T> {
    /**
     * The toggle passes attentionType as an int and says whether the attention was cancelled.
     */
    void onItemToggled(String token, int uid, int remindId, int attentionType, boolean isCancelAttention);

    void onItemLoaded(String token, int uid, T result);

    void onItemStateChanged(String token, int uid, boolean hasError);
}
