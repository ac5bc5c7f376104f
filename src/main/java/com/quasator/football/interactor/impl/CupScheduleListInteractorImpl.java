/*
 * Loads the cup schedule for one match day, with its title. It builds the address from
 * competition, season, stage, round and type, and logs it. When online, it decodes the reply into
 * a CupDateMatchVo, wraps it in a ResponseEntity, and hands it to the listener's onSuccess with
 * requestCode. Failures reach onException with the Volley message. The address is built and logged
 * before the offline check, so it is logged even when no request is sent.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.CupDateMatchVo;
import com.quasator.football.interactor.CupMatchSchduleListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.url.UriHelper;
import com.quasator.football.utils.Logger;
import com.quasator.football.utils.RequestHelper;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

public class CupScheduleListInteractorImpl implements CupMatchSchduleListInteractor {
	private BaseMultiLoadedListener<ResponseEntity<CupDateMatchVo>> loadedListener = null;
	/**
	 * A per-instance logger tagged with this class, used only to record each built address.
	 */
	Logger logger = Logger.getLogger(CupScheduleListInteractorImpl.class);
	public CupScheduleListInteractorImpl(BaseMultiLoadedListener<ResponseEntity<CupDateMatchVo>> loadedListener) {
		this.loadedListener = loadedListener;
	}

	@Override
	public void getListDataByMatchDayWithTitle(String requestTag , final int requestCode,
											   int competitionId, int seasonId, int stageId,
											   int rondId, int type) {
		// Argument order must match the helper: competitionId, seasonId, stageId, rondId, type.
		String url = UriHelper.getInstance().getScheduleByMatchDayWithTitle(competitionId, seasonId, stageId, rondId, type);
		// Logs the full address at info level on every call, whether online or offline.
		logger.i("getListDataByMatchDayWithTitle ==== " + url);
		if(!UriHelper.getInstance().isOffLine()) {
			GsonRequest<CupDateMatchVo> request = new GsonRequest<>(url, "",
					RequestHelper.getInstance().getHeaders(), new TypeToken<CupDateMatchVo>() {
			}.getType(), new Response.Listener<CupDateMatchVo>() {
				@Override
				public void onResponse(CupDateMatchVo response) {
					// Wrapping the single decoded object matches the listener's
					// ResponseEntity<CupDateMatchVo> type.
					ResponseEntity<CupDateMatchVo> entity = new ResponseEntity<CupDateMatchVo>();
					entity.setEntity(response);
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
