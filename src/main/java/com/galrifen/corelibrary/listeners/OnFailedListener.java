package com.galrifen.corelibrary.listeners;

/**
 * Callback invoked when an operation has failed.
 */
public interface OnFailedListener {
    /**
     * Carries the HTTP status and an application code as separate values.
     */
    void OnFailed(int httpCode, int appCode, String message);
}
