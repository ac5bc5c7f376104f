/*
 * Loads the competition configuration. onValueChanged optionally shows a loading message and asks
 * CompetitionConfigRequest for the configuration. The request calls back into this object, which
 * hides the indicator and then passes the data or the error text to the view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.CompetitionApi;
import com.quasator.football.data.remote.CompetitionConfigRequest;
import com.quasator.football.listener2.ValueCallback;
import com.quasator.football.view.CompetitionConfigView;

/**
 * <p/>
 * 比赛配置控制器
 */
public class CompetitionConfigPresenter implements ValueCallback,
		ResultCallback<CompetitionConfigEntity> {

	private Context context = null;
	private CompetitionConfigView view = null;
	private CompetitionApi repository = null;

	public CompetitionConfigPresenter(Context context, CompetitionConfigView view) {
		this.context = context;
		this.view = view;

		// Unlike the other request classes here, CompetitionConfigRequest gets no context, only
		// this callback.
		this.repository = new CompetitionConfigRequest(this);
	}

	/**
	 * Leaves context null, so with this constructor onValueChanged must be called with
	 * isFirstFetch true, since the other branch reads the loading message through context.
	 */
	public CompetitionConfigPresenter(CompetitionConfigView view) {
		this.view = view;

		this.repository = new CompetitionConfigRequest(this);
	}

	@Override
	public void onValueChanged(String requestTag, int requestCode, boolean isFirstFetch) {
		view.hideLoading();

		if (!isFirstFetch) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}

		repository.fetchCompetitionConfig(requestTag, requestCode);
	}

	@Override
	public void onSuccess(int reqCode, CompetitionConfigEntity data) {
		view.hideLoading();

		// Only EVENT_GET_COMPETITION reaches the view; the bare entity is wrapped in a
		// ResponseEntity because refreshCompetitionConfig takes the wrapped form.
		if (reqCode == Constants.EVENT_GET_COMPETITION) {
			ResponseEntity<CompetitionConfigEntity> entity = new ResponseEntity<>();
			entity.setEntity(data);

			view.refreshCompetitionConfig(entity);
		}
	}

	@Override
	public void onError(String error) {
		view.hideLoading();
		view.showError(error);
	}

	@Override
	public void onException(String exception) {
		view.hideLoading();
		view.showError(exception);
	}
}
