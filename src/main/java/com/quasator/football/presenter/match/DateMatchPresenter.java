/*
 * Loads date-based match lists for a league through a DateMatchLoader and shows them in a
 * ListDataView2. Three page callbacks each start a different fetch: by ids from an entry date, up
 * to an until value, or for a week. Each one first hides the loading indicator and shows it again
 * only when autoHideLoading is false. Results come back through the ResultCallback methods, which
 * hide the indicator and then either refresh the list or show an error.
 */
package com.quasator.football.presenter.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.DateMatchLoader;
import com.quasator.football.data.remote.DateMatchFetcher;
import com.quasator.football.listener2.MatchPageCallback;
import com.quasator.football.view.ListDataView2;

public class DateMatchPresenter implements MatchPageCallback<DateMatchVo>,ResultCallback<ResponseListEntity<DateMatchVo> >{

    private Context context = null;
    private ListDataView2<DateMatchVo> view = null;
    private DateMatchLoader loader = null;

    public DateMatchPresenter(Context context, ListDataView2<DateMatchVo> view) {
        this.context = context;
        this.view = view;
        // The fetcher gets this presenter, which implements ResultCallback, so its outcome reaches
        // onSuccess, onError or onException.
        this.loader = new DateMatchFetcher(this);
    }

    @Override
    public void onMatchPageLoaded(String requestTag, int requestCode, int leagueId, int intoDate, int maxMatchId, int timeLimit,boolean autoHideLoading) {
        // Hiding first means that when autoHideLoading is true, no indicator from an earlier
        // request stays on screen. When it is false, the shared loading message string is shown.
        view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        this.loader.fetchDateMatchesByIds(requestTag, requestCode, leagueId, intoDate, maxMatchId, 0);
    }

    @Override
    public void onMatchesUpdated(String requestTag, int requestCode, int leagueId, int maxMatchId, int until, boolean autoHideLoading) {
        // Handles the indicator the same way as onMatchPageLoaded, but the fetch is bounded by
        // until rather than an entry date.
        view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        loader.fetchDateMatches(requestTag, requestCode, leagueId, maxMatchId, until, 0);
    }

    @Override
    public void onMatchesRefreshed(String requestTag, int requestCode, int matchId, int maxMatchId, int timeLimit, boolean autoHideLoading) {
        // In this weekly fetch, matchId takes the place that leagueId has in the other two
        // fetches.
        view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        loader.fetchDateMatchesForWeek(requestTag, requestCode, matchId, maxMatchId, 0);
    }

    /**
     * Empty, so a single page result does not change the view.
     */
    @Override
    public void onMatchPageResult(int start, DateMatchVo result) {

    }

    @Override
    public void onSuccess(int type, ResponseListEntity<DateMatchVo> result) {
        // The whole ResponseListEntity goes to the view without unwrapping, and only for a refresh
        // event. Other types only end the loading state.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);

    }

    @Override
    public void onError(String errorMsg) {
        // The message is shown exactly as received, after the indicator is hidden.
        this.view.hideLoading();
        view.showError(errorMsg);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }

}
