/*
 * Shows one team's dribbling statistics: a total/average figure, an ordinal ranking and a ranked
 * player list, following the same flow as the crossing screen but without a chart.
 * initViewsAndEvents only builds the list, with the list and the stats frame hidden. The first
 * time the fragment becomes visible, onFirstUserVisible triggers onClickRefresh. That method
 * creates a PerStatListPresenter once, bound to this fragment, and requests data with the fixed
 * value 9 while the network is up. refreshListData fills the texts, replaces the list rows when
 * some arrive, and reveals the frame and the list.
 */
package com.quasator.football.ui.fragment.team;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamDribbleStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailDribblingFragment extends TeamBaseFragment implements PlayerPerStatView<TeamDribbleStatInfoEntity> {

    /**
     * Gives TeamBaseFragment the ScrollView as its loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Kept GONE by initList until refreshListData has stats to show; null after unbind.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    /**
     * Auto-fitting text view for total and average as one string, e.g. 85 and 3 give "85/3".
     */
    @BindView(R.id.txt_value1)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;

    @BindView(R.id.dribbling_list)
    ListView mRankList;
    /**
     * Header row inflated from the dribble header layout and used without changes to its text.
     */
    private View mListHeader;

    /**
     * Per-row adapter whose data list refreshListData clears and refills in place before notifying
     * it.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    /**
     * Wraps mListViewAdapter and is the adapter actually set on mRankList.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    private void initList() {

        // Each holder inflates one ranking row and caches its three text views, so showData only
        // sets text and background.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View view = layoutInflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity dataBean) {
                        // Shades rows by position: 0, 2, 4 are white and 1, 3, 5 grey.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        mGoalRank.setText(dataBean.getRanking() + "");
                        mGoalNumber.setText(dataBean.getTotal() + "");
                        mPlayerName.setText(dataBean.getPlayer_name_zh());

                    }
                };
            }
        });
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_dribble, null);
        // The header is added before setAdapter, the order ListView needs on older platform
        // versions.
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // List and frame start GONE so no empty rows or blank stats show before the first
        // refreshListData.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewsAndEvents() {
        initList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first call and reused on later refreshes.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // Offline, no request is made and the base class shows the network error text instead.
        if (NetUtils.isNetworkConnected(mContext)) {
            // mTeamId and mTeamInfo must already be set when this first runs, since their ids go
            // into the request.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(), 9, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Data is first loaded when the fragment first becomes visible, not when its views are
        // created.
        onClickRefresh();
    }


    @Override
    public void refreshListData(ResponsePerStatEntity<TeamDribbleStatInfoEntity> listData) {
        // A missing response or missing stats leave all views hidden as they were.
        if (listData == null || listData.getStatData() == null) {
            return;
        }
        TeamDribbleStatInfoEntity statData = listData.getStatData();
        // mFramelayout is null once the binding is unbound, so a late response is dropped here.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        mValue.setText(statData.getTotal() + "/" + statData.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));
        // The player rows come from getCross5 of the dribble entity; a null or empty list leaves
        // the list as it was, GONE on the first load.
        if (statData.getCross5() != null && statData.getCross5().size() > 0) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(statData.getCross5());
            if (mRankList != null) {
                // ListViewUtils sets the list's height from its children before the list is made
                // visible and the adapter notified.
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_dribbling;
    }


}
