/*
 * Sends follow or unfollow actions for matches, players and teams through FollowRequest.
 * FollowRequest reports its text result back into this object. The view's list is refreshed only
 * for the attention request code. Errors from any of the three actions are shown on the same view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.AttentionMatchInteractor;
import com.quasator.football.data.remote.FollowRequest;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.view.ListDataView;

/**
 * <p/>
 * 文本列表控制器（String）
 */
public class TextDataPresenter implements AttentionUpdateApi, ResultCallback<String> {

	private Context context = null;
	private ListDataView<String> view = null;
	private AttentionMatchInteractor repository = null;

	public TextDataPresenter(Context context, ListDataView<String> view) {
		this.context = context;
		this.view = view;

		this.repository = new FollowRequest(this);
	}

	@Override
	public void onSuccess(int reqCode, String result) {
		// A null view makes every result callback a no-op, so late results are safe to receive.
		if (view != null) {
			view.hideLoading();

			// Other request codes only hide the indicator, and their text is not shown.
			if (reqCode == Constants.EVENT_ATTENTION_DATA) {
				view.refreshListData(result);
			}
		}
	}

	@Override
	public void onError(String error) {
		if (view != null) {
			view.hideLoading();
			view.showError(error);
		}
	}

	@Override
	public void onException(String exception) {
		if (view != null) {
			view.hideLoading();
			view.showError(exception);
		}
	}

	@Override
	public void updateAttention(String requestTag, int requestCode, int action,
			String userId, String gameId) {
		// Matches are identified by a String gameId, while players and teams below use int ids.
		repository.attentionMatch(requestTag, requestCode, action, userId, gameId);

	}

	@Override
	public void updateAttentionState(String requestTag, int requestCode, int action,
			String userId, int playerId) {
		// action is forwarded unchanged; its meaning is left to the repository.
		repository.attentionPlayer(requestTag, requestCode, action, userId, playerId);

	}

	@Override
	public void updateAttentionFlag(String requestTag, int requestCode, int action,
			String userId, int teamId) {
		// Team follows use the same tag, code and result path as match and player follows.
		repository.attentionTeam(requestTag, requestCode, action, userId, teamId);
	}
}
