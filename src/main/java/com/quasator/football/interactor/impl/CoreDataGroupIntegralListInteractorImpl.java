/*
 * Loads group-stage standings. When online, it builds the address from id and rondid, decodes the
 * reply into a List<IntegralGroup>, wraps the list in a ResponseListEntity, and passes it to the
 * listener's onSuccess with requestCode. Network failures reach onException with the Volley
 * message. Of the six arguments, only id and rondid shape the request, and name and type are not
 * used.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 获取球队小组赛榜列表
 *
 *
 */
public class CoreDataGroupIntegralListInteractorImpl implements CommonListInteractor2 {

	/**
	 * Set once in the constructor and read by both callbacks.
	 */
	private BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> loadedListener = null;

	public CoreDataGroupIntegralListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> loadedListener) {
		this.loadedListener = loadedListener;
	}

	@Override
	public void getCommonListData(String requestTag, final int requestCode, String name, int id, int rondid, int type) {

		if(!UriHelper.getInstance().isOffLine()) {
			// Only id and rondid reach the address helper, in that order.
			GsonRequest<List<IntegralGroup>> request = new GsonRequest<>(UriHelper.getInstance().getCoreDataGroupIntegral(id, rondid),
					"", RequestHelper.getInstance().getHeaders(), new TypeToken<List<IntegralGroup>>() {
			}.getType(), new Response.Listener<List<IntegralGroup>>() {
				@Override
				public void onResponse(List<IntegralGroup> response) {
					// Wrapping the list in a ResponseListEntity gives the listener the type it was
					// declared with.
					ResponseListEntity<IntegralGroup> entity = new ResponseListEntity<IntegralGroup>();
					entity.setList(response);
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

				}
			}, 2000);
		}
	}

}
