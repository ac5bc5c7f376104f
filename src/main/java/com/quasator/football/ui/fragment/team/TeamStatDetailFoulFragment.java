/*
 * Shows a team's foul statistics: fouls committed and fouls suffered, each as total/average with
 * an ordinal rank, plus two ranked player lists. initList gives each ListView a header and an
 * adapter pair, then hides both lists and the content frame. The first time the fragment becomes
 * visible, onClickRefresh asks a PerStatListPresenter for the stats. refreshListData, the
 * PlayerPerStatView callback, then sets the texts and replaces each list's contents. Both lists
 * use the same row layout and binding code and differ only in their header layout and data source,
 * getFoul5 or getFouled5.
 */
package com.quasator.football.ui.fragment.team;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.BaseRankEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.team.stat.TeamFoulStatInfoEntity;
import com.quasator.football.presenter.team.PerStatListPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import me.grantland.widget.AutofitTextView;

public class TeamStatDetailFoulFragment extends TeamBaseFragment implements PlayerPerStatView<TeamFoulStatInfoEntity> {


    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_value1)
    AutofitTextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.txt_value2)
    AutofitTextView mValue2;
    @BindView(R.id.txt_rank2)
    TextView mRank2;
    @BindView(R.id.foul_list)
    ListView mRankList;
    @BindView(R.id.fouled_list)
    ListView mRankList2;

    /**
     * These headers are added to the lists once in initList and hold no data.
     */
    private View mListHeader;
    private View mListHeader2;
    /**
     * Each list pairs a ViewHolderListAdapter item adapter with a MultiItemRowAdapter wrapper, and the ListView is given the
     * wrapper. refreshListData fills the inner adapter's list.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * This is the same pairing for the fouled list, filled from getFouled5.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter2 = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter2 = null;


    private void initList() {
        // Each row shows a rank, a player name and a total from BaseRankEntity, using the
        // goal-item layout.
        mListViewAdapter = new ViewHolderListAdapter<BaseRankEntity>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mPlayerName;
                    TextView mGoalNumber;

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

                        // Row backgrounds alternate by position: even rows are white and odd rows
                        // grey. With rows 0, 1 and 2, the first and third are white.
                        if (position % 2 == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailFoulFragment.this.getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailFoulFragment.this.getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // The empty-string prefix turns the numbers into text. This calls the
                        // CharSequence setText rather than the overload that takes a resource id.
                        mGoalRank.setText("" + itemData.getRanking());
                        mGoalNumber.setText("" + itemData.getTotal());
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });
        // The header is added before setAdapter, which older Android versions require for header
        // views.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_foul, null);
        mRankList.addHeaderView(mListHeader);
        // The ListView is given the wrapper, not the item adapter. The item adapter's list is what
        // refreshListData changes.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);

        // The list stays hidden until refreshListData brings a non-empty list.
        mRankList.setVisibility(View.GONE);

        // Builds the second list's adapter. Apart from the data it receives, it is identical to
        // the first.
        mListViewAdapter2 = new ViewHolderListAdapter<BaseRankEntity>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int viewType) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mPlayerName;
                    TextView mGoalNumber;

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
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailFoulFragment.this.getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, TeamStatDetailFoulFragment.this.getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        mGoalRank.setText("" + itemData.getRanking());
                        mGoalNumber.setText("" + itemData.getTotal());
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });

        mListHeader2 = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_befouled, null);
        mRankList2.addHeaderView(mListHeader2);
        mMultiItemRowListAdapter2 = new MultiItemRowAdapter(mContext, mListViewAdapter2, 1, 0);
        mRankList2.setAdapter(mMultiItemRowListAdapter2);

        mRankList2.setVisibility(View.GONE);
        // The whole content frame stays hidden until the first valid response.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Lists and adapters must exist before any refreshListData call, because that method uses
        // both adapters without a null check.
        initList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and then reused. mStatPresent, mTeamId and
        // mTeamInfo are inherited from TeamBaseFragment.
        if (mStatPresent == null)
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The call has the same shape as the expected-goals request, but uses the fixed code
            // 14 in place of 57.
            mStatPresent.onTeamMatchesLoaded(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                    "0", mTeamId,
                    mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(),
                    14, false);
        } else {
            // Without a network no request is made, and only the error text is shown.
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // This is the only load. onUserVisible is empty, so later visits keep the existing data.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * No event bus is bound, so onEventComming stays empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamFoulStatInfoEntity> foulStatInfo) {
        // A null response or null stat data leaves every view unchanged.
        if (foulStatInfo == null || foulStatInfo.getStatData() == null)
            return;
        TeamFoulStatInfoEntity statData = foulStatInfo.getStatData();
        // A null frame means the views were unbound, so late results are ignored.
        if (mFramelayout == null)
            return;
        mFramelayout.setVisibility(View.VISIBLE);
        mValue.setText(statData.getTotal() + "/" + statData.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(statData.getRanking()));

        // The second pair shows fouls suffered, built the same total/average way as the committed
        // pair above.
        mValue2.setText(statData.getTotal_fouled() + "/" + statData.getAvg_fouled());
        mRank2.setText(OrdinalUtil.getOrdinal(statData.getRanking_fouled()));
        // A null or empty foul5 skips this block. The list keeps its earlier rows and visibility,
        // so it stays hidden on the first load.
        if (statData.getFoul5() != null && statData.getFoul5().size() > 0) {
            // clear then addAll replaces the rows instead of appending. A repeated response does
            // not duplicate players.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(statData.getFoul5());
            // The list height is set with the new rows already in the adapter's list. The list is
            // then shown, and the adapter is told its data changed.
            if (mRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }

        // This works the same as the block above, for the fouled list and the second adapter.
        if (statData.getFouled5() != null && statData.getFouled5().size() > 0) {
            mListViewAdapter2.getDataList().clear();
            mListViewAdapter2.getDataList().addAll(statData.getFouled5());
            if (mRankList2 != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList2);
                mRankList2.setVisibility(View.VISIBLE);
                mListViewAdapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * This layout must contain every id bound in the view binding.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_foul;
    }
}
