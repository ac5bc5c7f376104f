/*
 * Shows one match's event timeline as a list in which each row puts an event's player name and
 * icon on the home or away side, with the minute in the middle. initViewsAndEvents must run first:
 * it builds the row adapter, hides the list, header and footer, creates the MatchEventPresenter
 * with this fragment as its view, and reads the current match from CurrentMatchData. The first
 * visible moment, a pull to refresh and a load-more each post a delayed onToggled request carrying
 * the match's game id. Results come back through refreshListData and addMoreListData, which swap
 * the adapter's whole data list and reveal the list and header. mHomeId and mMatchEntity are
 * shared by the row holders, the request methods and setHeadViewVisibility.
 */
package com.quasator.football.ui.fragment.livematch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchEventBaseEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.ToggleCallback;
import com.quasator.football.presenter.MatchEventPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import me.grantland.widget.AutofitTextView;

/**
 * 比赛记事本Fragment
 */

@Deprecated
public class MatchScoreboardFragment extends BaseFragment implements ListDataView2<MatchEventBaseEntity>, LoadMoreListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {
    /**
     * Every request goes through this field's onToggled with an event constant and the game id; it
     * is assigned a MatchEventPresenter in initViewsAndEvents, so the request methods assume that
     * method has already run.
     */
    private ToggleCallback mMatchScoreBoardPresenter = null;
    /**
     * Owns the event rows: refreshListData and addMoreListData write into its data list and notify
     * it, while the list view itself is given the wrapping adapter below.
     */
    private ViewHolderListAdapter<MatchEventBaseEntity> mMatchEventListViewAdapter = null;
    private MultiItemRowAdapter mEventMultiItemRowListAdapter = null;

    @BindView(R.id.fragment_match_scoreboard_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.listview_timeline)
    LoadMoreListView mListTimeLine;

    private View mListHeader;
    private View mListFooter;

    /**
     * Read from the CurrentMatchData singleton in initViewsAndEvents; supplies the game id for
     * every request and the status that decides whether load-more and the footer are kept.
     */
    private MatchExEntity mMatchEntity;
    /**
     * Compared with each event's team id to pick the row side; stays 0 when the match has no home
     * team id, which sends every event to the away side.
     */
    private int mHomeId;
    private int mAwayId;

    public MatchScoreboardFragment() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchscroeboard;
    }

    @Override
    protected View getLoadingTargetView() {
        // Uses the pull-to-refresh layout as the view that loading and network-error states are
        // shown over.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Each row holder inflates one timeline item and finds both sides' text and icon views
        // once, then showData fills them from one event.
        mMatchEventListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchEventBaseEntity>() {

            @Override
            public ViewHolder<MatchEventBaseEntity> createViewHolder(int viewType) {
                return new ViewHolder<MatchEventBaseEntity>() {

                    TextView mHomeEventDes;
                    TextView mHomeEventDesEx;
                    ImageView mHomeEventImageView;
                    TextView mAwayEventDes;
                    TextView mAwayEventDesEx;
                    ImageView mAwayEventImageView;
                    AutofitTextView mTimeLine;
                    ImageView mTimeLinePently;

                    @Override
                    public View createView(LayoutInflater inflater, int type) {
                        // Inflated with a null parent, so the item is not attached here; the list
                        // view attaches it.
                        View v = inflater.inflate(R.layout.list_match_scoreboard_event_item, null);
                        mHomeEventDes = (TextView) v.findViewById(R.id.txtHomeEventDes);
                        mHomeEventDesEx = v.findViewById(R.id.txtHomeEventDesEx);
                        mHomeEventImageView = (ImageView) v.findViewById(R.id.imageHomeEventType);
                        mAwayEventImageView = (ImageView) v.findViewById(R.id.imageAwayEventType);
                        mAwayEventDes = (TextView) v.findViewById(R.id.txtAwayEventDes);
                        mAwayEventDesEx = v.findViewById(R.id.txtAwayEventDesEx);
                        mTimeLine = (AutofitTextView) v.findViewById(R.id.txtTime);
                        mTimeLinePently = v.findViewById(R.id.txtTime_pently);

                        return v;
                    }

                    @Override
                    public void showData(int position, MatchEventBaseEntity itemData) {

                        // An event with period_id 1 and a minute above 45 shows "45+" instead of
                        // its minute, e.g. minute 47 in period 1 shows "45+", while minute 47 in
                        // period 2 shows "47".
                        if (itemData.getPeriod_id() == 1 && itemData.getMin() > 45) {
                            mTimeLine.setText("45+");
                        } else {
                            mTimeLine.setText(itemData.getMin() + "");
                        }
                        // Both sides' visibility is set on every call, so the name and icon show
                        // only on the event's side whatever the views held before; any team id
                        // other than mHomeId counts as away.
                        if (itemData.getTeamId() == mHomeId) {
                            mAwayEventDes.setVisibility(View.INVISIBLE);
                            mAwayEventImageView.setVisibility(View.INVISIBLE);
                            mHomeEventDes.setVisibility(View.VISIBLE);
                            mHomeEventImageView.setVisibility(View.VISIBLE);
                            mHomeEventDes.setText(itemData.getPlayer_name_zh());

                        } else {
                            mHomeEventDes.setVisibility(View.INVISIBLE);
                            mHomeEventImageView.setVisibility(View.INVISIBLE);
                            mAwayEventDes.setVisibility(View.VISIBLE);
                            mAwayEventImageView.setVisibility(View.VISIBLE);
                            mAwayEventDes.setText(itemData.getPlayer_name_zh());
                        }
                        // For period_id 5 the minute text is replaced by the mTimeLinePently image
                        // and both side icons are hidden, so icons picked by the switch below stay
                        // invisible for these rows.
                        if (itemData.getPeriod_id() == 5) {
                            mTimeLinePently.setVisibility(View.VISIBLE);
                            mTimeLine.setVisibility(View.GONE);
                            mAwayEventImageView.setVisibility(View.INVISIBLE);
                            mHomeEventImageView.setVisibility(View.INVISIBLE);
                        } else {
                            mTimeLine.setVisibility(View.VISIBLE);
                            mTimeLinePently.setVisibility(View.GONE);
                        }
                        // type_id is a string parsed here; a non-numeric value throws
                        // NumberFormatException, and a type outside these cases leaves the icon
                        // with whatever drawable it already had.
                        switch (Integer.parseInt(itemData.getType_id())) {
                            case 3:
                                //进球
                                int resId = R.drawable.ic_match_player_1st_goal;
                                // In period 5 the goal icon depends on outcome: 1 picks the
                                // 3rd_goal drawable, anything else the 2nd_goal drawable.
                                if (itemData.getPeriod_id() == 5) {
                                    resId = (itemData.getOutcome() == 1) ? R.drawable.ic_match_player_3rd_goal : R.drawable.ic_match_player_2nd_goal;
                                }
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(resId));
                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(resId));
                                }
                                break;
                            case 15:
                                //黄卡
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_yellowcard));
                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_yellowcard));
                                }
                                break;
                            case 25:
                                //红卡
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_redcard));
                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_redcard));
                                }
                                break;
                            case 35:
                                //换人
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_change));
                                    // For a substitution the name set above is overwritten: the
                                    // main text shows the player coming on and the extra text,
                                    // made visible here, shows the player going off.
                                    mHomeEventDes.setText(itemData.getPlayer_on_name());
                                    mHomeEventDesEx.setVisibility(View.VISIBLE);
                                    mHomeEventDesEx.setText(itemData.getPlayer_off_name());
                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_change));
                                    mAwayEventDes.setText(itemData.getPlayer_on_name());
                                    mAwayEventDesEx.setVisibility(View.VISIBLE);
                                    mAwayEventDesEx.setText(itemData.getPlayer_off_name());
                                }
                                break;
                            case 36:
                                //两黄变一红
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2yellowcard));
                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2yellowcard));
                                }
                                break;
                            case 41:
                                // Type 41 in period 5 picks the side icon and the centre timeline
                                // image from outcome (1 gives the goal images, otherwise the
                                // 2nd_goal icon and the shoot-out image); in any other period it
                                // always uses the 3rd_goal icon.
                                if(itemData.getPeriod_id()==5){
                                    if (itemData.getTeamId() == mHomeId) {
                                        if (itemData.getOutcome() == 1) {
                                            ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_3rd_goal));
                                        } else {
                                            ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2nd_goal));
                                        }
                                    } else {
                                        if (itemData.getOutcome() == 1) {
                                            ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_3rd_goal));
                                        } else {
                                            ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2nd_goal));
                                        }
                                    }
                                    if(itemData.getOutcome()==1) {
                                        mTimeLinePently.setImageResource(R.drawable.ic_pently_shoot_goal);
                                    }else{
                                        mTimeLinePently.setImageResource(R.drawable.ic_pently_shoot_out);
                                    }
                                }else{
                                    if (itemData.getTeamId() == mHomeId) {
                                        ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_3rd_goal));

                                    } else {
                                        ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_3rd_goal));
                                    }
                                }
                                break;
                            case 54:
                                //点球
                                if (itemData.getTeamId() == mHomeId) {
                                    ViewBackgroundUtils.setImageDrawable(mHomeEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2nd_goal));

                                } else {
                                    ViewBackgroundUtils.setImageDrawable(mAwayEventImageView, mContext.getResources().getDrawable(R.drawable.ic_match_player_2nd_goal));
                                }
                                break;
                        }
                    }
                };
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Header and footer are inflated without a parent and added to the list, then hidden until
        // the first data arrives.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_match_scoreboard_header, null);

        mListFooter = LayoutInflater.from(mContext).inflate(R.layout.list_match_scoreboard_footer, null);
        mListTimeLine.addFooterView(mListFooter);
        mListTimeLine.addHeaderView(mListHeader);
        // Only the GONE branch runs here, and it never reads mMatchEntity, which is assigned only
        // further down; before layout getHeight() is 0, so the top padding set here is 0.
        setHeadViewVisibility(View.GONE);
        // The list stays hidden until refreshListData gets a non-empty result and its delayed step
        // makes it visible.
        mListTimeLine.setVisibility(View.GONE);
        // The list view gets this wrapping adapter, while data changes go into the inner adapter.
        mEventMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mMatchEventListViewAdapter, 1, 0);
        mListTimeLine.setAdapter(mEventMultiItemRowListAdapter);
        mListTimeLine.setOnLoadMoreListener(this);
        mMatchEventListViewAdapter.forceCreateView(true);
        // 设置Presenter
        mMatchScoreBoardPresenter = new MatchEventPresenter(mContext, this);
        //get current Match
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        // Team ids arrive as strings; an empty one leaves the int at 0, and a non-numeric one
        // throws NumberFormatException.
        if (!StringUtils.isEmpty(mMatchEntity.getHomeTeamId())) {
            mHomeId = Integer.parseInt(mMatchEntity.getHomeTeamId());
        }

        if (!StringUtils.isEmpty(mMatchEntity.getAwayTeamId())) {
            mAwayId = Integer.parseInt(mMatchEntity.getAwayTeamId());
        }
        // Status 6 turns off load-more and removes the footer; setHeadViewVisibility checks the
        // same status to set the footer image.
        if (mMatchEntity.getMatchStatus() == 6) {
            mListTimeLine.setCanLoadMore(false);
            mListTimeLine.removeFooterView();
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoading(String msg) {
        // Null check because the callback can arrive when the bound view is not set.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<MatchEventBaseEntity> data) {
        // The spinner is stopped first, so it also ends when the result is empty; a null or empty
        // result returns and keeps the rows already shown.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        if (mMatchEventListViewAdapter == null) {
            return;
        }

        // The whole data list is replaced, not appended to, so the list shows only the latest
        // response.
        mMatchEventListViewAdapter.getDataList().clear();
        mMatchEventListViewAdapter.getDataList().addAll(data.getList());


       if (mListTimeLine != null) {
           // The notify and the reveal of the list and header run 100 ms later in a posted
           // Runnable; mListTimeLine is checked again inside because the field may be null by the
           // time it runs.
           mListTimeLine.postDelayed(new Runnable() {

               @Override
               public void run() {
                   mMatchEventListViewAdapter.notifyDataSetChanged();
                   if (mListTimeLine != null) {

                       mListTimeLine.setVisibility(View.VISIBLE);

                       setHeadViewVisibility(View.VISIBLE);

                   }

               }
           }, 100);
       }


    }

    @Override
    public void addMoreListData(ResponseListEntity<MatchEventBaseEntity> data) {

        // Ends both the refresh spinner and the load-more footer state before the result is
        // examined.
        if (mListTimeLine != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mListTimeLine.onLoadMoreComplete();
        }
        // An empty or null page turns off further load-more for this list.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            if (mListTimeLine != null) {
                mListTimeLine.setCanLoadMore(false);
            }
            return;
        }
        if (mMatchEventListViewAdapter == null) {
            return;
        }
        // Like refreshListData this replaces the whole data list with the response, so rows from
        // earlier pages stay only if the response repeats them.
        mMatchEventListViewAdapter.getDataList().clear();
        mMatchEventListViewAdapter.getDataList().addAll(data.getList());
        mMatchEventListViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToNewsDetail(int requestCode, MatchEventBaseEntity itemData) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        // NetUtils.isNetworkAvailable gates the first request. When it returns false, the network error view is
        // shown, and a click on it retries through onRefresh.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sends the refresh request 200 ms after becoming visible, with the game
                        // id turned into a string.
                        mMatchScoreBoardPresenter.onToggled(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity.getGameId() + "", false);
                    }
                }, 200);

            }
        } else {
            // Without a network the error view is shown, and a click restores the normal view and
            // then runs onRefresh.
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
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Asks for the load-more event for the same game id after 200 ms; nothing is sent when the
     * refresh layout is null.
     */
    @Override
    public void onLoadMore() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mMatchScoreBoardPresenter.onToggled(TAG_LOG, Constants.EVENT_LOAD_MORE_DATA, mMatchEntity.getGameId() + "", false);
                }
            }, 200);

        }
    }

    /**
     * Pull-to-refresh and the network-error retry both end here and send the same refresh request
     * as the first visible moment.
     */
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchScoreBoardPresenter.onToggled(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity.getGameId() + "", false);
                }
            }, 200);
        }
    }

    /**
     * VISIBLE shows header and footer and clears the header's top padding; anything else hides
     * both and sets the top padding to minus the header's height, e.g. a 120 px header gets -120.
     */
    private void setHeadViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListFooter.setVisibility(View.VISIBLE);

            // With status 6 the footer's img_over view gets the ic_match_over drawable; the
            // VISIBLE branch reads mMatchEntity, so it needs initViewsAndEvents to have run.
            if (mMatchEntity.getMatchStatus() == 6) {
                ViewBackgroundUtils.setImageDrawable(mListFooter.findViewById(R.id.img_over), getResources().getDrawable(R.drawable.ic_match_over));
            }
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListFooter.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }
}
