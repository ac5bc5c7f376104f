/*
 * Shows one team statistic as a total-over-average value and a rank, followed by a ranked list of
 * players under a header row. initViewsAndEvents builds the row adapter, the header and the
 * wrapping adapter once, then hides the list and the stat frame. onFirstUserVisible calls
 * onClickRefresh to ask a PerStatListPresenter for data. refreshListData fills in the text, copies
 * the entries from getClear5 into the row adapter's list, resizes the ListView and shows it.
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
import com.quasator.football.bean.team.stat.TeamRescueStatInfoEntity;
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

public class TeamStatDetailRescueFragment extends TeamBaseFragment implements PlayerPerStatView<TeamRescueStatInfoEntity> {
    @BindView(R.id.txt_value1)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.rescue_list)
    ListView mRankList;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Holds the inflated header row, which sits above the data rows.
     */
    private View mListHeader;
    /**
     * mListViewAdapter owns the data list that refreshListData refills. mMultiItemRowListAdapter
     * wraps it and is the adapter actually set on the ListView.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_rescue;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        initList();
    }


    private void initList() {
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewtype) {
                return new ViewHolder<BaseRankEntity>() {
                    // Each view holder keeps the three text views found in createView, so showData
                    // can fill them without looking them up again.
                    private TextView mGoalRank;
                    private TextView mGoalNumber;
                    private TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity goalEntity) {
                        // Row backgrounds alternate by position: even positions (0, 2, and so on)
                        // are white and odd positions are grey.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // Appending "" turns the numbers into text. A bare int passed to
                        // TextView.setText would be read as a string resource id instead.
                        mGoalRank.setText(goalEntity.getRanking() + "");
                        mGoalNumber.setText(goalEntity.getTotal() + "");
                        mPlayerName.setText(goalEntity.getPlayer_name_zh());
                    }
                };
            }
        });
        // The header is inflated from a shared layout with its type label rewritten. It is added
        // before setAdapter, which older ListView implementations require.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_pass, null);
        TextView type = (TextView) mListHeader.findViewById(R.id.txt_typename);
        type.setText("解围总数");
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // The list and the frame stay hidden until refreshListData has data to show.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // Same lazy creation as in the possession fragment, so one presenter serves every refresh.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            // This request is the same as the possession fragment's, except that it passes the
            // literal 10 where that one passes 2.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA,
                    "0",
                    mTeamId,
                    mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(),
                    10, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamRescueStatInfoEntity> teamRescueStatEntityList) {
        // A null response or null stat data leaves everything hidden and unchanged.
        if (teamRescueStatEntityList == null || teamRescueStatEntityList.getStatData() == null) {
            return;
        }
        TeamRescueStatInfoEntity statData = teamRescueStatEntityList.getStatData();
        // mFramelayout is nulled on unbind, so a late response stops here instead of using
        // released views.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        // The value joins total and average with a slash, for example a total of 120 and avg_times
        // of 3.2 show as "120/3.2".
        mValue.setText(statData.getTotal() + "/" + statData.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));
        // When there are no list entries, only the text is updated. The list keeps its previous
        // contents and visibility, so on first load it stays hidden.
        if (statData.getClear5() == null || statData.getClear5().size() <= 0) {
            return;
        }
        // The adapter's own list is cleared and refilled rather than replaced, so the wrapping
        // adapter still points to the same data.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(statData.getClear5());
        if (mRankList == null) {
            return;
        }
        // The list's height is set from its rows so that it shows every row inside the outer
        // ScrollView. It is then made visible, and the adapter is notified of the new data.
        ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
        mRankList.setVisibility(View.VISIBLE);
        mListViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }
}
