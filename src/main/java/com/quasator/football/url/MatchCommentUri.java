/*
 * Builds match comment URLs. Each public method appends an action name to the encrypted V3 prefix
 * from getEncUrl, so every result is base, /enc, /v3, /comment, then the action.
 */
package com.quasator.football.url;

public class MatchCommentUri extends BaseUriHelper {
	private static final String _URL = "/comment";

	protected static String getUrl(String v) {
		return getBaseUrl() + v + _URL;
	}

	/**
	 * ENC comes before the version, so with V3 this yields base + /enc/v3/comment, while getUrl
	 * gives base + /v3/comment.
	 */
	protected static String getEncUrl(String v) {
		return getBaseUrl() + ENC + v + _URL;
	}

	/**
	 * 通过赛事与评论详情
	 *
	 * @return
	 */
	public static String getQueryMatchAndCommentUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryMatchAndComment");
		return sb.toString().trim();
	}

	/**
	 * 查询赛事评论
	 *
	 * @return
	 */
	public static String getQueryMatchCommentUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryComment");
		return sb.toString().trim();
	}

	/**
	 * 查询新评论数
	 * @return
	 */
	public static String getQueryNewCommentCountUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/getNewCommentCount");
		return sb.toString().trim();
	}

	/**
	 * 保存评论
	 * @return
	 */
	public static String getSaveCommentUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/saveComment");
		return sb.toString().trim();
	}

}
