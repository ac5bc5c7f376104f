package com.galrifen.corelibrary.listeners;

/**
 * Callback invoked when an operation has completed successfully.
 */
public interface OnSuccessListener<T> {
    /**
     * Receives a result code together with the result typed as T.
     */
    void OnSuccess(int code, T instance);
}
