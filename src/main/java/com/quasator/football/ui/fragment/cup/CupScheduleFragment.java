/*
 * Lists cup matches in a single-column RecyclerView under a pull-to-refresh layout, fed by
 * MatchListPresenter with this fragment as its ListDataView2. The first time the fragment becomes
 * visible it calls onRefresh, or shows an offline error with retry. onRefresh asks the presenter
 * for the match list after a delay using fixed arguments. refreshListData fills the adapter and
 * scrolls past the finished matches, and showError shows a retryable error. Each row is drawn in
 * convert from the match status and round type, and tapping a row stores the match in
 * CurrentMatchData and opens MatchWebViewActivity.
 */
package com.quasator.football.ui.fragment.cup;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.MatchListCallback;
import com.quasator.football.presenter.impl.MatchListPresenter;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.ListDataView2;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.Date;

@Deprecated
public class CupScheduleFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, ListDataView2<MatchEntity> {

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.section_recycler)
    RecyclerView mRecyclerView;

    /**
     * Built anew by each setupRecycler call, so it is always bound to the current RecyclerView.
     */
    private BaseRecyclerAdapter<MatchEntity> mMatchListViewAdapter = null;
    private MatchListCallback mMatchsListPresenter = null;
    /**
     * Kept so refreshListData can scroll; setupRecycler replaces it when it is not the one
     * attached to the recycler.
     */
    private LinearLayoutManager mLinearLayoutManager = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_integral;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is created once and reused when the view is rebuilt.
        if (mMatchsListPresenter == null) {
            mMatchsListPresenter = new MatchListPresenter(mContext, this);
        }
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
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
    public void onRefresh() {
        if (null != mSwipeRefreshLayout) {
            // The check is on the layout because the delayed request is posted through it; the
            // presenter call itself runs 200 ms later on the UI thread with fixed arguments.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchsListPresenter.onMatchListRefreshed(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, 100, 3, 2015, false);
                }
            }, 200);//duration200
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<MatchEntity> result) {
        // Stopped first so the spinner ends even for a null or empty result.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (null != result) {
            if (null != result.getList() && !result.getList().isEmpty()) {
                // The adapter gets the new list before the scan, so the scroll target computed
                // below indexes the same list.
                mMatchListViewAdapter.refresh(result.getList());
                // number of leading matches that are already finished
                int position = 0;
                // Scanning stops at the first match whose status is not 6, so a finished match
                // that follows an unfinished one is not counted.
                for (int i = 0,len=result.getList().size(); i <len ; i++) {
                    MatchEntity e = result.getList().get(i);
                    if (e.getMatchStatus() == 6){//已结束
                        position = i + 1;
                    }else{
                        break;
                    }
                }
                mMatchListViewAdapter.notifyDataSetChanged();
                mLinearLayoutManager.getChildCount();
                // Stepping back one keeps the last finished match in view. For example, statuses
                // 6,6,6,0 give a count of 3, which becomes 2, so the list scrolls to the third
                // match. A count of 1 stays 1, which shows the first unfinished match, and 0 stays
                // at the top.
                if (position > 1){
                    position = position-1;
                }
                mLinearLayoutManager.scrollToPosition(position);
            }
        }
    }

    @Override
    public void addMoreListData(ResponseListEntity<MatchEntity> result) {

    }

    @Override
    public void navigateToNewsDetail(int favOrUndo, MatchEntity newEntity) {

    }

    protected void setupRecycler() {
        // A LayoutManager can be attached to only one RecyclerView, so a new one is made when the
        // cached one is not attached to the current view, for example after the view is rebuilt
        // and getLayoutManager returns null.
        if (null == mLinearLayoutManager || mRecyclerView.getLayoutManager() != mLinearLayoutManager) {
            mLinearLayoutManager = new LinearLayoutManager(mContext);
        }
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Rows start with no data; refreshListData supplies the list through refresh.
        mMatchListViewAdapter = new BaseRecyclerAdapter<MatchEntity>(mRecyclerView, null, R.layout.list_item_matches) {
            @Override
            public void convert(ViewCacheHolder holder, MatchEntity model, int position, boolean enabled) {
                ((TextView) holder.findViewCached(R.id.txtMatchFlag)).setText(":");
                // Holders are recycled, so the flag text and all three score views are reset
                // before each branch hides or overrides what it needs.
                holder.findViewCached(R.id.txtHomeScore).setVisibility(View.VISIBLE);
                holder.findViewCached(R.id.txtAwayScore).setVisibility(View.VISIBLE);
                holder.findViewCached(R.id.txtMatchFlag).setVisibility(View.VISIBLE);
                // Statuses 1, 3 and 5, and statuses 2 and 4, show plain scores in the same way.
                if (1 == model.getMatchStatus() || 3 == model.getMatchStatus() || 5 == model.getMatchStatus()) {//进行中
                    ((TextView) holder.findViewCached(R.id.txtHomeScore)).setText("" + model.getHomeScore());
                    ((TextView) holder.findViewCached(R.id.txtAwayScore)).setText("" + model.getAwayScore());
                } else if (2 == model.getMatchStatus() || 4 == model.getMatchStatus()) {
                    ((TextView) holder.findViewCached(R.id.txtHomeScore)).setText("" + model.getHomeScore());
                    ((TextView) holder.findViewCached(R.id.txtAwayScore)).setText("" + model.getAwayScore());
                } else if (model.getMatchStatus() == 0) {//未开始
                    ((TextView) holder.findViewCached(R.id.txtMatchFlag)).setText("VS");
                    ((TextView) holder.findViewCached(R.id.txtHomeScore)).setText("");
                    // For a match that has not started, the scores are hidden and the flag reads
                    // "VS".
                    holder.findViewCached(R.id.txtHomeScore).setVisibility(View.GONE);
                    ((TextView) holder.findViewCached(R.id.txtAwayScore)).setText("");
                    holder.findViewCached(R.id.txtAwayScore).setVisibility(View.GONE);
                } else if (6 == model.getMatchStatus()) {//已结束
                    // A finished match with period_id 5 puts both scores and both penalty scores
                    // into the home score view, e.g. "1(4) : 1(3)", and hides the away score and
                    // the flag.
                    if (model.getPeriod_id() == 5) {//点球结束
                        holder.findViewCached(R.id.txtAwayScore).setVisibility(View.GONE);
                        holder.findViewCached(R.id.txtMatchFlag).setVisibility(View.GONE);
                        String scoreHome = model.getHomeScore();
                        String scoreAway = model.getAwayScore();
                        int scorePanaltyHome = model.getHome_score_penalty();
                        int scorePanaltyAway = model.getAway_score_penalty();
                        ((TextView) holder.findViewCached(R.id.txtHomeScore)).setText(scoreHome + "(" + scorePanaltyHome + ") : " + scoreAway + "(" + scorePanaltyAway + ")");
                    } else {
                        ((TextView) holder.findViewCached(R.id.txtHomeScore)).setText("" + model.getHomeScore());
                        ((TextView) holder.findViewCached(R.id.txtAwayScore)).setText("" + model.getAwayScore());
                    }
                }

                // The label and badge icon come from the round type. Type 22 gets the group icon
                // and a label built from group name and matchday; types 4, 1 and 2 get the final
                // icon with fixed labels; type 8 and any other value get the playoff icon.
                StringBuilder group_name = new StringBuilder();
                Drawable drawable = null;
                if (22 == model.getRound_type()) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_group_game);
                    group_name.append(model.getGroup_name()).append("组第").append(model.getMatchday()).append("轮").append(" ");
                } else if (4 == model.getRound_type()) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_final_game);
                    group_name.append("半决赛");
                } else if (1 == model.getRound_type()) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_final_game);
                    group_name.append("决赛");
                } else if (2 == model.getRound_type()) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_final_game);
                    group_name.append("三四名决赛");
                } else if (8 == model.getRound_type()) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_playeroff_game);
                    group_name.append("1/4决赛");
                } else {
                    group_name.append("1/8决赛");
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_playeroff_game);
                }
                // Falls back to the group icon if the lookup returned null.
                if (null == drawable) {
                    drawable = CupScheduleFragment.this.mContext.getResources().getDrawable(R.drawable.ic_group_game);
                }
                ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.txtMatchStatus), drawable);
                // The default team logo is shown until Glide loads each team icon.
                Glide.with(CupScheduleFragment.this.mContext).load(model.getHomeTeamIcon()).fitCenter().placeholder(R.drawable.ic_team_defalut_logo).into(((ImageView) holder.findViewCached(R.id.match_team1_icon)));
                Glide.with(CupScheduleFragment.this.mContext).load(model.getAwayTeamIcon()).fitCenter().placeholder(R.drawable.ic_team_defalut_logo).into(((ImageView) holder.findViewCached(R.id.match_team2_icon)));
                ((TextView) holder.findViewCached(R.id.match_team1_name)).setText(model.getHomeTeamNameZh());
                ((TextView) holder.findViewCached(R.id.match_team2_name)).setText(model.getAwayTeamNameZh());
                ((TextView) holder.findViewCached(R.id.txtMatchStatus)).setTextColor(CupScheduleFragment.this.getResources().getColor(R.color.white));
                ((TextView) holder.findViewCached(R.id.txtMatchStatus)).setText(group_name.toString());
                // The match time string is parsed with this pattern and shown as month, day, hour
                // and minute.
                Date matchDate = DateUtils.parseDate(model.getMatchDate(), "yyyy-MM-dd HH:mm:ss");
                ((TextView) holder.findViewCached(R.id.txtMatchTime)).setText(DateUtils.formatDate(matchDate, "MM月dd日 HH:mm"));
            }
        };
        mMatchListViewAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, Object data, int position) {
                // The listener receives an untyped item, so only MatchEntity rows open a match;
                // the match is stored in CurrentMatchData before the activity starts.
                if (data instanceof MatchEntity) {
                    CurrentMatchData.getInstance().setMatchEntity((MatchEntity) data);
                    readyGo(MatchWebViewActivity.class);
                }
            }
        });
        mRecyclerView.setAdapter(mMatchListViewAdapter);
    }

    @Override
    public void showError(String errorMsg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Retry restores the content view and then calls onRefresh, as on the offline path.
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                onRefresh();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
