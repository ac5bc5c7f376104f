/*
 * Loads league structure data. When online, getCommonListData hands its url and desc arguments to
 * UriHelper.getTeamRankList to build the real address, decodes the reply into one LeaguesVo, wraps
 * it in a ResponseEntity, and calls the listener's onSuccess with requestCode. Failures reach
 * onException with the Volley message. The listener is the only state, and it is fixed at
 * construction.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.leagues.LeaguesVo;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 联赛机构
 *
 *
 */
public class LeaguesListInteractorImpl implements CommonListInteractor {
	/**
	 * Set once in the constructor and read by both callbacks.
	 */
	private BaseMultiLoadedListener<ResponseEntity<LeaguesVo>> loadedListener = null;

	public LeaguesListInteractorImpl(BaseMultiLoadedListener<ResponseEntity<LeaguesVo>> loadedListener) {
		this.loadedListener = loadedListener;
	}

	/**
	 * url is not the request address; it is handed with desc to getTeamRankList, which builds it.
	 * requestTag and requestCode are final because the anonymous callbacks capture them.
	 */
	@Override
	public void getCommonListData(final String requestTag, final int requestCode, String url, int desc) {
		if(!UriHelper.getInstance().isOffLine()) {
			// The reply is decoded as a single LeaguesVo object rather than a list, and an empty
			// string takes the place of a parameter map.
			GsonRequest<LeaguesVo> request = new GsonRequest<>(UriHelper.getInstance().getTeamRankList(url, desc),
					"", RequestHelper.getInstance().getHeaders(), new TypeToken<LeaguesVo>() {
			}.getType(), new Response.Listener<LeaguesVo>() {
				@Override
				public void onResponse(LeaguesVo vo) {
					// Wrapping the object gives the listener the ResponseEntity<LeaguesVo> type it
					// was declared with.
					ResponseEntity<LeaguesVo> entity = new ResponseEntity<LeaguesVo>();
					entity.setEntity(vo);
					loadedListener.onSuccess(requestCode, entity);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError e) {
					loadedListener.onException(e.getMessage());
				}
			});

			// Tagging with requestTag lets all requests under that tag be cancelled together
			// through the Volley queue.
			request.setShouldCache(true);
			request.setTag(requestTag);
			VolleyHelper.getInstance().getRequestQueue().add(request);

		}else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					test(requestTag, requestCode);
				}
			}, 2000);
		}
	}

	private void test(String requestTag, int requestCode) {

	}

}
