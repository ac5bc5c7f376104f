/*
 * Loads head-to-head detail records. The address comes from UriHelper.getCompareUrlInLeguage,
 * built from type and the CompareEntity, and GsonRequest decodes the JSON reply directly into a
 * List<CompareDataEntity>. That list goes unchanged to the listener's onSuccess with requestCode,
 * and failures go to onException with the Volley message. It uses the same interface and address
 * builder as CompareListInteractorImpl and differs in the element type and how the reply is
 * decoded.
 */
package com.quasator.football.interactor.impl;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 获取历史对战详情
 *
 *
 */
public class CompareDetailInteractorImpl implements CompareListInteractor {

	private Context mContext = null;
	private BaseMultiLoadedListener<List<CompareDataEntity>> loadedListener = null;

	public CompareDetailInteractorImpl(Context context, BaseMultiLoadedListener<List<CompareDataEntity>> loadedListener) {
		this.mContext = context;
		this.loadedListener = loadedListener;
	}

	@Override
	public void getCommonListData(String requestTag, final int requestCode, int type, CompareEntity requestEntity) {
		// An empty string stands where the attention requests pass a parameter map, so the address
		// builder alone carries type and requestEntity to the server.
		GsonRequest<List<CompareDataEntity>> request = new GsonRequest<>(UriHelper.getInstance().getCompareUrlInLeguage(type, requestEntity),
				"", RequestHelper.getInstance().getHeaders(), new TypeToken<List<CompareDataEntity>>() {
		}.getType(), new Response.Listener<List<CompareDataEntity>>() {
			@Override
			public void onResponse(List<CompareDataEntity> list) {
				// The list is handed over as decoded, with no ResponseEntity wrapper, matching the
				// listener's List<CompareDataEntity> type.
				loadedListener.onSuccess(requestCode, list);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError e) {
				loadedListener.onException(e.getMessage());
			}
		});

		// The tag allows every request issued under requestTag to be cancelled together through
		// the Volley queue.
		request.setShouldCache(true);
		request.setTag(requestTag);
		VolleyHelper.getInstance().getRequestQueue().add(request);
	}

}
