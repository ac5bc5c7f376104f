/*
 * Handles goalkeeper season statistics for a CommonView: loadListData only manages the loading
 * indicator, and the listener callbacks put results or errors on the view. Every callback first
 * hides the loading indicator. Only a success carrying the refresh flag reaches the view's list;
 * error and exception messages go to the same showError call.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.CoreDataSeasonTeamStatisticsEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.Stat2ListPresenter;
import com.quasator.football.view.CommonView;

/**
 * 数据接口(门将排名)
 */
@Deprecated
public class CoreDataGoalkeeperPlayerStat2PresenterImpl
        implements Stat2ListPresenter<CoreDataSeasonTeamStatisticsEntity>,
        BaseMultiLoadedListener<CoreDataSeasonTeamStatisticsEntity> {
    /**
     * Declared but never assigned in the shown code, so no request is issued from this presenter.
     */
    private Stat2ListInteractor mCommonInteractor;
    private CommonView<CoreDataSeasonTeamStatisticsEntity> mCommonView;
    private Context mContext;

    /**
     * Keeps the Context only to resolve the loading message string in loadListData.
     */
    public CoreDataGoalkeeperPlayerStat2PresenterImpl(Context context,
                                                      CommonView<CoreDataSeasonTeamStatisticsEntity> commonView) {
        mContext = context;
        mCommonView = commonView;
    }

    @Override
    public void onItemClickListener(int position, CoreDataSeasonTeamStatisticsEntity item) {

    }

    @Override
    public void loadListData(String seasonId, int tagId, String statisticsId, int pageIndex, int pageSize, int sortType, boolean isSilent) {
        // Hides any indicator left from an earlier call before deciding whether to show a new one,
        // so repeated calls never stack indicators.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
    }

    @Override
    public void onSuccess(int flag, CoreDataSeasonTeamStatisticsEntity data) {
        mCommonView.hideLoading();
        // Flags other than EVENT_REFRESH_DATA fall through with no effect beyond hiding the
        // loading indicator.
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

    /**
     * Treated the same as onError, so the view cannot tell an exception from a reported error.
     */
    @Override
    public void onException(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }
}
