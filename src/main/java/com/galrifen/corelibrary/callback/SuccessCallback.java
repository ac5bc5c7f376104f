/*
 * Callback that receives a request id and its typed result on success.
 */
package com.galrifen.corelibrary.callback;

public interface SuccessCallback<T> {
    public void OnSuccess(int requestId, T result);
}
