/*
 * Shows a team's tackling and interception statistics: a total/average figure and a rank for each,
 * plus a ranked player list for each. initViewsAndEvents builds two list adapters, adds their
 * headers and hides the stats frame. The first time the page becomes visible, onClickRefresh asks
 * a PerStatListPresenter to load data. The presenter's result arrives in refreshListData, which
 * fills the text views, replaces each adapter's rows and shows the frame. Both lists are handled
 * the same way, each with its own pair of adapters.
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
import com.quasator.football.bean.team.stat.TeamTackleStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import me.grantland.widget.AutofitTextView;

/**
 * Implements PlayerPerStatView typed on TeamTackleStatInfoEntity, so the presenter can hand a
 * tackle stat response to refreshListData.
 */
public class TeamStatDetailTacklingFragment extends TeamBaseFragment implements PlayerPerStatView<TeamTackleStatInfoEntity> {

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    /**
     * mValue and mRank show the tackle figure and its rank, and mValue2 and mRank2 show the
     * interception pair.
     */
    @BindView(R.id.txt_value1)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.txt_value2)
    AutofitTextView mValue2;
    @BindView(R.id.txt_rank2)
    TextView mRank2;
    /**
     * Each list gets a header row in initList and its rows from the matching adapter below.
     */
    @BindView(R.id.tackling_list)
    ListView mTacklingRankList;
    @BindView(R.id.interceptions_list)
    ListView mInterceptionRankList;

    /**
     * Holds the tackling rows; refreshListData replaces its data list in place.
     */
    private ViewHolderListAdapter<BaseRankEntity> mTacklingListViewAdapter = null;
    /**
     * Wraps the tackling adapter and is the adapter actually set on mTacklingRankList.
     */
    private MultiItemRowAdapter mTacklingRowListAdapter = null;

    private ViewHolderListAdapter<BaseRankEntity> mInterceptionListViewAdapter = null;
    private MultiItemRowAdapter mInterceptionRowListAdapter = null;

    /**
     * Reassigned for the second header, so after initList it refers only to the interception
     * header.
     */
    private View mListHeader;

    /**
     * Builds both adapters, attaches the headers and adapters to the two lists, and hides the
     * stats frame until data arrives. It reads the bound list views, so it must run after binding.
     */
    private void initList() {
        // Each holder inflates one list_teamstat_goal_item row and keeps its three text views for
        // showData.
        mTacklingListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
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
                    public void showData(int position, BaseRankEntity itemData) {
                        // Alternates row colours by position: row 0 is white, row 1 grey, and row
                        // 2 white again.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R
                                    .color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R
                                    .color.football_grey_color_1));
                        }
                        // Appending an empty string turns the ranking and total into text before
                        // they are set.
                        mGoalRank.setText(itemData.getRanking() + "");
                        mGoalNumber.setText(itemData.getTotal() + "");
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });

        // Uses the same row layout and striping as the tackling list, but as a separate adapter
        // with its own data list.
        mInterceptionListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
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
                    public void showData(int position, BaseRankEntity itemData) {
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R
                                    .color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R
                                    .color.football_grey_color_1));
                        }
                        mGoalRank.setText(itemData.getRanking() + "");
                        mGoalNumber.setText(itemData.getTotal() + "");
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_tackling, null);
        // Headers are added before setAdapter, the order that older ListView versions require.
        mTacklingRankList.addHeaderView(mListHeader);

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_interception, null);
        mInterceptionRankList.addHeaderView(mListHeader);
        
        mTacklingRowListAdapter = new MultiItemRowAdapter(mContext, mTacklingListViewAdapter, 1,
                0);
        mTacklingRankList.setAdapter(mTacklingRowListAdapter);

        // Sizes the list before any data has loaded; refreshListData repeats this once rows are
        // in.
        ListViewUtils.setListViewHeightBasedOnChildren(mTacklingRankList);

        mInterceptionRowListAdapter = new MultiItemRowAdapter(mContext, mInterceptionListViewAdapter, 1,
                0);
        mInterceptionRankList.setAdapter(mInterceptionRowListAdapter);

        ListViewUtils.setListViewHeightBasedOnChildren(mInterceptionRankList);
        // Stays hidden until refreshListData has data to show, so the empty figures are never
        // displayed.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected View getLoadingTargetView() {
        // Gives the scroll view to the base class as the target view for loading.
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        initList();
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads the first time the page becomes visible. onUserVisible is empty, so later
        // visits do not reload.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and reused by later ones.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // Without a network connection no request is made and only an error is shown. mTeamInfo
        // must already be set, because its competition and season ids are read directly.
        if (NetUtils.isNetworkConnected(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId,
                    mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(),
                    12, false);

        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamTackleStatInfoEntity> responsePerStatEntity) {
        // Returns without changes for a null response or null stat data, or when the views are
        // unbound and mFramelayout is null.
        if (responsePerStatEntity == null) {
            return;
        }
        TeamTackleStatInfoEntity statInfoEntities = responsePerStatEntity.getStatData();
        if (statInfoEntities == null) {
            return;
        }
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);

        // Shows the total over the average; for example, a total of 45 and an average of 3 give
        // "45/3". The rank is formatted by OrdinalUtil.
        mValue.setText(statInfoEntities.getTotal() + "/" + statInfoEntities.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statInfoEntities.getRanking()));

        mValue2.setText(statInfoEntities.getTotal_intercept() + "/" + statInfoEntities.getAvg_times_intercept());
        mRank2.setText(OrdinalUtil.getOrdinal(statInfoEntities.getRanking_intercept()));

        // A null or empty tackle list leaves the previous rows in place instead of clearing them.
        if (statInfoEntities.getTackle5() != null) {
            if (statInfoEntities.getTackle5().size() > 0) {
                // Rows are replaced in the adapter's own list first; then the list view is resized
                // and shown, and the adapter is notified.
                mTacklingListViewAdapter.getDataList().clear();
                mTacklingListViewAdapter.getDataList().addAll(statInfoEntities.getTackle5());
                if (mTacklingRankList != null) {
                    ListViewUtils.setListViewHeightBasedOnChildren(mTacklingRankList);
                    mTacklingRankList.setVisibility(View.VISIBLE);
                    mTacklingListViewAdapter.notifyDataSetChanged();
                }
            }
        }

        // Interceptions follow the same rule: only a non-empty list replaces the rows.
        if (statInfoEntities.getIntercept5() != null) {
            if (statInfoEntities.getIntercept5().size() > 0) {
                mInterceptionListViewAdapter.getDataList().clear();
                mInterceptionListViewAdapter.getDataList().addAll(statInfoEntities.getIntercept5());
                if (mInterceptionRankList != null) {
                    ListViewUtils.setListViewHeightBasedOnChildren(mInterceptionRankList);
                    mInterceptionRankList.setVisibility(View.VISIBLE);
                    mInterceptionListViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false to the base class's event-bus hook, and the event handler below has no
        // body.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout for this fragment; it must contain every id used in the bindings above.
        return R.layout.fragment_teamstatdetail_tackling;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
