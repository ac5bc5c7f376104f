/*
 * Sends follow requests for a match, a team or a player to three endpoints from UserUri. Each
 * method puts the target id, and the token under the key userId, into a parameter map, wraps them
 * in a GsonRequest that decodes a Result<String>, and queues it on the shared Volley queue under
 * requestTag. Replies go through ResultUtil.isSuccess with the caller's requestCode, which decides
 * what the listener receives. Transport failures reach the listener's onException with the Volley
 * message. The type argument of each method is accepted but not sent.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.Result;
import com.quasator.football.interactor.AttentionMatchInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UserUri;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.ResultUtil;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注请求
 *
 *
 *
 */
@Deprecated
public class AttentionMatchInteractorImpl implements AttentionMatchInteractor {

	/**
	 * Shared by all three methods, so one listener receives every follow result and must tell them
	 * apart by requestCode.
	 */
	private BaseMultiLoadedListener<String> loadedListener = null;

	public AttentionMatchInteractorImpl(BaseMultiLoadedListener<String> loadedListener) {
		this.loadedListener = loadedListener;
	}

	@Override
	public void attentionMatch(String requestTag, final int requestCode, int type, String token, String gameId) {
		// The "" + prefix turns gameId into text; a null gameId becomes the string "null" rather
		// than throwing.
		Map<String, String> map = new HashMap<>();
		map.put("gameId", "" + gameId);
		// The token is sent under the key userId, not under a token key.
		map.put("userId",""+token);
		GsonRequest<Result<String>> request = new GsonRequest<>(UserUri.getMatchAttention(),
				map, RequestHelper.getInstance().getHeaders(),
				new TypeToken<Result<String>>() {
				}.getType(),
				new Response.Listener<Result<String>>() {
					@Override
					public void onResponse(Result<String> response) {
						// requestCode is final so this anonymous listener can capture it after
						// attentionMatch returns.
						ResultUtil.isSuccess(requestCode,response,loadedListener);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// Only the message is forwarded; any status code or response body carried by the
				// error is dropped.
				loadedListener.onException(volleyError.getMessage());
			}
		});

		// The tag groups this request with others sharing requestTag, so the Volley queue can
		// cancel them all together.
		request.setShouldCache(true);
		request.setTag(requestTag);
		VolleyHelper.getInstance().getRequestQueue().add(request);
	}

	@Override
	public void attentionTeam(String requestTag, final int requestCode, int type, String token, int teamId) {
		Map<String, String> map = new HashMap<>();
		// Same shape as attentionMatch, except the int teamId is turned into text under the key
		// teamId.
		map.put("teamId", "" + teamId);
		map.put("userId",""+token);
		GsonRequest<Result<String>> request = new GsonRequest<>(UserUri.getTeamAttention(),
				map, RequestHelper.getInstance().getHeaders(),
				new TypeToken<Result<String>>() {
				}.getType(),
				new Response.Listener<Result<String>>() {
					@Override
					public void onResponse(Result<String> response) {
						ResultUtil.isSuccess(requestCode,response,loadedListener);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				loadedListener.onException(volleyError.getMessage());
			}
		});

		request.setShouldCache(true);
		request.setTag(requestTag);
		VolleyHelper.getInstance().getRequestQueue().add(request);
	}

	@Override
	public void attentionPlayer(String requestTag, final int requestCode, int type, String token, int playerId) {
		Map<String, String> map = new HashMap<>();
		// Sent under the key playerId; the rest of the request matches the match and team
		// requests.
		map.put("playerId", "" + playerId);
		map.put("userId",""+token);
		GsonRequest<Result<String>> request = new GsonRequest<>(UserUri.getPlayerAttention(),
				map, RequestHelper.getInstance().getHeaders(),
				new TypeToken<Result<String>>() {
				}.getType(),
				new Response.Listener<Result<String>>() {
					@Override
					public void onResponse(Result<String> response) {
						ResultUtil.isSuccess(requestCode,response,loadedListener);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				loadedListener.onException(volleyError.getMessage());
			}
		});

		request.setShouldCache(true);
		request.setTag(requestTag);
		VolleyHelper.getInstance().getRequestQueue().add(request);

	}
}
