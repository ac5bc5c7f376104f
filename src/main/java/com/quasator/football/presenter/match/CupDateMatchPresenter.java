/*
 * Connects a cup fixture screen to a network request. A season callback starts a fetch of cup
 * matches by competition, season, stage, date and round, and the result callbacks send the loaded
 * CupDateMatchVo back to the list view. The constructor hands the request this presenter, so the
 * outcome can arrive through onSuccess, onError or onException, and each of those hides the
 * loading indicator first.
 */
package com.quasator.football.presenter.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.CupDateMatchVo;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.CupDateMatchLoader;
import com.quasator.football.data.remote.CupMatchRequest;
import com.quasator.football.listener2.SeasonCallback;
import com.quasator.football.view.ListDataView;

public class CupDateMatchPresenter implements SeasonCallback<CupDateMatchVo>,ResultCallback<ResponseEntity<CupDateMatchVo>> {

    private Context context = null;
    private ListDataView<CupDateMatchVo> view = null;
    private CupDateMatchLoader loader = null;


    /**
     * The request is built with this presenter, which implements ResultCallback, so the request
     * can report its outcome to the methods below.
     */
    public CupDateMatchPresenter(Context context, ListDataView<CupDateMatchVo> view) {
        this.context = context;
        this.view = view;
        this.loader = new CupMatchRequest(this);
    }

    @Override
    public void onSeasonLoaded(String requestTag, int requestCode, int competitionId, int seasonId, int stageId, int changeDate, int roundId ,boolean isAdd) {
        // Here isAdd decides whether loading is shown again. roundId
        // is only passed on to the loader as an int.
        this.view.hideLoading();
        if (!isAdd)
            view.showLoading(context.getString(R.string.common_loading_message));
        loader.fetchCupMatches(requestTag,requestCode,competitionId,seasonId,stageId,changeDate,roundId);
    }

    @Override
    public void onSuccess(int type, ResponseEntity<CupDateMatchVo> result) {
        // Only a refresh event puts data in the view, and getEntity unwraps the response so the
        // view gets the CupDateMatchVo itself. For any other type the indicator is hidden and
        // nothing else changes.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result.getEntity());

    }

    @Override
    public void onError(String errorMsg) {
        // Errors and exceptions are handled the same way: the indicator is hidden, then the text
        // is passed to showError as given.
        this.view.hideLoading();
        view.showError(errorMsg);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }

}
