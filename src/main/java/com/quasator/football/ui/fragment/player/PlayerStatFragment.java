/*
 * Shows one player's statistics in a list, lets the user follow or unfollow the player, and opens
 * a comparison screen. initViewsAndEvents must run first: it creates the presenter, loads the
 * followed-player list from the Paper book "Attention" under key "Player", and wires the adapter
 * and all click handlers. The first time the fragment becomes visible, onRefresh asks the
 * presenter for data. The view callbacks showLoading, hideLoading and refreshListData then drive
 * the spinner and the rows. A tap on a row with a positive value goes to the presenter's
 * onItemsResult, and navigateToNewsDetail turns a row position into a detail fragment shown over
 * this one.
 */
package com.quasator.football.ui.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.presenter.statistics.PlayerStatListPresenter;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.PlayerStatNewsView;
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
import java.util.List;

/**
 * Acts both as the presenter's view and as the pull-to-refresh listener, so pulling down and the
 * first visit run the same onRefresh path.
 */
@Deprecated
public class PlayerStatFragment extends PlayerBaseFragment implements PlayerStatNewsView<StatItemBase>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.player_stat_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txt_compare)
    TextView mCompare;
    @BindView(R.id.txt_attention)
    TextView mAttention;
    @BindView(R.id.player_in_match_statlist)
    PLALoadMoreListView mListView;
    @BindView(R.id.scrollList)
    ScrollView mScrollView;

    /**
     * Created in initViewsAndEvents with this fragment as its view, and held through the
     * ListPageCallback type, so only its page-loading and item calls are used here.
     */
    private ListPageCallback mPlayerStatListPresenter = null;
    private ViewHolderListAdapter<StatItemBase> mListViewAdapter = null;

    /**
     * Followed players are read from storage in initViewsAndEvents and written back in full after
     * every follow or unfollow tap; both scans for mPlayerId run over this one list.
     */
    List<PlayerInfoEntity> playerList = null;

    @Override
    protected View getLoadingTargetView() {
        // The scroll view that holds the list is the area the base class covers with loading or
        // error states.
        return mScrollView;
    }

    @Override
    public void hideLoading() {
        // unbind sets the bound views to null, so the swipe layout may be null if a callback
        // arrives after that.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

        mPlayerStatListPresenter = new PlayerStatListPresenter(mContext, this);

        // Paper must be initialized with a context before any book below is read or written.
        Paper.init(mContext);

        if (Paper.book("Attention").exist("Player"))
            playerList = Paper.book("Attention").read("Player");

        // When nothing is stored yet, playerList is still null here; the empty list lets the loops
        // and the follow handler iterate it safely.
        if (playerList == null)
            playerList = new ArrayList<PlayerInfoEntity>();
        // isFind stays true when no stored entry matches mPlayerId and turns false on a match; ids
        // compare case-insensitively, so "P12" matches "p12".
        boolean isFind = true;

        for (PlayerInfoEntity entity : playerList) {
            if (entity.getPlayerId().compareToIgnoreCase(mPlayerId) == 0)
                isFind = false;
        }

        // A pressed follow button marks a player who is already followed.
        if (isFind == false)
            mAttention.setPressed(true);

        // Each row shows a stat name and its value as a whole number; the adapter's data list is
        // the one that refreshListData fills.
        mListViewAdapter = new ViewHolderListAdapter<StatItemBase>(new ViewHolderFactory<StatItemBase>() {
            @Override
            public ViewHolder<StatItemBase> createViewHolder(int type) {
                return new ViewHolder<StatItemBase>() {
                    TextView mStatName, mStatValue, mStatValue2;

                    @Override
                    public void showData(int position, final StatItemBase item) {

                        mStatName.setText(item.getStatName());

                        // An empty value is replaced with "0.0" on the item itself, so the row's
                        // click handler can also parse it later.
                        if (StringUtils.isEmpty(item.getStatValue())) {
                            logger.log(item.getStatName() + "StatValue == null");
                            item.setStatValue("0.0");
                        }

                        float statValue = Float.parseFloat(item.getStatValue());
                        // The cast truncates toward zero, so "3.7" shows as 3 and "0.0" shows as
                        // 0.
                        mStatValue.setText((int) statValue + "");
                        // Type 15 rows also show StatPara1, which refreshListData copies from the
                        // type 25 item; every other row hides the second field.
                        if (item.getStatType() == 15) {
                            mStatValue2.setVisibility(View.VISIBLE);

                            float statValue2 = Float.parseFloat(item.getStatPara1());
                            mStatValue2.setText((int) statValue2 + "");

                        } else {
                            mStatValue2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public View createView(LayoutInflater layoutInflater, int type) {

                        // The row is inflated with no parent, so layout attributes on the row's
                        // root element are ignored.
                        View rootView = layoutInflater.inflate(R.layout.list_item_playerstat_in_match, null);

                        mStatName = (TextView) rootView.findViewById(R.id.txtStatName);
                        mStatValue = (TextView) rootView.findViewById(R.id.txtStatValue);
                        mStatValue2 = (TextView) rootView.findViewById(R.id.txtStatValue2);

                        return rootView;
                    }
                };
            }
        });

        // The whole stat list arrives in one response, so loading more is switched off.
        mListView.setCanLoadMore(false);
        mListView.setAdapter(this.mListViewAdapter);

        mListView.setOnItemClickListener(new PLAAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLAAdapterView<?> parent, View view, int position, long id) {
                // Positions outside the data list are ignored.
                if (position >= 0 && position < mListViewAdapter.getDataList().size()) {
                    float value = Float.parseFloat(mListViewAdapter.getDataList().get(position).getStatValue());
                    // Rows whose value is zero or below open nothing; for example, a row with
                    // value "0.0" stops here.
                    if (value > 0) {
                        mPlayerStatListPresenter.onItemsResult(position, mListViewAdapter.getDataList().get(position));
                    }
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isFind = true;
                PlayerInfoEntity matchedEntity = null;
                // The scan covers the whole list, so when ids are duplicated, the last match is
                // the one that gets removed.
                for (PlayerInfoEntity entity : playerList) {
                    if (entity.getPlayerId().compareToIgnoreCase(mPlayerId) == 0) {
                        isFind = false;
                        matchedEntity = entity;
                    }
                }

                if (isFind == false) {
                    showToast("取消关注.");

                    playerList.remove(matchedEntity);
                    mAttention.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAttention.setPressed(false);
                        }
                    }, 200);
                } else {
                    // info is mPlayerInfo itself, not a copy, so setting the icon also changes the
                    // fragment's player info before it is stored.
                    PlayerInfoEntity info = mPlayerInfo;
                    info.setPlayerIcon(mPlayerIcon);
                    playerList.add(info);

                    showToast("关注成功.");
                    mAttention.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAttention.setPressed(true);
                        }
                    }, 200);
                }
                // Both branches end here, so after each tap the stored list matches playerList.
                Paper.book("Attention").write("Player", playerList);
            }
        });

        mCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // PlayerCompareActivity receives this player, with IsGK set to false.
                bundle.putParcelable("PlayerInfo", mPlayerInfo);
                bundle.putBoolean("IsGK", false);
                readyGo(PlayerCompareActivity.class, bundle);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only once the fragment is first shown to the user, through the same path as a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {

        // Without a connection, the error view is shown instead; its click restores the content
        // and retries through this same method.
        if (NetUtils.isNetworkConnected(mContext)) {

            if (mSwipeRefreshLayout != null) {
                // The request starts 500 ms later, and only if the swipe layout is still bound.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerStatListPresenter.onItemsPageLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId, false);
                    }
                }, 500);
            }
        } else {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshListData(ResponsePlayerStatEntity<StatItemBase> responsePlayerStatEntity) {
        // The spinner stops for every response, including null or empty ones.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (responsePlayerStatEntity != null) {
            if (responsePlayerStatEntity.getStatList() != null) {

                // A null or empty stat list leaves the rows from the previous response on screen.
                if (!responsePlayerStatEntity.getStatList().isEmpty()) {
                    if (mListViewAdapter != null) {
                        mListViewAdapter.getDataList().clear();

                        List<StatItemBase> statList = responsePlayerStatEntity.getStatList();
                        StatItemBase cardStat = null;
                        // Only the first type 15 item is renamed and kept as cardStat; the merge
                        // below depends on it.
                        for (StatItemBase item : statList) {
                            if (item.getStatType() == 15) {
                                item.setStatName("红黄牌");
                                cardStat = item;
                                break;
                            }
                        }
                        // the type 25 value is shown as the second value of the type 15 item;
                        // without a type 15 item, the type 25 item stays as it is
                        StatItemBase mergedItem = null;
                        for (StatItemBase item : statList) {
                            if (item.getStatType() == 25 && cardStat != null) {
                                cardStat.setStatPara1(item.getStatValue());
                                mergedItem = item;
                                break;
                            }
                        }

                        // Only the first type 25 item is removed, after its value was copied into
                        // the type 15 item. When no type 25 item exists, mergedItem stays null, and
                        // remove(null) changes nothing unless the list holds a null element.
                        statList.remove(mergedItem);

                        // statList is the response's own list, so the rows added here no longer
                        // include the merged type 25 item. For example, if items of types 15, 25
                        // and 3 arrive, two rows are shown, and the type 15 row carries both
                        // values.
                        mListViewAdapter.getDataList().addAll(responsePlayerStatEntity.getStatList());
                        mListViewAdapter.notifyDataSetChanged();

                        ListViewUtils.setLoadMoreListViewHeight(mListView, 2);
                    }
                }

            }
        }
    }

    @Override
    public void showLoading(String tip) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstat;
    }

    @Override
    public void navigateToNewsDetail(int position, StatItemBase m) {

        // For competition 3, the row at position 0 opens nothing; other competitions allow every
        // mapped position.
        if (mPlayerInfo.getCompetition_id() == 3) {
            if (position < 1) {
                return;
            }
        }

        // Without a connection, a toast is shown and no detail screen opens.
        if (!NetUtils.isNetworkConnected(mContext)) {
            showToast(getString(R.string.network_error));
            return;
        }

        // Positions map to detail fragments by their order in the shown list, so reordering the
        // response, or the removal of the type 25 item, changes where a tap leads. Positions 8 and
        // 9 share one fragment, and position 12 or higher opens nothing.
        switch (position) {
            case 0:
                navigateToFragment(PlayerStatDetailGoalFragment.class.getName());
                break;
            case 1:
                navigateToFragment(PlayerStatDetailAssistFragment.class.getName());
                break;
            case 2:
                navigateToFragment(PlayerStatDetailShotFragment.class.getName());
                break;
            case 3:
                navigateToFragment(PlayerStatDetailPassFragment.class.getName());
                break;
            case 4:
                navigateToFragment(PlayerStatDetailCrossingFragment.class.getName());
                break;
            case 5:
                navigateToFragment(PlayerStatDetailDribblingFragment.class.getName());
                break;
            case 6:
                navigateToFragment(PlayerStatDetailRescueFragment.class.getName());
                break;
            case 7:
                navigateToFragment(PlayerStatDetailHeaderFragment.class.getName());
                break;
            case 8:
            case 9:
                navigateToFragment(PlayerStatDetailTacklingFragment.class.getName());
                break;
            case 10:
                navigateToFragment(PlayerStatDetailFoulFragment.class.getName());
                break;
            case 11:
                navigateToFragment(PlayerStatDetailBookingsFragment.class.getName());
                break;
        }
    }

    /**
     * Builds the detail fragment from its class name, passes it this player's id, names and icon
     * when it is a PlayerBaseFragment, and shows it over this fragment.
     */
    private void navigateToFragment(String className) {
        Fragment fragment = Fragment.instantiate(getContext(),
                className);
        if (fragment instanceof PlayerBaseFragment) {
            ((PlayerBaseFragment) fragment).setPlayerInfo(mPlayerId, mPlayerName, mPlayerNameZh, mPlayerIcon);
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // This fragment is hidden rather than removed, so its list and state remain when the user
        // comes back.
        transaction.hide(this).add(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        // The back stack entry is named after the class; pressing Back reverses the hide and the
        // add together.
        transaction.addToBackStack(className);
        transaction.commit();
    }
}
