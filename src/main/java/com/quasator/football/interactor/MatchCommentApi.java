/*
 * Declares the match comment requests: reading comments, saving one, counting new ones and
 * fetching a match together with its comments. Every method returns void and takes a tag, a
 * request code, a params object and two callbacks, so results come back only through succussCall
 * or failExceptionCall.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.ResponseComment;
import com.quasator.football.bean.ResponseMatchAndComment;
import com.quasator.football.bean.match.CommentCount;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchAndCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryNewCommentCountParams;
import com.galrifen.corelibrary.params.matchcomment.SaveMatchCommentParams;

public interface MatchCommentApi {
    void queryMatchComment(String tag, int requestCode, QueryMatchCommentParams params,
                           SuccessCallback<ResponseComment> succussCall, FailureCallback failExceptionCall);

    /**
     * Saving yields only a String on success, where the three query methods answer with typed
     * beans.
     */
    void saveMatchComment(String tag, int requestCode, SaveMatchCommentParams params,
                          SuccessCallback<String> succussCall, FailureCallback failExceptionCall);

    void queryNewCommentCount(String tag, int requestCode, QueryNewCommentCountParams params,
                              SuccessCallback<CommentCount> succussCall, FailureCallback failExceptionCall);

    /**
     * Returns match and comment data together in one ResponseMatchAndComment.
     */
    void queryMatchAndComment(String tag, int requestCode, QueryMatchAndCommentParams params,
                              SuccessCallback<ResponseMatchAndComment> succussCall, FailureCallback failExceptionCall);
}
