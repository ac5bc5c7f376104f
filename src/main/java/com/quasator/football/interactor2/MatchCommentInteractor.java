/*
 * Declares four asynchronous comment operations. None returns a value, so each result reaches the
 * caller only through its success or failure listener.
 */
package com.quasator.football.interactor2;

import com.quasator.football.bean.ResponseComment;
import com.quasator.football.bean.ResponseMatchAndComment;
import com.quasator.football.bean.match.CommentCount;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchAndCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryNewCommentCountParams;
import com.galrifen.corelibrary.params.matchcomment.SaveMatchCommentParams;

/**
 * Reads and writes match comments. Every call takes a request tag, a request code, one params object
 * and a success/failure listener pair.
 */
public interface MatchCommentInteractor {

    /**
     * Delivers a ResponseComment, selected by the fields of QueryMatchCommentParams.
     */
    void queryMatchComment(String requestTag, int requestCode, QueryMatchCommentParams queryMatchCommentParams,
                           OnSuccessListener<ResponseComment> successListener, OnFailedListener failedListener);


    /**
     * Delivers a ResponseMatchAndComment, a different type from queryMatchComment's result, so
     * callers need a separate success listener type for it.
     */
    void queryMatchAndComment(String requestTag, int requestCode, QueryMatchAndCommentParams queryMatchAndCommentParams,
                              OnSuccessListener<ResponseMatchAndComment> successListener, OnFailedListener failedListener);


    /**
     * Delivers a CommentCount, which is the only result type here taken from the match bean
     * package.
     */
    void queryNewCommentCount(String requestTag, int requestCode, QueryNewCommentCountParams queryNewCommentCountParams,
                              OnSuccessListener<CommentCount> successListener, OnFailedListener failedListener);


    /**
     * On success it reports only a plain String, not a comment object.
     */
    void saveComment(String requestTag, int requestCode, SaveMatchCommentParams saveMatchCommentParams,
                     OnSuccessListener<String> successListener, OnFailedListener failedListener);
}
