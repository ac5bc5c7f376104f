/*
 * Shows one team's statistics for the current match as a list and opens a detail page for a tapped
 * row. Setup builds the adapter and the presenter. The first time the fragment becomes visible, it
 * shows the team name and logo. It then either schedules a load or shows a network-error view with
 * a retry. The presenter answers through refreshListData, which replaces the adapter's rows. A tap
 * on a row with a non-zero value replaces this page with a detail fragment chosen by the row's
 * position, and pressing back returns to this page.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.presenter.team.TeamStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.TeamStatView;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.pla.PLAAdapterView;

/**
 * 本场详情(球队比赛数据)
 */

public class TeamStatInMatchFragment extends TeamBaseFragment
        implements TeamStatView<StatItemBase>, PullRefreshLayout.OnRefreshListener {
    /**
     * Also serves as the loading target view; its refresh indicator is turned on and off by the
     * presenter callbacks.
     */
    @BindView(R.id.team_in_match_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    @BindView(R.id.txt_teamname)
    TextView mTxtName;
    @BindView(R.id.team_in_match_statlist)
    PLALoadMoreListView mListView;

    /**
     * Read once from the shared current-match data during setup; every refresh sends it together
     * with mTeamId.
     */
    private String mGameId;
    /**
     * Created in initViewsAndEvents; until then onRefresh does nothing.
     */
    private ListPageCallback mTeamStatListPresenter = null;
    /**
     * Its data list is both what the list view shows and what the click handler indexes into, so
     * the two always agree on positions.
     */
    private ViewHolderListAdapter<StatItemBase> mListViewAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstat_inmatch;
    }

    @Override
    protected void initViewsAndEvents() {
        // Setup needs the current-match data to be loaded already, because the game id is taken
        // from it here and never read again.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        // Each row holder inflates the single-stat layout once and keeps its name and value views
        // for showData.
        mListViewAdapter = new ViewHolderListAdapter<StatItemBase>(new ViewHolderFactory<StatItemBase>() {
            @Override
            public ViewHolder<StatItemBase> createViewHolder(int i) {
                return new ViewHolder<StatItemBase>() {
                    TextView mStatName;
                    TextView mStatValue;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int i) {
                        View view = layoutInflater.inflate(R.layout.list_item_playerstat_in_match, null);
                        mStatName = (TextView) view.findViewById(R.id.txtStatName);
                        mStatValue = (TextView) view.findViewById(R.id.txtStatValue);
                        return view;
                    }

                    @Override
                    public void showData(int i, StatItemBase statItem) {
                        mStatName.setText(statItem.getStatName());
                        // A value with a decimal point is parsed as a float and truncated, so
                        // "55.6" shows 55. A value without one is parsed as an int, so "12" shows
                        // 12. Non-numeric text throws NumberFormatException.
                        int stat_value = 0;
                        if (statItem.getStatValue().contains(".")) {
                            stat_value = (int) Float.parseFloat(statItem.getStatValue());
                        } else {
                            stat_value = Integer.parseInt(statItem.getStatValue());
                        }
                        // stat type 2 is shown as a percentage
                        if (statItem.getStatType() == 2)
                            mStatValue.setText(stat_value + "%");
                        else
                            mStatValue.setText(stat_value + "");
                    }
                };
            }
        });

        // Load-more is off because one request returns the whole list.
        mListView.setCanLoadMore(false);
        mListView.setAdapter(mListViewAdapter);
        mTeamStatListPresenter = new TeamStatPresenter(mContext, this);
        // Positions outside the current data list are ignored, so get() cannot go out of range.
        mListView.setOnItemClickListener(new PLAAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLAAdapterView<?> plaAdapterView, View view, int position, long l) {
                if (position >= 0 && position < mListViewAdapter.getDataList().size())
                    navigationItem(position, mListViewAdapter.getDataList().get(position));
            }
        });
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
        // mTeamNameZh and mTeamIcon come from the team info set on this fragment.
        mTxtName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext,mTeamIcon, mTeamImage);

        if (NetUtils.isNetworkConnected(mContext)) {
            if (mSwipeRefreshLayout != null) {
                // With a network, the first load is posted 500 ms later on the refresh layout's
                // queue. If the layout is already null, no load is started.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                }, 500);
            }
        } else {
            // Offline, the error view's click restores the content and retries at once, without
            // checking the network again.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Uses the refresh event code, so each call reloads the full list for this game and team.
        if (mTeamStatListPresenter != null)
            mTeamStatListPresenter.onItemsPageLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, false);
    }

    /**
     * 网络错误回调
     */
    @Override
    public void showError(String message) {
        // Only stops the refresh indicator; the message is not shown.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showLoading(String message) {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    /**
     * Parses the value the same way the rows do. A zero value is only logged, and no page opens.
     * Example: row 3 with value "0" returns after logging, while row 3 with value "14" opens the
     * shot detail page. The mapping below depends on the order of items in the list as received.
     */
    private void navigationItem(int pos, StatItemBase statItem) {
        int stat_value = 0;
        if (statItem.getStatValue().contains("."))
            stat_value = (int) Float.parseFloat(statItem.getStatValue());
        else
            stat_value = Integer.parseInt(statItem.getStatValue());
        if (stat_value == 0) {
            logger.info("Team Stat In Match Position ==" + pos + " == 0");
            return;
        }
        // Positions 0, 1 and 3 to 11 each open a fixed detail fragment. Position 2 and any
        // position above 11 open nothing.
        if (pos == 0) {
            navigateToFragment(TeamStatInMatchPossessionFragment.class.getName());
        } else if (pos == 1) {
            navigateToFragment(TeamStatInMatchGoalsFragment.class.getName());
        } else if (pos == 2) {
            // no detail page for this position
        } else if (pos == 3) {
            //shooting
            navigateToFragment(TeamStatInMatchShotFragment.class.getName());
        } else if (pos == 4) {
            //pass
            navigateToFragment(TeamStatInMatchPassFragment.class.getName());
        } else if (pos == 5) {
            //cross
            navigateToFragment(TeamStatInMatchCrossFragment.class.getName());
        } else if (pos == 6) {
            //dribbling
            navigateToFragment(TeamStatInMatchDribblingFragment.class.getName());
        } else if (pos == 7) {
            //rescue actions
            navigateToFragment(TeamStatInMatchRescueFragment.class.getName());
        } else if (pos == 8) {
            //header
            navigateToFragment(TeamStatInMatchHeaderFragment.class.getName());
        } else if (pos == 9) {
            //Tackles
            navigateToFragment(TeamStatInMatchTacklesFragment.class.getName());
        } else if (pos == 10) {
            //Saves
            navigateToFragment(TeamStatInMatchSavesFragment.class.getName());
        } else if (pos == 11) {
            //Fouls
            navigateToFragment(TeamStatInMatchFoulsFragment.class.getName());
        }

    }

    private void navigateToFragment(String className) {
        // The detail fragment is created by class name with no arguments, so team info reaches it
        // only through setTeamInfo below, before the commit.
        Fragment fragment = Fragment.instantiate(getContext(), className);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_in_left,//enter
                R.anim.slide_out_right,//exit
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        );
        if (fragment instanceof TeamBaseFragment) {
            ((TeamBaseFragment) fragment).setTeamInfo(mTeamId, mTeamName, mTeamNameZh,mTeamIcon);
        }
        // Hiding rather than replacing keeps this fragment and its list alive. The back-stack
        // entry, named after the class, lets back remove the detail page and show this one again.
        transaction.hide(this);
        transaction.add(R.id.fragment_container, fragment);

        // Add this transaction to the back stack
        transaction.addToBackStack(className);
        fragment.setUserVisibleHint(true);
        // Commit the transaction
        transaction.commit();
    }

    @Override
    public void refreshListData(ResponseTeamStatEntity<StatItemBase> statItemResponseTeamStatEntity) {
        // The indicator is stopped before the checks, so it also stops when the response is null
        // or empty.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        // A null or empty stat list keeps the rows already shown; otherwise the old rows are
        // replaced wholesale.
        if (statItemResponseTeamStatEntity != null && statItemResponseTeamStatEntity.getStatList() != null
                && !statItemResponseTeamStatEntity.getStatList().isEmpty() && mListViewAdapter != null) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(statItemResponseTeamStatEntity.getStatList());
            ListViewUtils.setLoadMoreListViewHeight(mListView, 2);
            mListViewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Intentionally empty; detail navigation goes through the item click listener instead.
     */
    @Override
    public void navigateToNewsDetail(int pos, StatItemBase statItem) {

    }

}
