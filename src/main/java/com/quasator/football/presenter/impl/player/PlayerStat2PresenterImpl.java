/*
 * Loads a paged list of team player statistics for a CommonView. loadListData resets the loading
 * indicator, shows it unless the call is silent, and asks PlayerStat2InteractorImpl for the page
 * and sort order. The interactor answers through this presenter's listener methods, each of which
 * hides the indicator. Item clicks are typed as SeasonStatisticsRankEntity, while results and the
 * view use SeasonTeamInfoEntity.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.interactor.impl.player.PlayerStat2InteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.Stat2ListPresenter;
import com.quasator.football.view.CommonView;

/**
 * 队球员统计
 */
public class PlayerStat2PresenterImpl implements Stat2ListPresenter<SeasonStatisticsRankEntity>,
        BaseMultiLoadedListener<SeasonTeamInfoEntity> {
    private Stat2ListInteractor mCommonInteractor;
    private CommonView<SeasonTeamInfoEntity> mCommonView;
    private Context mContext;

    public PlayerStat2PresenterImpl(Context context, CommonView<SeasonTeamInfoEntity> commonView) {
        this.mContext = context;
        this.mCommonView = commonView;
        // The interactor keeps this presenter as its listener, so it must be built after the view
        // is assigned.
        mCommonInteractor = new PlayerStat2InteractorImpl(this);
    }

    /**
     * Clicks are received and ignored.
     */
    @Override
    public void onItemClickListener(int position, SeasonStatisticsRankEntity item) {

    }

    @Override
    public void loadListData(String requestTag, int requestCode, String statisticsId, int pageIndex, int pageSize, int sortType, boolean isSilent) {
        // Example: with isSilent false, the old indicator is hidden, the common loading message is
        // shown, and then the request goes out.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        // statisticsId, paging and sortType are forwarded without validation.
        mCommonInteractor.getStatListData(requestTag, requestCode, statisticsId, pageIndex, pageSize, sortType);
    }

    @Override
    public void onSuccess(int flag, SeasonTeamInfoEntity data) {
        mCommonView.hideLoading();
        // Only EVENT_REFRESH_DATA results reach refreshListData.
        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                mCommonView.refreshListData(data);
                break;
        }
    }

    @Override
    public void onError(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void onException(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }
}
