/*
 * Loads match messages for a message center. Its two filter callbacks start requests on
 * MatchMessageRemote: one for paged match messages and one for the user's own messages. Results
 * return through onSuccess, which refreshes the view on a refresh code. No loading indicator is
 * shown or hidden here, and errors and exceptions are dropped.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.MatchMessageEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.remote.MatchMessageRemote;
import com.quasator.football.listener2.MatchFilterCallback;
import com.quasator.football.view.MatchMessageView;

/**
 * <p/>
 * 比赛消息中心控制器
 */
public class MatchMessagePresenter implements MatchFilterCallback,
		ResultCallback<ResponseEntity<MatchMessageEntity>> {

	private Context context = null;
	private MatchMessageView<MatchMessageEntity> view = null;
	private MatchMessageRemote repository = null;

	public MatchMessagePresenter(Context context, MatchMessageView<MatchMessageEntity> view) {
		this.context = context;
		this.view = view;

		this.repository = new MatchMessageRemote(this);
	}

	@Override
	public void onSuccess(int reqCode, ResponseEntity<MatchMessageEntity> data) {
		// Data for any request code other than a refresh is ignored.
		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			view.refreshMatchMessage(data);
		}
	}

	@Override
	public void onError(String error) {

	}

	@Override
	public void onException(String exception) {

	}

	@Override
	public void onMatchFiltered(String requestTag, int requestCode, String dateSort,
			String nameSort, int page, int pageCount, int isSubscription,
			boolean isFirstFetch) {
		// All filter and paging values are forwarded unchanged; isFirstFetch is not used.
		repository.loadMatchMessages(requestTag, requestCode, dateSort, nameSort, page, pageCount, isSubscription);
	}

	@Override
	public void onMatchFilterSaved(String requestTag, int requestCode, String dateSort,
			String nameSort, boolean isFirstFetch) {
		// Uses only the two sort values, with no paging.
		repository.loadUserMessages(requestTag, requestCode, dateSort, nameSort);
	}
}
