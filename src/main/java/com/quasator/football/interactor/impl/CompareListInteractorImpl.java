/*
 * Loads the head-to-head list for a competition. It uses the same address builder as the detail
 * interactor, but receives the reply as a raw Gson JsonArray and converts it to
 * List<CompareCommonEntity> only inside the success callback, with a new Gson instance. The
 * converted list goes to the listener's onSuccess with requestCode, and network failures go to
 * onException with the Volley message.
 */
package com.quasator.football.interactor.impl;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.CompareCommonEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 获取历史对战列表
 *
 *
 */
public class CompareListInteractorImpl implements CompareListInteractor {

	private Context mContext = null;
	private BaseMultiLoadedListener<List<CompareCommonEntity>> loadedListener = null;

	public CompareListInteractorImpl(Context context, BaseMultiLoadedListener<List<CompareCommonEntity>> loadedListener) {
		this.mContext = context;
		this.loadedListener = loadedListener;
	}

	@Override
	public void getCommonListData(String requestTag, final int requestCode, int type, CompareEntity requestEntity) {
		String url = UriHelper.getInstance().getCompareUrlInLeguage(type, requestEntity);
		// Requesting a JsonArray leaves element parsing to the callback below instead of to the
		// request itself.
		GsonRequest<JsonArray> request = new GsonRequest<>(url, "", RequestHelper.getInstance().getHeaders(), new TypeToken<JsonArray>() {
		}.getType(), new Response.Listener<JsonArray>() {
			@Override
			public void onResponse(JsonArray jsonArray) {
				// This local type shadows the int parameter of the same name, which the callback
				// does not need.
				Type type = new TypeToken<List<CompareCommonEntity>>() {
				}.getType();
				// Gson maps each array element onto a CompareCommonEntity by field name; an empty
				// array yields an empty list.
				List<CompareCommonEntity> compareEntities = new Gson().fromJson(jsonArray, type);
				loadedListener.onSuccess(requestCode, compareEntities);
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
