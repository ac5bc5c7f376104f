/*
 * Shows live statistics for the match held in CurrentMatchData as two lists: team comparison rows,
 * each with a pair of mirrored value bars, and per-player stat rows. The first time the page
 * becomes visible, onClickRefresh checks the network and calls onRefresh, which asks
 * MatchLiveDataPresenter for data. The presenter reports back through the ListDataView methods.
 * refreshListData passes the result to updateTeamCompare and updatePlayerCompare, which rebuild
 * the adapter lists and fold the card entries into a single row. Errors are shown through
 * mMsgHandler. Tapping a team row opens a detail fragment chosen by type id, and tapping a player
 * row with a positive total opens PlayerStatInMatchActivity.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchLiveDataEntity;
import com.quasator.football.bean.player.PlayerDataInfoEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.MatchExCallback;
import com.quasator.football.presenter.MatchLiveDataPresenter;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.ui.widget.valuebar.ValueBar;
import com.quasator.football.ui.widget.valuebar.colors.RedToGreenFormatter;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.pla.PLAAdapterView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 赛况数据
 */
@Deprecated
public class LiveDataInMatchFragment extends MatchBaseFragment implements ListDataView<MatchLiveDataEntity>,
        PullRefreshLayout.OnRefreshListener {

    /**
     * Bound by LiveDataInMatchFragment_ViewBinding. Its refreshing indicator is switched on by
     * showLoading and off by showError, hideLoading and refreshListData, and it is also the base
     * class's loading target.
     */
    @BindView(R.id.fragment_match_livedata_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    /**
     * Its height is recomputed from its children each time the team data is replaced.
     */
    @BindView(R.id.lv_team_compare_data)
    ListView mTeamList;

    @BindView(R.id.lv_player_compare_data)
    PLALoadMoreListView mPlayerList;

    /**
     * Created at the end of initTeamList, so any refresh depends on initTeamList having run first.
     */
    private MatchExCallback mLiveDataPresenter = null;
    /**
     * Holds the team rows. The click handler indexes its data list directly, while mTeamList shows
     * it through mTeamMultiItemRowListAdapter.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;

    private ViewHolderListAdapter<PlayerDataInfoEntity> mPlayerListViewAdapter = null;

    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * Message codes for mMsgHandler: NETWORK_ERROR shows the network error view with a retry
     * action, and SERVER_ERROR shows a toast.
     */
    private final int NETWORK_ERROR = 0;
    private final int SERVER_ERROR = 1;

    /**
     * Error reporting from the refresh path goes through this handler as messages instead of
     * touching the views inline.
     */
    Handler mMsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NETWORK_ERROR:
                    // The retry action clears the error view with restore() and then refreshes
                    // again, but only once the presenter exists.
                    toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            restore();
                            if (mLiveDataPresenter != null) {
                                onRefresh();
                            }
                        }
                    });
                    break;
                case SERVER_ERROR:
                    showToast(getString(R.string.server_busy_1));
                    break;
            }
        }
    };

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Loading starts only on the first visible moment; later visibility changes do nothing because
     * onUserVisible and onUserInvisible are empty.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false keeps this fragment off the event bus, so onEventComming below stays
        // empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * When offline, the presenter is not called at all and the network error view is shown
     * instead.
     */
    public void onClickRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            mMsgHandler.sendEmptyMessage(NETWORK_ERROR);
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedata_inmatch;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Read once here; the same mMatchEntity is passed to the presenter on every refresh.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        // initTeamList must run before any refresh, since it also creates the presenter.
        initTeamList();
        initPlayerList();
        //初始化事件
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 队伍数据
     */
    private void initTeamList() {
        // Each row's holder keeps references to its views, so showData only sets values and never
        // looks views up again.
        mCompareListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                return new ViewHolder<CompareDataEntity>() {
                    TextView mTeamValue1;
                    TextView mTeamValue2;
                    ValueBar mTeamValueBar1;
                    ValueBar mTeamValueBar2;
                    TextView mTeamCompareName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_match_team_compare, null);
                        mTeamValue1 = (TextView) view.findViewById(R.id.team1_value);
                        mTeamValueBar1 = (ValueBar) view.findViewById(R.id.valuebar1);
                        mTeamCompareName = (TextView) view.findViewById(R.id.txtCompareName);
                        mTeamCompareName.setBackgroundColor(getResources().getColor(R.color.second_gray));
                        mTeamValueBar2 = (ValueBar) view.findViewById(R.id.valuebar2);
                        mTeamValue2 = (TextView) view.findViewById(R.id.team2_value);

                        // Both bars get the same settings except revert and round direction, so
                        // the value1 and value2 bars mirror each other on either side of the name.
                        mTeamValueBar1.setRevert(true);
                        mTeamValueBar1.setDrawMinMaxText(false);
                        mTeamValueBar1.setDrawValueText(false);
                        mTeamValueBar1.setInterval(1f);
                        mTeamValueBar1.setDrawBorder(false);
                        mTeamValueBar1.setValueTextSize(14f);
                        mTeamValueBar1.setMinMaxTextSize(16f);
                        mTeamValueBar1.setColorFormatter(new RedToGreenFormatter());
                        mTeamValueBar1.setOverlayColor(Color.BLACK);
                        mTeamValueBar1.setTouchEnabled(false);
                        mTeamValueBar1.setRound(true);
                        mTeamValueBar1.setRoundSize(10f);
                        mTeamValueBar1.setRoundDirect(1);


                        mTeamValueBar2.setRevert(false);
                        mTeamValueBar2.setDrawMinMaxText(false);
                        mTeamValueBar2.setDrawValueText(false);
                        mTeamValueBar2.setInterval(1f);
                        mTeamValueBar2.setDrawBorder(false);
                        mTeamValueBar2.setValueTextSize(14f);
                        mTeamValueBar2.setMinMaxTextSize(16f);
                        mTeamValueBar2.setColorFormatter(new RedToGreenFormatter());
                        mTeamValueBar2.setOverlayColor(Color.BLACK);
                        mTeamValueBar2.setTouchEnabled(false);
                        mTeamValueBar2.setRound(true);
                        mTeamValueBar2.setRoundSize(10f);
                        mTeamValueBar2.setRoundDirect(2);
                        return view;
                    }

                    @Override
                    public void showData(int position, CompareDataEntity compareEntity) {
                        // Type ids 33 and 2 are formatted as percentages; every other value is cut
                        // to an int, so 3.7 shows as "3".
                        if (compareEntity.getTypeId() == 33 || compareEntity.getTypeId() == 2) {
                            mTeamValue1.setText(StringUtils.formatNumber(compareEntity.getValue1()) + "%");
                            mTeamValue2.setText(StringUtils.formatNumber(compareEntity.getValue2()) + "%");
                        } else {
                            mTeamValue1.setText("" + (int) compareEntity.getValue1());
                            mTeamValue2.setText("" + (int) compareEntity.getValue2());
                        }

                        mTeamCompareName.setText(compareEntity.getTypeName());
                        // The larger side is painted main yellow and the other white; a tie paints
                        // both white.
                        if (compareEntity.getValue1() > compareEntity.getValue2()) {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.main_yellow_color));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.white));
                        } else if (compareEntity.getValue1() == compareEntity.getValue2()) {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.white));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.white));
                        } else {
                            mTeamValueBar1.setColor(getResources().getColor(R.color.white));
                            mTeamValueBar2.setColor(getResources().getColor(R.color.main_yellow_color));
                        }
                        // Both bars share the maximum value1 + value2, so each bar's length is
                        // that side's share. For example, 6 and 2 give a maximum of 8, so bar1
                        // fills 75% and bar2 fills 25%.
                        mTeamValueBar1.setMinMax(0, compareEntity.getValue1() + compareEntity.getValue2());
                        mTeamValueBar2.setMinMax(0, compareEntity.getValue1() + compareEntity.getValue2());
                        // The bars animate from 0 over 1500 ms every time a row is bound, not only
                        // on the first load.
                        mTeamValueBar1.animate(0f, compareEntity.getValue1(), 1500);
                        mTeamValueBar2.animate(0f, compareEntity.getValue2(), 1500);
                    }
                };
            }
        });
        // This wrapper, not mCompareListViewAdapter itself, is the adapter set on mTeamList.
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mTeamList.setAdapter(mTeamMultiItemRowListAdapter);
        mTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores positions outside the data list, and the row lookup below assumes the
                // click position equals the data index.
                if (i < 0 || i >= mCompareListViewAdapter.getDataList().size()) {
                    return;
                }
                CompareDataEntity compareDataEntity = mCompareListViewAdapter.getDataList().get(i);
                navigationItem(i, compareDataEntity);
            }
        });

        // The fragment is passed as the ListDataView, so results come back through
        // refreshListData, showLoading, hideLoading and showError.
        mLiveDataPresenter = new MatchLiveDataPresenter(mContext, this);
    }

    /**
     * 导航
     */
    private void navigateToFragment(String url) {
        // url is a fragment class name, which Fragment.instantiate turns into a new instance.
        Fragment fragment = Fragment.instantiate(getContext(), url);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first two animations run on add, and the framework slide animations run when the
        // back stack is popped.
        transaction = transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // This fragment is hidden rather than replaced, so its views and list data are still there
        // when the user comes back.
        transaction = transaction.hide(this);
        transaction = transaction.add(R.id.fragment_container, fragment);
        fragment.setUserVisibleHint(true);
        // The back stack entry is named after the class, so Back removes the detail fragment and
        // shows this one again.
        transaction.addToBackStack(url);
        transaction.commit();
    }


    /**
     * 导航到不同的页面
     */
    private void navigationItem(int i, CompareDataEntity compareDataEntity) {
        // Picks the detail fragment by type id. Ids 15 and 25 share the card page, and any id not
        // listed leads nowhere.
        int typeId = compareDataEntity.getTypeId();
        if (typeId == 2) {
            //控球
            navigateToFragment(LiveDataInMatchPossessionFragment.class.getName());
        } else if (typeId == 33) {
            //传球
            navigateToFragment(LiveDataInMatchPassFragment.class.getName());

        } else if (typeId == 32) {
            //射门数据
            navigateToFragment(LiveDataInMatchShotFragment.class.getName());
        } else if (typeId == 31) {
            //危险进攻
            navigateToFragment(LiveDataInMatchAttackFragment.class.getName());
        } else if (typeId == 8) {
            //传中
            navigateToFragment(LiveDataInMatchCrossFragment.class.getName());
        } else if (typeId == 9) {
            //带球
            navigateToFragment(LiveDataInMatchDribblingFragment.class.getName());
        } else if (typeId == 34) {
            //定位球
            navigateToFragment(LiveDataInMatchCornersFragment.class.getName());
        } else if (typeId == 10) {
            //救险
            navigateToFragment(LiveDataInMatchRescueFragment.class.getName());

        } else if (typeId == 12) {
            //抢断
            navigateToFragment(LiveDataInMatchTacklesFragment.class.getName());
        } else if (typeId == 11) {
            //头球
            navigateToFragment(LiveDataInMatchHeaderFragment.class.getName());
        } else if (typeId == 14) {
            //犯规
            navigateToFragment(LiveDataInMatchFoulsFragment.class.getName());
        } else if (typeId == 15 || typeId == 25) {
            //黄红牌
            navigateToFragment(LiveDataInMatchYellowcardFragment.class.getName());
        }
    }


    /**
     * 初始化球员数据列表
     */
    private void initPlayerList() {
        mPlayerListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<PlayerDataInfoEntity>() {
            @Override
            public ViewHolder<PlayerDataInfoEntity> createViewHolder(int i) {
                return new ViewHolder<PlayerDataInfoEntity>() {
                    TextView mStatValue;
                    AutofitTextView mPlayerName;
                    TextView mStateName;
                    RelativeLayout mLayoutPara1;
                    TextView mStatPara1;
                    AutofitTextView mPlayerName2;
                    int mPara1Visibility;
                    Drawable mStatValueBackground;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int i) {
                        View view = layoutInflater.inflate(R.layout.list_item_matchlivedata_player, null);
                        mStateName = (TextView) view.findViewById(R.id.txt_player_stattype);
                        mPlayerName = (AutofitTextView) view.findViewById(R.id.txt_playername);
                        mStatValue = (TextView) view.findViewById(R.id.txt_player_statvalue);
                        mLayoutPara1 = (RelativeLayout) view.findViewById(R.id.rl_para1);
                        mStatPara1 = (TextView) view.findViewById(R.id.txt_player_statvalue2);
                        mPlayerName2 = (AutofitTextView) view.findViewById(R.id.txt_player_name2);
                        // Keeps the layout's default visibility and background so that a recycled
                        // holder can restore them after it has shown the card row.
                        mPara1Visibility = mLayoutPara1.getVisibility();
                        mStatValueBackground = mStatValue.getBackground();
                        return view;
                    }

                    @Override
                    public void showData(int i, PlayerDataInfoEntity playerDataInfoEntity) {
                        mStateName.setText(playerDataInfoEntity.getType_name());
                        // A type_id that is not numeric makes Integer.parseInt throw
                        // NumberFormatException. Type 15 is the card row built by
                        // updatePlayerCompare: the attached red-card entry (getOther) fills the
                        // first name and a red spot, and this entry's own total fills the second
                        // line with a yellow spot.
                        if (Integer.parseInt(playerDataInfoEntity.getType_id()) == 15) {
                            mLayoutPara1.setVisibility(View.VISIBLE);
                            if (playerDataInfoEntity.getOther() != null) {
                                mPlayerName.setText(playerDataInfoEntity.getOther().getPlayer_name_zh());
                                mStatValue.setText("" + (int) (playerDataInfoEntity.getOther().getTotal()));
                            } else {
                                // Without an attached red-card entry, the red count shows as 0.
                                mStatValue.setText("0");
                            }
                            if (playerDataInfoEntity.getTotal() > 0) {
                                mPlayerName2.setText(playerDataInfoEntity.getPlayer_name_zh());
                            }
                            mStatPara1.setText("" + (int) playerDataInfoEntity.getTotal());
                            ViewBackgroundUtils.setTextViewBackground(mStatValue, getResources().getDrawable(R.drawable.spot_red));
                            ViewBackgroundUtils.setTextViewBackground(mStatPara1, getResources().getDrawable(R.drawable.spot_yellow));
                        } else {
                            // Rows that are not the card row put back the visibility and
                            // background saved in createView, undoing any card styling left from
                            // earlier reuse.
                            mLayoutPara1.setVisibility(mPara1Visibility);
                            ViewBackgroundUtils.setTextViewBackground(mStatValue, mStatValueBackground);
                            if (StringUtils.isEmpty(playerDataInfoEntity.getPlayer_name_zh())) {
                                mPlayerName.setText("暂无");
                            } else {
                                mPlayerName.setText(playerDataInfoEntity.getPlayer_name_zh());
                            }
                            mStatValue.setText("" + (int) playerDataInfoEntity.getTotal());
                        }
                    }
                };
            }
        });
        mPlayerList.setAdapter(mPlayerListViewAdapter);
        mPlayerList.setOnItemClickListener(new PLAAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLAAdapterView<?> adapterView, View view, int i, long l) {
                if (i < 0 || i >= mPlayerListViewAdapter.getDataList().size()) {
                    return;
                }
                PlayerDataInfoEntity playerData = mPlayerListViewAdapter.getDataList().get(i);
                // Only players with a positive total open the detail screen. The player is stored
                // in the CurrentMatchData singleton before PlayerStatInMatchActivity is started.
                if (playerData.getTotal() > 0) {
                    PlayerInfoEntity entity = new PlayerInfoEntity();
                    entity.setPlayerId("" + playerData.getPlayer_id());
                    entity.setPlayerIcon(playerData.getHead_image());
                    entity.setPlayerNameZh(playerData.getPlayer_name_zh());
                    entity.setPosition(playerData.getPosition());
                    entity.setPlayerName(playerData.getPlayer_name_en());
                    CurrentMatchData.getInstance().setMatchPlayer(entity);
                    readyGo(PlayerStatInMatchActivity.class);
                }
            }
        });
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        // Runs 200 ms later through the refresh layout's post queue, and is skipped entirely if
        // the view is not bound.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity and false are passed to
                    // the presenter on every refresh.
                    mLiveDataPresenter.onMatchExUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, false);
                }
            }, 200);
        }
    }

    @Override
    public void showError(String message) {
        // Only stops the indicator; the message is not shown to the user.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String message) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshListData(MatchLiveDataEntity matchLiveDataEntity) {
        // The indicator is stopped before the data is checked, so it turns off even when the
        // server toast follows.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (matchLiveDataEntity != null) {
            // The team rows are updated before the player rows.
            updateTeamCompare(matchLiveDataEntity.getCompare());
            updatePlayerCompare(matchLiveDataEntity.getPlayer());
        } else {
            mMsgHandler.sendEmptyMessage(SERVER_ERROR);
        }

    }


    /**
     * 球员统计数据
     */
    private void updatePlayerCompare(List<PlayerDataInfoEntity> playerDataInfoEntities) {
        // An empty list shows the server error toast, and the current rows stay in place.
        if (mPlayerListViewAdapter != null && playerDataInfoEntities.size() > 0) {
            if (mPlayerList != null) {
                // The old rows are cleared first, and the new ones are then added in the order
                // they arrived.
                mPlayerListViewAdapter.getDataList().clear();
                PlayerDataInfoEntity yellowCardPlayer = null;
                PlayerDataInfoEntity redCardPlayer = null;
                // Entries with type 15 or 25 are held back and not listed. If a type repeats, only
                // its last entry is kept.
                for (PlayerDataInfoEntity playerData : playerDataInfoEntities) {
                    int typeId = Integer.parseInt(playerData.getType_id());
                    if (typeId == 15) {
                        //黄牌
                        yellowCardPlayer = playerData;
                    } else if (typeId == 25) {
                        //红牌
                        redCardPlayer = playerData;
                    } else {
                        mPlayerListViewAdapter.getDataList().add(playerData);
                    }
                }
                // Example: a yellow entry for player A and a red entry for player B become one
                // yellow row named "红黄牌", with B attached as other, so a single row shows both
                // players.
                if (redCardPlayer != null && yellowCardPlayer != null) {
                    yellowCardPlayer.setOther(redCardPlayer);
                    yellowCardPlayer.setType_name("红黄牌");
                }
                // The card row always goes last: the yellow entry (merged or not) if there is one,
                // otherwise the red entry alone. The red entry alone keeps type 25, so showData
                // renders it as a plain row.
                if (yellowCardPlayer != null) {
                    mPlayerListViewAdapter.getDataList().add(yellowCardPlayer);
                } else if (redCardPlayer != null) {
                    mPlayerListViewAdapter.getDataList().add(redCardPlayer);
                }
                if (null != mPlayerList) {
                    // The list is resized before the adapter is notified, so the new rows are laid
                    // out against the updated height.
                    ListViewUtils.setLoadMoreListViewHeight(mPlayerList, 2);
                    mPlayerListViewAdapter.notifyDataSetChanged();
                }


            }
        } else {
            mMsgHandler.sendEmptyMessage(SERVER_ERROR);
        }
    }


    /**
     * 球队数据对比
     */
    private void updateTeamCompare(List<CompareDataEntity> comPareDataEntities) {
        // Null or empty input only logs a warning; unlike the player list, no toast is shown and
        // the old rows stay.
        if (comPareDataEntities != null && comPareDataEntities.size() != 0) {
            if (mCompareListViewAdapter != null) {
                // The new rows are built in a separate list and swapped into the adapter in one
                // step further down.
                List<CompareDataEntity> newList = new ArrayList<>();
                CompareDataEntity redCard = null;
                CompareDataEntity yellowCard = null;
                for (CompareDataEntity dataEntity : comPareDataEntities) {
                    if (dataEntity.getTypeId() == 25) {//红牌
                        redCard = dataEntity;
                    } else if (dataEntity.getTypeId() == 15) {//黄牌
                        yellowCard = dataEntity;
                    } else {
                        newList.add(dataEntity);
                    }
                }
                // Red counts are added into the yellow row. For example, yellow 2 vs 1 plus red 1
                // vs 0 shows as 3 vs 1 under the yellow entry's type name.
                if (redCard != null) {
                    if (yellowCard != null) {
                        yellowCard.setValue1(yellowCard.getValue1() + redCard.getValue1());
                        yellowCard.setValue2(yellowCard.getValue2() + redCard.getValue2());
                    }
                }
                if (yellowCard != null) {
                    newList.add(yellowCard);
                } else if (redCard != null) {
                    newList.add(redCard);
                }


                if (mTeamList != null) {
                    mCompareListViewAdapter.getDataList().clear();
                    mCompareListViewAdapter.getDataList().addAll(newList);
                    // Height is recomputed from the children before notifying, as with the player
                    // list.
                    ListViewUtils.setListViewHeightBasedOnChildren(mTeamList);
                    mCompareListViewAdapter.notifyDataSetChanged();
                }

            }
        } else {
            logger.warn("球队homeList与awayList不能为空，否则对比没有意思");
        }
    }


}
