/*
 * Asks the server whether a newer app version exists. checkClientVersion sends the current
 * versioncode, event_cn and a fixed appType of "1" to the check-version address, decodes the reply
 * directly into a ClientEntity, wraps it in a ResponseEntity, and hands it to the listener with
 * the caller's requestCode. On failure, onError receives the raw body of the server's error
 * response, or the Volley message when no response arrived.
 */
package com.quasator.football.interactor.impl;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.ClientInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * APP版本升级
 *
 */
public class ClientInteractorImpl implements ClientInteractor {

	private Context mContext = null;
	private BaseMultiLoadedListener<ResponseEntity<ClientEntity>> loadedListener = null;

	public ClientInteractorImpl(Context context, BaseMultiLoadedListener<ResponseEntity<ClientEntity>> loadedListener){
		this.mContext = context;
		this.loadedListener = loadedListener;
	}

	@Override
	public void checkClientVersion(String requestTag, final int requestCode, String versioncode, String event_cn) {
		Map<String, String> map = new HashMap<>();
		map.put("versioncode", versioncode);
		map.put("event_cn", event_cn);
		// appType is hard-coded, so every check reports the same app type whatever the arguments
		// are.
		map.put("appType", "1");
		GsonRequest<ClientEntity> request = new GsonRequest<>(UriHelper.getInstance().getCheckVersionUrl(), map, RequestHelper.getInstance().getHeaders(), new TypeToken<ClientEntity>() {
		}.getType(), new Response.Listener<ClientEntity>() {
			@Override
			public void onResponse(ClientEntity entity) {
				// Wrapping the decoded entity gives the listener the ResponseEntity<ClientEntity>
				// type it was declared with.
				ResponseEntity<ClientEntity> responseEntity = new ResponseEntity<ClientEntity>();
				responseEntity.setEntity(entity);
				loadedListener.onSuccess(requestCode, responseEntity);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				String message;
				// With no network response, as on a timeout, there is no body to read, so the
				// error's own message is used instead.
				if (volleyError == null || volleyError.networkResponse == null) {
					message = volleyError.getMessage();
				} else {
					// The body bytes are decoded with the platform default charset, which is UTF-8
					// on Android.
					message = new String(volleyError.networkResponse.data);
				}
				loadedListener.onError(message);
			}
		});

		// Tagging with requestTag lets the Volley queue cancel this check together with other
		// requests that share the tag.
		request.setShouldCache(true);
		request.setTag(requestTag);
		VolleyHelper.getInstance().getRequestQueue().add(request);

	}

}
