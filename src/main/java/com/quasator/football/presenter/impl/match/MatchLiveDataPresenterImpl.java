/*
 * Requests live match data through a TeamMatchLiveDataInteractorImpl and shows the result in a
 * CommonView. A load call may put up a loading message before the request goes out. Results come
 * back through the listener callbacks registered in the constructor, and each of them hides
 * loading before it updates the view or shows an error.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchLiveDataEntity;
import com.quasator.football.interactor.MatchDetailInteractor;
import com.quasator.football.interactor.impl.match.TeamMatchLiveDataInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchDetailPresenter;
import com.quasator.football.view.CommonView;

@Deprecated
public class MatchLiveDataPresenterImpl implements MatchDetailPresenter, BaseMultiLoadedListener<MatchLiveDataEntity> {

    private Context mContext = null;
    private CommonView<MatchLiveDataEntity> mMatchLiveDataView = null;
    private MatchDetailInteractor mCommonListInteractor = null;

    public MatchLiveDataPresenterImpl(Context mContext, CommonView<MatchLiveDataEntity> mMatchLiveDataView) {
        this.mContext = mContext;
        this.mMatchLiveDataView = mMatchLiveDataView;
        // The interactor receives this presenter as its listener; that is the path by which
        // onSuccess and the error callbacks get called for its requests.
        mCommonListInteractor = new TeamMatchLiveDataInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, MatchLiveDataEntity response) {
        mMatchLiveDataView.hideLoading();
        // Only EVENT_REFRESH_DATA results are handed to refreshListData; other request types
        // change nothing on screen.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchLiveDataView.refreshListData(response);
        }
    }

    @Override
    public void onError(String message) {
        mMatchLiveDataView.hideLoading();
        mMatchLiveDataView.showError(message);
    }

    @Override
    public void onException(String message) {
        mMatchLiveDataView.hideLoading();
        mMatchLiveDataView.showError(message);
    }

    @Override
    public void loadMatchData(String requestTag, int requestCode, MatchExEntity matchEntity, boolean isSilent) {
        // The hide comes before the optional show, so a non-silent call always starts from a
        // single fresh indicator and a silent call from none.
        mMatchLiveDataView.hideLoading();
        if (!isSilent) {
            mMatchLiveDataView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The trailing 0 is passed on every call, whatever the caller asked for.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, matchEntity, 0);
    }
}
