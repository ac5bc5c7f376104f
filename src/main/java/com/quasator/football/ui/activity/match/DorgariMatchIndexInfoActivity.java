/*
 * Shows the odds lists for the match held in CurrentMatchData, with a header for the score and
 * team names and a two-item segmented control that switches between lists. initViewsAndEvents
 * reads the match, fills the header, builds the adapter over the shared list dorgariAisaRecommends
 * and posts the first query 50 ms later. queryMatchDetailDorgari stores every returned
 * DorgariIndexShow in preContentList and copies the first entry's recommendations into the shared
 * list. The segment listener later refills that same list from entry 0 or entry 1. All of these
 * run on the main thread.
 */
package com.quasator.football.ui.activity.match;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.precontent.recommend.RecommendAdapter;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.matchdetail.pre.DorgariAisaRecommend;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class DorgariMatchIndexInfoActivity extends BaseSwipeBackActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scv)
    protected SegmentedControlView segmentCV;

    @BindView(R.id.nestdScrollView)
    NestedScrollView nestdScrollView;

    @BindView(R.id.toolbar_title)
    TextView textTitle;
    @BindView(R.id.textLeft)
    TextView textLeft;
    @BindView(R.id.textRight)
    TextView textRight;

    MatchDetailApi interactor;

    /**
     * Backing list shared with the adapter; it is refilled in place and never replaced after init,
     * so the adapter keeps seeing the current rows.
     */
    private List<DorgariAisaRecommend> dorgariAisaRecommends;
    private RecommendAdapter dorgariAHIndexAdapter;
    /**
     * Index 0 feeds the first segment and index 1 the second; it is filled only by the first
     * successful non-empty response.
     */
    private List<DorgariIndexShow> preContentList = new ArrayList<>(); //即时 滚盘

    private MatchExEntity matchExEntity;


    /**
     * Joins two parts with a colon, e.g. "2" and "1" give "2:1".
     */
    private String formatScore(String home, String away) {
        StringBuilder sb = new StringBuilder();
        sb.append(home).append(":").append(away);
        return sb.toString();
    }

    /**
     * Prefers the show fields when both are non-null. Otherwise it uses the raw scores with
     * penalties appended when either penalty is non-zero: home 1, away 1, penalties 4 and 3 give
     * "1(4):1(3)". It falls back to "VS" when neither pair is complete.
     */
    private String formateScore(MatchExEntity matchExEntity) {
        if (matchExEntity.getHome_score_show() != null && matchExEntity.getAway_score_show() != null) {
            return formatScore(matchExEntity.getHome_score_show(), matchExEntity.getAway_score_show());
        }
        if (matchExEntity.getHomeScore() != null && matchExEntity.getAwayScore() != null) {
            String homeScore = matchExEntity.getHomeScore();
            String awayScore = matchExEntity.getAwayScore();
            //点球大战特殊处理
            if (matchExEntity.getHome_score_penalty() != 0 || matchExEntity.getAway_score_penalty() != 0) {
                homeScore += ("(" + matchExEntity.getHome_score_penalty() + ")");
                awayScore += ("(" + matchExEntity.getAway_score_penalty() + ")");
            }
            return formatScore(homeScore, awayScore);
        }
        return "VS";
    }


    /**
     * Loads the index data for the current game id. On success it hides the loading view. On
     * failure it shows an error view whose click repeats this whole call, including a fresh
     * loading view.
     */
    private void queryMatchDetailDorgari() {
        showLoading("正在加载数据...");
        interactor.queryDorgariIndex(TAG_LOG, Constants.EVENT_REFRESH_DATA, "" + matchExEntity.getGameId(),
                new SuccessCallback<List<DorgariIndexShow>>() {
                    @Override
                    public void OnSuccess(int requestCode, List<DorgariIndexShow> data) {
                        if (data != null && data.size() > 0) {
                            // Data is applied only while the shared list is empty. Once rows are
                            // shown, later responses leave preContentList and the list unchanged.
                            if(dorgariAisaRecommends.size()==0){
                                preContentList.clear();
                                preContentList.addAll(data);
                                // A null recommendation list in entry 0 leaves the rows empty, but
                                // preContentList is still filled so the segment control can still
                                // switch.
                                if(data.get(0).getDorgariAisaRecommends()!=null){
                                    dorgariAisaRecommends.addAll(data.get(0).getDorgariAisaRecommends());
                                    dorgariAHIndexAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        hideLoading();
                        // The empty view appears only for a null or empty response. A non-empty
                        // response that arrives after rows are already shown just hides the
                        // loading view.
                        if (data == null || data.size() == 0) {
                            toggleShowEmpty(true, "暂无数据", null);
                        }
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int requestCode, int errorCode, String errorMessage) {
                        toggleShowError(true, errorMessage, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                queryMatchDetailDorgari();
                            }
                        });
                    }
                });
    }

    @Override
    protected View getLoadingTargetView() {
        // Handed to the base activity as the view for the loading, empty and error states.
        return nestdScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dorgari_match_index_info;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();

        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setTitle("");

        // The match comes from a process-wide singleton rather than the intent; getBundleExtras
        // reads nothing.
        matchExEntity = CurrentMatchData.getInstance().getMatchExEntity();

        // Without a match, none of the views below are filled and no request is made.
        if (matchExEntity == null) {
            finish();
            return;
        }

        if (dorgariAHIndexAdapter == null)
            dorgariAHIndexAdapter = new RecommendAdapter(recyclerView, null, R.layout.recycleview_dorgari_ah_item);

        List<SegmentedControlItem> items = new ArrayList<>();
        items.add(new SegmentedControlItem("即时"));
        items.add(new SegmentedControlItem("滚盘"));

        segmentCV.addItems(items);

        segmentCV.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // Taps before any data has loaded do nothing, so the shown rows stay as they are.
                if (preContentList == null || preContentList.size() < 1) return;
                dorgariAisaRecommends.clear();
                if (position == 0) {
                    if (preContentList.get(0).getDorgariAisaRecommends() != null) {
                        dorgariAisaRecommends.addAll(preContentList.get(0).getDorgariAisaRecommends());
                    }
                } else {
                    // With only one entry loaded, choosing the second segment leaves the list
                    // cleared and the adapter shows no rows.
                    if(preContentList.size()>1 ){ //滚盘
                        if(preContentList.get(1).getDorgariAisaRecommends()!=null){
                            dorgariAisaRecommends.clear();
                            dorgariAisaRecommends.addAll(preContentList.get(1).getDorgariAisaRecommends());
                        }
                    }
                }
                dorgariAHIndexAdapter.notifyDataSetChanged();
            }
        });


        //更新显示比分
        int status = matchExEntity.getMatchStatus();

        // For status 0, 7 or 8 the title is "VS" whatever scores the entity holds; every other
        // status goes through formateScore.
        String title = (status == 0 || status == 7 || status == 8) ? "VS" : formateScore(matchExEntity);
        textTitle.setText(title);

        textLeft.setText(matchExEntity.getHomeTeamNameZh());
        textRight.setText(matchExEntity.getAwayTeamNameZh());

        // Must be set before the posted query runs, because queryMatchDetailDorgari calls it
        // directly.
        interactor = new MatchDetailRequest();

        // Created here, before the posted query runs, because the success callback checks its size
        // and adds to it.
        dorgariAisaRecommends = new ArrayList<>();
        dorgariAHIndexAdapter = new RecommendAdapter(recyclerView, dorgariAisaRecommends, R.layout.recycleview_dorgari_ah_item);

        recyclerView.setAdapter(dorgariAHIndexAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // The Handler uses the current (main) thread's looper, so the query runs on the main
        // thread after this method has returned and after the list and adapter have been set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryMatchDetailDorgari();
            }
        }, 50);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow closes the screen; other menu items, including those from
        // menu_choose_compare, go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
