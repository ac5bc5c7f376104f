/*
 * Presents the title information for a player ranking. A refresh callback starts a fetch through a
 * PlayerRankTitleFetcher, and the resulting entity is passed to a ListDataView. Every path through
 * the list and result callbacks that touches the view hides the loading indicator before doing
 * anything else.
 */
package com.quasator.football.presenter.playerrank;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.net.rank.PlayerRankTitleRequest;
import com.quasator.football.listener2.ListCallback;
import com.quasator.football.view.ListDataView;

public class PlayerRankTitlePresenter implements ListCallback<PlayerRankTitleInfoEntity>,ResultCallback<PlayerRankTitleInfoEntity> {
    private Context context = null;
    private ListDataView<PlayerRankTitleInfoEntity> view = null;
    private PlayerRankTitleFetcher loader = null;

    public PlayerRankTitlePresenter(Context context, ListDataView<PlayerRankTitleInfoEntity> listDataView) {
        this.context = context;
        this.view = listDataView;
        // The request is given this presenter, so it can report back through the ResultCallback
        // methods.
        this.loader = new PlayerRankTitleRequest(this);
    }
    @Override
    public void onListLoaded(String requestTag, int requestCode, int page, int pageSize, boolean autoHideLoading) {
        // Hides the indicator, then shows the loading message again only when autoHideLoading is
        // false.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
    }

    @Override
    public void onListItemLoaded(String name, int id, PlayerRankTitleInfoEntity entity) {

    }

    @Override
    public void onListRefreshed(String requestTag, int requestCode, int page, int round, int pageSize, int limit, boolean autoHideLoading) {
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        // round is turned into a String by concatenating it with an empty string, so round 5 is
        // sent as "5". page, pageSize and limit stay ints, in the order the fetcher expects.
        loader.fetch(requestTag, requestCode, page,round + "",pageSize,limit);
    }

    @Override
    public void onSuccess(int type, PlayerRankTitleInfoEntity result) {
        // The entity goes to the view as received, with no unwrapping, and only when the type is
        // EVENT_REFRESH_DATA.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);

    }

    @Override
    public void onError(String errorMsg) {
        // Hides the indicator, then passes the message text to showError.
        this.view.hideLoading();
        view.showError(errorMsg);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }


}
