/*
 * Reports saved content text along with its token, request tag and code.
 */
package com.quasator.football.listener2;

public interface ContentCallback {
    void onContentSaved(String requestTag, int requestCode, String token, String content);
}
