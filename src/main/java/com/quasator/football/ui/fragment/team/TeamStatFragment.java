/*
 * Shows one team's season statistics as a list, lets the user follow or unfollow the team and open
 * a comparison screen, and opens a detail fragment for a statistic. initViewsAndEvents creates the
 * presenter, reads the followed-team list from Paper storage and sets up the adapter and click
 * handlers. The first time the fragment becomes visible it calls onRefresh, which asks the
 * presenter for data after a delay; the presenter's result arrives in refreshListData, which
 * merges the type-25 row into the type-15 row and fills the adapter. navigateToFragment stacks a
 * detail fragment over this one and records it in mContent, and onBack pops it.
 */
package com.quasator.football.ui.fragment.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.presenter.team.TeamStatPresenter;
import com.quasator.football.ui.activity.TeamCompareActivity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ErrorView;
import com.quasator.football.view.TeamStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.pla.PLAAdapterView;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class TeamStatFragment extends TeamBaseFragment implements
        TeamStatView<StatItemBase>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.team_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txt_compare)
    TextView mCompare;
    @BindView(R.id.txt_attention)
    TextView mAttention;
    @BindView(R.id.team_statlist)
    PLALoadMoreListView mListView;
    /**
     * Receives the ranking of each non-empty result; it stays null until setRankView is called,
     * and then no ranking is passed on.
     */
    private ErrorView mRankView;
    /**
     * Created in initViewsAndEvents, so onRefresh and the item click handler must run after that
     * method.
     */
    private ListPageCallback mTeamStatListPresenter = null;
    private ViewHolderListAdapter<StatItemBase> mListViewAdapter = null;
    /**
     * Detail fragments cached by class name, so opening the same statistic again reuses one
     * instance instead of instantiating a new one.
     */
    private Map<String, Fragment> mMapDetail = new HashMap<>();
    /**
     * Followed teams, stored in the "Attention" book under the key "Team"; the startup check and
     * the follow button share this list, and it is written back whole after each toggle.
     */
    List<TeamSimpleInfoEntity> teamList = null;
    /**
     * The fragment on screen: this fragment, or the detail fragment last pushed by
     * navigateToFragment; onBack uses it to decide whether back should pop a detail fragment.
     */
    private Fragment mContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstat;
    }

    @Override
    protected void initViewsAndEvents() {
        mContent = this;
        mTeamStatListPresenter = new TeamStatPresenter(mContext, TeamStatFragment.this);

        // Paper must be initialised before any book is read or written here or in the follow
        // button's handler.
        Paper.init(mContext);
        if (Paper.book("Attention").exist("Team")) {
            teamList = Paper.book("Attention").read("Team");
        }
        // Falls back to an empty list when nothing is stored, so the loops and the add in the
        // follow handler always have a list to work on.
        if (teamList == null) {
            teamList = new ArrayList<TeamSimpleInfoEntity>();
        }
        // Team ids are matched ignoring case; when this team is already followed, the follow
        // button starts in the pressed state.
        boolean unFound = true;
        for (TeamSimpleInfoEntity team : teamList) {
            if (team.getTeamId().compareToIgnoreCase(mTeamId) == 0) {
                unFound = false;
            }
        }
        if (!unFound) {
            mAttention.setPressed(true);
        }

        // Each row shows a statistic's name and value; a type-15 row also shows a second value,
        // taken from StatPara1.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<StatItemBase>() {
            @Override
            public ViewHolder<StatItemBase> createViewHolder(int type) {
                return new ViewHolder<StatItemBase>() {
                    TextView mStatName,
                            mStatValue,
                            mStatValue2;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_playerstat_in_match,
                                null);
                        mStatName = (TextView) view.findViewById(R.id.txtStatName);
                        mStatValue = (TextView) view.findViewById(R.id.txtStatValue);
                        mStatValue2 = (TextView) view.findViewById(R.id.txtStatValue2);
                        return view;
                    }

                    @Override
                    public void showData(int position, StatItemBase itemData) {
                        mStatName.setText(itemData.getStatName());
                        // An empty value is replaced with "0.0" on the item itself, so both the
                        // parse below and the click handler's parse get a number.
                        if (StringUtils.isEmpty(itemData.getStatValue())) {
                            logger.log(itemData.getStatName() + "StatValue == null");
                            itemData.setStatValue("0.0");
                        }
                        float statValue = Float.parseFloat(itemData.getStatValue());
                        // Type 2 is shown as a percentage with one decimal, so "53.46" becomes
                        // "53.5%"; any other type is truncated to an integer, so "12.9" becomes
                        // "12".
                        if (itemData.getStatType() == 2) {
                            mStatValue.setText(String.format("%.1f", statValue) + "%");
                        } else {
                            mStatValue.setText("" + (int) statValue);
                        }
                        // StatPara1 of the type-15 row is set by refreshListData from the type-25
                        // row's value; "3.0" is shown as "3".
                        if (itemData.getStatType() == 15) {

                            mStatValue2.setVisibility(View.VISIBLE);
                            float dataCount = Float.parseFloat(itemData.getStatPara1());
                            mStatValue2.setText("" + (int) dataCount);
                        } else
                            mStatValue2.setVisibility(View.GONE);
                    }

                };
            }
        });

        // All statistics arrive in one response, so paging is turned off.
        mListView.setCanLoadMore(false);
        mListView.setAdapter(mListViewAdapter);
        mListView.setOnItemClickListener(new PLAAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLAAdapterView<?> parent, View view, int position, long id) {
                // Only rows inside the data list whose value is above zero are passed to the
                // presenter; a row whose value is "0.0" does nothing when clicked.
                if (position >= 0 && position < mListViewAdapter.getDataList().size() &&
                        Float.parseFloat(mListViewAdapter.getDataList().get(position).getStatValue()) > 0) {
                    mTeamStatListPresenter.onItemsResult(position, mListViewAdapter.getDataList()
                            .get(position));
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        // A pull-to-refresh gesture runs the same onRefresh used on first display.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles following: a matching entry is removed, and otherwise a new entry built
                // from this fragment's team fields is added. The pressed state is set 200 ms
                // later, after the click handling has returned.
                boolean unFound = true;
                TeamSimpleInfoEntity matchedTeam = null;
                for (TeamSimpleInfoEntity team : teamList) {
                    if (team.getTeamId().compareToIgnoreCase(mTeamId) == 0) {
                        unFound = false;
                        matchedTeam = team;
                    }
                }
                if (!unFound) {
                    showToast("取消关注.");
                    teamList.remove(matchedTeam);
                    mAttention.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAttention.setPressed(false);
                        }
                    }, 200);
                } else {
                    TeamSimpleInfoEntity teamInfoEntity = new TeamSimpleInfoEntity();
                    teamInfoEntity.setTeamId(mTeamId);
                    teamInfoEntity.setTeamLogo(mTeamIcon);
                    teamInfoEntity.setTeamName(mTeamName);
                    teamInfoEntity.setTeamNameZh(mTeamNameZh);
                    teamList.add(teamInfoEntity);
                    showToast("关注成功.");
                    mAttention.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAttention.setPressed(true);
                        }
                    }, 200);
                }
                // Written after either branch, so the stored list matches teamList after every
                // click.
                Paper.book("Attention").write("Team", teamList);
            }
        });

        mCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this team to TeamCompareActivity as the Parcelable "TeamInfo".
                Bundle bundle = new Bundle();
                TeamSimpleInfoEntity teamInfoEntity = new TeamSimpleInfoEntity();
                teamInfoEntity.setTeamId(mTeamId);
                teamInfoEntity.setTeamLogo(mTeamIcon);
                teamInfoEntity.setTeamName(mTeamName);
                teamInfoEntity.setTeamNameZh(mTeamNameZh);
                bundle.putParcelable("TeamInfo", teamInfoEntity);

                readyGo(TeamCompareActivity.class, bundle);
            }
        });
    }


    @Override
    protected void onFirstUserVisible() {
        // Data loads only on the first display; later visibility changes do not reload.
        onRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void showLoading(String message) {
        // Null checks let a presenter callback do nothing once the bound views have been cleared.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /*
     * 跳转到子Fragment
     */
    private void navigateToFragment(String classname) {
        // Reuses a cached fragment or instantiates one from its class name, and hands it this
        // team's info every time. This fragment is then hidden, the detail fragment is added into
        // fragment_container, and the transaction goes on the back stack under the class name, so
        // onBack can pop it.
        Fragment fragment = mMapDetail.get(classname);
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), classname);
            mMapDetail.put(classname, fragment);
        }
        if (fragment instanceof TeamBaseFragment) {
            ((TeamBaseFragment) fragment).setTeamInfo(mTeamId, mTeamName, mTeamNameZh, mTeamIcon);
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //设置fragment的切换动画,进入并且退出的时候都有动画
        transaction.setCustomAnimations(
                R.anim.slide_in_left, R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        transaction.hide(this).add(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        transaction.addToBackStack(classname);
        transaction.commit();
        mContent = fragment;
    }

    @Override
    public void onRefresh() {
        /*
         * 判断是否有网络连接
         */
        if (NetUtils.isNetworkAvailable(mContext)) {
            // With a network, the request is posted 500 ms later, for page "0" of this team with
            // the refresh event. No request is made if the swipe layout is gone. Without a
            // network, an error view is shown, and clicking it restores the screen and tries
            // again.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mTeamStatListPresenter.onItemsPageLoaded(AppConstants.TAG_LOG,
                                Constants.EVENT_REFRESH_DATA, "0", mTeamId, false);
                    }
                }, 500);
            }
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    restore();
                    onRefresh();
                }
            });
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Optional; lets a hosting view receive the ranking from each loaded result.
     */
    public void setRankView(ErrorView rankView) {
        mRankView = rankView;
    }

    @Override
    public void refreshListData(ResponseTeamStatEntity<StatItemBase> teamStatEntity) {
        // The spinner is stopped first, so it also stops when the result is empty; an empty or
        // null result keeps the rows already shown.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (teamStatEntity == null || teamStatEntity.getStatList() == null || teamStatEntity.getStatList()
                .isEmpty() || mListViewAdapter == null) {
            return;
        }
        if (mRankView != null) {
            mRankView.onRankChanged(teamStatEntity.getRanking());
        }
        // The adapter's rows are cleared and rebuilt from the new list.
        mListViewAdapter.getDataList().clear();

        StatItemBase mergedRow = null;
        StatItemBase expulsion = null;
        List<StatItemBase> list = teamStatEntity.getStatList();
        // Only the first type-15 row is used; it gets a fixed label in place of its own name.
        for (StatItemBase item : list) {
            if (item.getStatType() == 15) {
                expulsion = item;
                expulsion.setStatName("红黄牌");
                break;
            }
        }

        // The first type-25 value is copied into the type-15 row's StatPara1. That row is then
        // dropped from the list, so it appears only as the second value of the type-15 row.
        // Without a type-15 row, the type-25 row stays as it is.
        for (StatItemBase item : list) {
            if (item.getStatType() == 25 && expulsion != null) {
                expulsion.setStatPara1(item.getStatValue());
                mergedRow = item;
                break;
            }
        }
        // Removing null leaves the list unchanged when no row was merged. The removal changes the
        // entity's own list, so the addAll below sees the trimmed list. Example: rows [A type 15,
        // B type 25, C] give A StatPara1 = B's value, and the adapter shows [A, C].
        list.remove(mergedRow);
        mListViewAdapter.getDataList().addAll(teamStatEntity.getStatList());
        mListViewAdapter.notifyDataSetChanged();
        ListViewUtils.setLoadMoreListViewHeight(mListView, 2);
    }

    @Override
    public void onClickRefresh() {
        // The retry action of the loading view reloads the same way as pull-to-refresh.
        onRefresh();
    }

    @Override
    public void navigateToNewsDetail(int position, StatItemBase itemData) {
        // For competition id 3, positions 0 to 3 open nothing.
        if (mTeamInfo.getCompetition_id() == 3) {
            if (position < 4) {
                return;
            }
        }
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }
        // Each position from 0 to 13 opens one detail fragment, in the order of the rows; any
        // other position does nothing.
        if (position == 0) {

            navigateToFragment(TeamStatDetailPointsFragment.class.getName());
        } else if (position == 1) {

            navigateToFragment(TeamStatDetailPossessionFragment.class.getName());
        } else if (position == 2) {

            navigateToFragment(TeamStatDetailGoalFragment.class.getName());
        } else if (position == 3) {

            navigateToFragment(TeamStatDetailFumbleFragment.class.getName());
        } else if (position == 4) {

            navigateToFragment(TeamStatDetailShotFragment.class.getName());
        } else if (position == 5) {

            navigateToFragment(TeamStatDetailPassFragment.class.getName());
        } else if (position == 6) {

            navigateToFragment(TeamStatDetailCrossFragment.class.getName());
        } else if (position == 7) {

            navigateToFragment(TeamStatDetailDribblingFragment.class.getName());
        } else if (position == 8) {

            navigateToFragment(TeamStatDetailRescueFragment.class.getName());
        } else if (position == 9) {

            navigateToFragment(TeamStatDetailHeaderFragment.class.getName());
        } else if (position == 10) {

            navigateToFragment(TeamStatDetailTacklingFragment.class.getName());
        } else if (position == 11) {

            navigateToFragment(TeamStatDetailSaveFragment.class.getName());
        } else if (position == 12) {

            navigateToFragment(TeamStatDetailFoulFragment.class.getName());
        } else if (position == 13) {

            navigateToFragment(TeamStatDetailCardFragment.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public boolean onBack() {
        // When a detail fragment is on top, it is told to recover, the back stack is popped at
        // once, mContent goes back to this fragment, and true tells the caller that back was
        // handled. Otherwise false lets the caller handle back.
        if (mContent.getClass().getName().compareToIgnoreCase(getClass().getName()) != 0) {
            ((TeamBaseFragment) mContent).recovery();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.popBackStackImmediate();
            mContent = this;
            return true;
        }
        return false;
    }
}
