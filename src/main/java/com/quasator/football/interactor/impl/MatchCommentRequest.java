/*
 * Runs the four match-comment calls: a comment query, saving a comment, a new-comment count and a
 * combined match-and-comment query. All four use the signed POST helper postSignedRequest with the
 * form map from getMapParams. Their URLs come from CommentUrls without reading params, so the
 * request details travel only in the signed body. Each wraps the caller's typed callback in a
 * String callback that passes requestCode, a Gson Type and the JSON text to
 * ResultDispatcher.dispatch, while network failures go straight to failureCallback.
 */
package com.quasator.football.interactor.impl;

import com.quasator.football.api.CommentUrls;
import com.quasator.football.bean.ResponseComment;
import com.quasator.football.bean.ResponseMatchAndComment;
import com.quasator.football.bean.match.CommentCount;
import com.quasator.football.interactor.MatchCommentApi;
import com.quasator.football.utils.ResultDispatcher;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchAndCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryNewCommentCountParams;
import com.galrifen.corelibrary.params.matchcomment.SaveMatchCommentParams;

import java.lang.reflect.Type;

/**
 * 比赛评论请求
 */

public class MatchCommentRequest extends BaseRequest implements MatchCommentApi {
    @Override
    public void queryMatchComment(String tag, final int requestCode, QueryMatchCommentParams params, final SuccessCallback<ResponseComment> successCallback, final FailureCallback failureCallback) {
        // The URL takes no arguments; which comments are returned is decided only by the form map
        // that postSignedRequest signs.
        final String url = CommentUrls.queryCommentUrl();
        postSignedRequest(tag, requestCode,
                url, params.getMapParams(), new SuccessCallback<String>() {

                    @Override
                    public void OnSuccess(int code,
                                          String success) {
                        // This Type must match the generic type of successCallback,
                        // ResponseComment; a different token would have the dispatcher build an
                        // object the caller's callback does not expect.
                        Type type = new TypeToken<ResponseComment>() {
                        }.getType();

                        ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
                    }
                }, failureCallback);

    }

    @Override
    public void saveMatchComment(String tag, final int requestCode, SaveMatchCommentParams params, final SuccessCallback<String> successCallback, final FailureCallback failureCallback) {
        // Saving a comment uses the same signed POST path as the queries, with its fields coming
        // from SaveMatchCommentParams.getMapParams.
        final String url = CommentUrls.saveCommentUrl();
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                // The target Type is String, matching the SuccessCallback<String> the caller
                // supplied, so no bean class is built for this reply.
                Type type = new TypeToken<String>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);
    }

    @Override
    public void queryNewCommentCount(String tag, final int requestCode, QueryNewCommentCountParams params, final SuccessCallback<CommentCount> successCallback, final FailureCallback failureCallback) {
        // The count URL is fixed as well; the signed map carries whatever identifies the match and
        // the point to count from.
        final String url = CommentUrls.newCommentCountUrl();
        postSignedRequest(tag, requestCode, url, params.getMapParams(), new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int code, String success) {
                // CommentCount is the bean the count reply is parsed into before it reaches
                // successCallback.
                Type type = new TypeToken<CommentCount>() {
                }.getType();
                ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
            }
        }, failureCallback);

    }
    
    @Override
    public void queryMatchAndComment(String tag, final int requestCode, QueryMatchAndCommentParams params, final SuccessCallback<ResponseMatchAndComment> successCallback, final FailureCallback failureCallback) {
        // The combined query follows the same signed POST path as the plain comment query but uses
        // its own URL and result type.
        final String url = CommentUrls.queryMatchAndCommentUrl();
        postSignedRequest(tag, requestCode,
                url, params.getMapParams(), new SuccessCallback<String>() {

                    @Override
                    public void OnSuccess(int code,
                                          String success) {
                        // ResponseMatchAndComment must agree with the successCallback generic,
                        // since the dispatcher builds the object from this Type.
                        Type type = new TypeToken<ResponseMatchAndComment>() {
                        }.getType();
                        
                        ResultDispatcher.dispatch(requestCode, type, success, successCallback, failureCallback);
                    }
                }, failureCallback);
        
    }
}
