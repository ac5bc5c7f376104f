/*
 * Feeds a paged, filterable list of DateMatchVo items into a QtListView through
 * MatchingListInteractorImpl, which uses this presenter as its listener. A request goes out from
 * loadListDatabyPage with its filters and page. The answer comes back to onSuccess, which replaces
 * or extends the list depending on the request code the caller chose. Errors and exceptions both
 * close the indicator and show their message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.MatchListInteractor;
import com.quasator.football.interactor.impl.MatchingListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchingListPresenter;
import com.quasator.football.view.QtListView;

/**
 * 文件描述：赛事列表 MatchingListPresenterImpl
 */

public class MatchingListPresenterImpl implements MatchingListPresenter,BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> {

    private Context mContext =null;
    private QtListView<DateMatchVo> mMatchesListView =null;
    private MatchListInteractor mCommonListInteractor = null;
    public MatchingListPresenterImpl(Context context,QtListView<DateMatchVo>  view){
        this.mContext = context;
        this.mMatchesListView = view;
        // Apart from the item type, this presenter differs from MatchingListPresenter2Impl only in
        // which interactor it builds here.
        this.mCommonListInteractor = new MatchingListInteractorImpl(this);
    }


    @Override
    public void onSuccess(int requestCode, ResponseListEntity<DateMatchVo> dataListEntity) {
        mMatchesListView.hideLoading();
        // Code 266 replaces the list and 276 appends the next page; other codes only hide loading.
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshListData(dataListEntity);
        }else if(requestCode == Constants.EVENT_LOAD_MORE_DATA){
            mMatchesListView.addMoreListData(dataListEntity);
        }
    }

    @Override
    public void onError(String error) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(error);
    }

    @Override
    public void onException(String error) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(error);
    }

    @Override
    public void loadListData(String matchType, int dataSession, String keyWord, boolean isInthread) {
    }

    @Override
    public void loadListDatabyPage(String requestTag, int requestCode, String season, String subLeagueID, String teamId, int type, String keyWord, int page, boolean isInthread) {
        // Hiding first ensures a repeated page request does not stack indicators; callers passing
        // isInthread true get none.
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // For the next page, callers pass EVENT_LOAD_MORE_DATA and an increased page; page and
        // code are not tracked here.
        mCommonListInteractor.getMatchList(requestTag,requestCode,season,subLeagueID,teamId,type,keyWord,page);
    }


    @Override
    public void onItemClickListener(int position, DateMatchVo dateMatchVo) {

    }
}
