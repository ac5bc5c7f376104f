/*
 * Builds the comment URLs; each public method appends one action name to the /enc-prefixed v3
 * comment path and trims the result, with no values in the path.
 */
package com.quasator.football.api;

public class CommentUrls extends BaseUrls {
    private final static String COMMENT_PATH = "/comment";

    /**
     * The enc segment comes before the version, giving <base>/enc/v3/comment; queryCommentUrl then
     * yields <base>/enc/v3/comment/queryComment.
     */
    protected static String encCommentUrl(String version) {
        return getBaseUrl() + ENC_PATH + version + COMMENT_PATH;
    }

    /**
     * 查询比赛和评论信息新
     *
     * @return
     */
    public static String queryMatchAndCommentUrl() {
        // trim only strips whitespace at the two ends of the whole string, such as a leading space
        // in a configured base URL.
        return new StringBuffer().append(encCommentUrl(V3_PATH))
                .append("/queryMatchAndComment").toString().trim();
    }

    /**
     * 生成查询评论接口
     *
     * @return
     */
    public static String queryCommentUrl() {
        return new StringBuffer().append(encCommentUrl(V3_PATH))
                .append("/queryComment").toString().trim();
    }

    /**
     * 查询最新评论数量
     *
     * @return
     */
    public static String newCommentCountUrl() {
        return new StringBuffer().append(encCommentUrl(V3_PATH))
                .append("/getNewCommentCount").toString().trim();
    }

    /**
     * 保存评论
     *
     * @return
     */
    public static String saveCommentUrl() {
        return new StringBuffer().append(encCommentUrl(V3_PATH))
                .append("/saveComment").toString().trim();
    }

    /**
     * Same prefix without the enc segment: commentUrl("/v2") gives <base>/v2/comment.
     */
    protected static String commentUrl(String version) {
        return getBaseUrl() + version + COMMENT_PATH;
    }
}
