/*
 * Shows a team's corner statistics as a summary (total, average and ordinal rank) and a ranked
 * per-player list. initViewsAndEvents builds the list adapter and hides both parts. The first time
 * the fragment becomes visible, onClickRefresh asks a PerStatListPresenter for the data; the
 * presenter is created with this fragment as its view. refreshListData then fills the summary and,
 * when the response carries rows, replaces the list contents and reveals the list. The companion
 * ViewBinding class injects the view fields and nulls them on unbind, and refreshListData checks
 * for that before it touches any view.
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
import com.quasator.football.bean.team.stat.TeamCornerStatInfoEntity;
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

/**
 * 球队角球统计
 */
public class TeamStatDetailCornerFragment extends TeamBaseFragment implements PlayerPerStatView<TeamCornerStatInfoEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Summary block. initList hides it, and the first response that carries stat data makes it
     * visible.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.txt_rank1)
    TextView mRank;

    /**
     * Ranked list inside the scroll view; it stays GONE until a response brings at least one row.
     */
    @BindView(R.id.top5list)
    ListView mRankList;
    /**
     * Owns the row data; refreshListData edits its data list directly and then notifies it.
     */
    private ViewHolderListAdapter<BaseRankEntity> mListViewAdapter = null;
    /**
     * Wraps mListViewAdapter and is the adapter actually set on the ListView.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    private View mListHeader;

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatdetail_corner;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is built on the first refresh and reused after that; passing this makes
        // the fragment the view that receives refreshListData.
        if (mStatPresent == null)
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        // When the network is unavailable no request is sent and only the error message is shown;
        // otherwise the team id plus the competition and season from mTeamInfo go to the
        // presenter.
        if (NetUtils.isNetworkAvailable(mContext))
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mTeamId, mTeamInfo.getCompetition_id(),
                    mTeamInfo.getSeason_id(), 34, false);
        else
            showError(mContext.getString(R.string.network_error));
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

    /**
     * Loads the data the first time the fragment is shown, through the same path as a manual
     * refresh; onUserVisible is empty, so later visits do not reload.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    /**
     * 初始化列表
     */
    private void initList() {

        // Each row shows the rank, the total and the name from getPlayer_name_zh, inflated from
        // the shared goal-item layout.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<BaseRankEntity>() {
            @Override
            public ViewHolder<BaseRankEntity> createViewHolder(int type) {
                return new ViewHolder<BaseRankEntity>() {
                    TextView mGoalRank;
                    TextView mGoalNumber;
                    TextView mPlayerName;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        View view = inflater.inflate(R.layout.list_teamstat_goal_item, null);
                        mGoalRank = (TextView) view.findViewById(R.id.txt_rank);
                        mGoalNumber = (TextView) view.findViewById(R.id.txt_goalnumber);
                        mPlayerName = (TextView) view.findViewById(R.id.txt_playername);
                        return view;
                    }

                    @Override
                    public void showData(int position, BaseRankEntity itemData) {
                        // Backgrounds alternate by position: rows 0, 2 and 4 are white, and rows 1
                        // and 3 are grey.
                        if ((position % 2) == 0) {
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.white));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView,
                                    getResources().getDrawable(R.color.football_grey_color_1));
                        }
                        // Appending "" makes each argument a String, so setText shows the number
                        // instead of looking it up as a resource id.
                        mGoalRank.setText(itemData.getRanking() + "");
                        mGoalNumber.setText(itemData.getTotal() + "");
                        mPlayerName.setText(itemData.getPlayer_name_zh());
                    }
                };
            }
        });

        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_teamstat_corner, null);
        mRankList.addHeaderView(mListHeader);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mRankList.setAdapter(mMultiItemRowListAdapter);
        // Both parts stay hidden until refreshListData receives data, so an empty or failed load
        // shows no blank summary or rows.
        mRankList.setVisibility(View.GONE);
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<TeamCornerStatInfoEntity> value) {
        // A null response or missing stat data leaves every view as it was.
        if (value == null || value.getStatData() == null)
            return;

        TeamCornerStatInfoEntity data = value.getStatData();

        // mFramelayout is null once the bindings are cleared, so a response that arrives after the
        // views are released is dropped here.
        if (mFramelayout == null)
            return;
        mFramelayout.setVisibility(View.VISIBLE);

        // For example, a total of 42 and an average of 3.5 display as "42/3.5".
        mValue.setText(data.getTotal() + "/" + data.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(data.getRanking()));

        // With no rows, the list keeps its previous state, which is hidden on the first load.
        if (data.getCorner5() != null && data.getCorner5().size() > 0) {

            // Clearing before addAll makes a repeated refresh replace the rows instead of
            // appending duplicates.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(data.getCorner5());

            if (mRankList != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mRankList);
                mRankList.setVisibility(View.VISIBLE);
                mListViewAdapter.notifyDataSetChanged();
            }
        }


    }
}
