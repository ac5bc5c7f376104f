/*
 * Four match-comment calls, all sent through doEncrytPost with the params' map and a URL from
 * MatchCommentUri that takes no arguments. Each call wraps the caller's typed listener. The base
 * request delivers JSON text, and the wrapper creates a type token for that call's reply bean and
 * passes text, type and both caller listeners to ResultUtil.isSuccess. The same failure listener
 * is given to the base request, so a network error reaches the caller with DEFAULT_ERROR_CODE
 * without passing through ResultUtil.
 */
package com.quasator.football.interactor2.impl;

import com.quasator.football.bean.ResponseComment;
import com.quasator.football.bean.ResponseMatchAndComment;
import com.quasator.football.bean.match.CommentCount;
import com.quasator.football.interactor2.MatchCommentInteractor;
import com.quasator.football.url.MatchCommentUri;
import com.quasator.football.utils.ResultUtil;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchAndCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryNewCommentCountParams;
import com.galrifen.corelibrary.params.matchcomment.SaveMatchCommentParams;

import java.lang.reflect.Type;

public class MatchCommentInteractorImpl extends BaseInteractorImpl implements MatchCommentInteractor {

    @Override
    public void queryMatchAndComment(String tag, final int requestCode, QueryMatchAndCommentParams params, final OnSuccessListener<ResponseMatchAndComment> successListener, final OnFailedListener failedListener) {
        // tag need not be final here because only the base call reads it, while requestCode must
        // be final because the anonymous wrapper captures it.
        doEncrytPost(tag, requestCode, MatchCommentUri.getQueryMatchAndCommentUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseMatchAndComment>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryMatchComment(String tag, final int requestCode, QueryMatchCommentParams params, final OnSuccessListener<ResponseComment> successListener, final OnFailedListener failedListener) {
        // Same flow as queryMatchAndComment, differing only in the URL and the ResponseComment
        // reply type.
        doEncrytPost(tag, requestCode, MatchCommentUri.getQueryMatchCommentUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<ResponseComment>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void queryNewCommentCount(String tag, final int requestCode, QueryNewCommentCountParams params, final OnSuccessListener<CommentCount> successListener, final OnFailedListener failedListener) {
        // The new-comment count goes through the same encrypted POST, and its reply is read with a
        // CommentCount token.
        doEncrytPost(tag, requestCode, MatchCommentUri.getQueryNewCommentCountUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        Type type = new TypeToken<CommentCount>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }

    @Override
    public void saveComment(String tag, final int requestCode, SaveMatchCommentParams params, final OnSuccessListener<String> successListener, final OnFailedListener failedListener) {
        // Saving a comment uses the same encrypted POST path as the three queries above.
        doEncrytPost(tag, requestCode, MatchCommentUri.getSaveCommentUrl()
                , params.getMapParams(), //成功回调
                new OnSuccessListener<String>() {
                    @Override
                    public void OnSuccess(int id, String result_json) {
                        // The String token matches the String-typed success listener of this call.
                        Type type = new TypeToken<String>() {
                        }.getType();
                        ResultUtil.isSuccess(requestCode, type, result_json, successListener, failedListener);
                    }
                }
                , failedListener);
    }
}
