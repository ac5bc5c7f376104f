/*
 * Loads league player data. When online, getCommonListData builds the address from the string id
 * and the int subid through getCoreDataTeamRankList, decodes the reply into a LeaguesPlayerEntity,
 * wraps it in a ResponseEntity, and passes it to onSuccess with requestCode. Any Volley failure is
 * reported to onException with one fixed network-error text, so the listener never sees the
 * underlying error message.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.CodeDataInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 获取联赛球员数据
 *
 *
 */
public class LeaguesPlayerInteractorImpl implements CodeDataInteractor {
	/**
	 * Set once in the constructor and read by both callbacks.
	 */
	private BaseMultiLoadedListener<ResponseEntity<LeaguesPlayerEntity>> loadedListener = null;

	public LeaguesPlayerInteractorImpl(BaseMultiLoadedListener<ResponseEntity<LeaguesPlayerEntity>> loadedListener) {
		this.loadedListener = loadedListener;
	}

	/**
	 * requestTag and requestCode are final because the anonymous listener and Runnable capture
	 * them.
	 */
	@Override
	public void getCommonListData(final String requestTag, final int requestCode, String id, int subid) {
		if(!UriHelper.getInstance().isOffLine()){
			// id arrives as a string and subid as an int; both only shape the address.
			GsonRequest<LeaguesPlayerEntity> request = new GsonRequest<>(UriHelper.getInstance().getCoreDataTeamRankList(id,subid),
					"", RequestHelper.getInstance().getHeaders(), new TypeToken<LeaguesPlayerEntity>(){}.getType(),
					new Response.Listener<LeaguesPlayerEntity>() {
						@Override
						public void onResponse(LeaguesPlayerEntity entity) {
							ResponseEntity<LeaguesPlayerEntity> responseListEntity = new ResponseEntity<LeaguesPlayerEntity>();
							responseListEntity.setEntity(entity);
							loadedListener.onSuccess(requestCode, responseListEntity);
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					// The VolleyError itself is ignored, so timeouts and server errors reach the
					// listener as the same message.
					loadedListener.onException("网络异常");
				}
			});

			// Tagging with requestTag lets all requests under that tag be cancelled together
			// through the Volley queue.
			request.setShouldCache(true);
			request.setTag(requestTag);
			VolleyHelper.getInstance().getRequestQueue().add(request);
		}else{
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					test(requestTag, requestCode);
				}
			},2000);
		}

	}

	private void test(String requestTag, int requestCode) {

	}

}
