/*
 * Fetches the competition configuration from UriHelper's address, decodes it into a
 * CompetitionConfigEntity, and passes it unchanged to the listener with requestCode. Failures go
 * to the listener's onError with the Volley message, not to onException as in most other
 * interactors here. UriHelper's offline flag gates the whole request.
 */
package com.quasator.football.interactor.impl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.interactor.CompetitionConfigInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 赛事配置
 *
 */
public class CompetitionConfigInteractorImpl implements CompetitionConfigInteractor {

	/**
	 * Set once in the constructor and read by both callbacks.
	 */
	private BaseMultiLoadedListener<CompetitionConfigEntity> loadedListener = null;

	public CompetitionConfigInteractorImpl(BaseMultiLoadedListener<CompetitionConfigEntity> loadedListener) {
		this.loadedListener = loadedListener;
	}

	@Override
	public void getCompetitionData(String requestTag, final int requestCode) {

		// Offline, nothing is requested and the listener receives no callback at all, so callers
		// waiting on requestCode must not rely on one.
		if(!UriHelper.getInstance().isOffLine()) {
			// The reply is decoded directly into the entity type, and an empty string takes the
			// place of a parameter map.
			GsonRequest<CompetitionConfigEntity> request = new GsonRequest<>(UriHelper.getInstance().getCompetitionCofig(),
					"", RequestHelper.getInstance().getHeaders(), new TypeToken<CompetitionConfigEntity>() {
			}.getType(), new Response.Listener<CompetitionConfigEntity>() {
				@Override
				public void onResponse(CompetitionConfigEntity response) {
					loadedListener.onSuccess(requestCode, response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					// Callers of this interactor must handle onError, because onException is not
					// called here.
					loadedListener.onError(volleyError.getMessage());
				}
			});

			// Tagging with requestTag lets all requests under that tag be cancelled together
			// through the Volley queue.
			request.setShouldCache(true);
			request.setTag(requestTag);
			VolleyHelper.getInstance().getRequestQueue().add(request);

		}
	}
}
