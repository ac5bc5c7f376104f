package com.galrifen.corelibrary.callback;

/**
 * Error path for a request: carries the error code and its message for the request named by
 * requestId.
 */
public interface FailureCallback {
    /**
     *   requestId: 请求id
     *   errorid:   返回的错误码
     *   resultString：返回错误码对应的错误信息描述
     */
    public void OnFailed(int requestId, int errorid, String resultString);
}
