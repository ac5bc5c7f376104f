/*
 * Shows pre-match content for the current match under a header holding the score and both team
 * names. On startup it reads the match from the CurrentMatchData singleton and closes at once if
 * none is set. It then builds the header, attaches an adapter over a list it owns, and 50 ms later
 * asks MatchDetailRequest for the content by the match's game id. The success callback refills
 * that same list and refreshes the adapter, showing an empty state if nothing came back. The
 * failure callback shows an error view whose tap repeats the request.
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
import com.quasator.football.precontent.PreContentAdapter;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessInfoActivity extends BaseSwipeBackActivity {


    @BindView(R.id.toolbar_title)
    TextView textTitle;
    @BindView(R.id.textLeft)
    TextView textLeft;
    @BindView(R.id.textRight)
    TextView textRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nestdScrollView)
    NestedScrollView nestdScrollView;


    /**
     * Set once in initViewsAndEvents. The delayed query reads its game id, and the
     * finish-and-return there ensures the query is only scheduled when this is non-null.
     */
    private MatchExEntity matchExEntity;

    PreContentAdapter adapter;
    /**
     * The adapter holds this exact list instance, so results are cleared and added into it rather
     * than assigned as a new list.
     */
    private List<PreContent> preContentList;
    MatchDetailApi interactor;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return nestdScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_match_guess_info;
    }


    /**
     * Joins two score strings with a colon, e.g. "2" and "1" give "2:1".
     */
    private String formatScore(String home, String away) {
        return home + ":" + away;
    }

    /**
     * Chooses the header text in order of preference. If both display scores are non-null they win
     * outright; otherwise both plain scores are used, with penalty counts appended; if either
     * plain score is null the result stays "VS". For example, plain scores "1" and "1" with
     * penalties 4 and 3 give "1(4):1(3)", and with both penalties 0 they give "1:1".
     */
    private String formateScore(MatchExEntity entity) {
        String res = "VS";

        if (entity.getHome_score_show() != null && entity.getAway_score_show() != null) {
            res = formatScore(entity.getHome_score_show(), entity.getAway_score_show());
        } else {
            if (entity.getHomeScore() != null && entity.getAwayScore() != null) {
                String home_score;
                String away_score;
                home_score = entity.getHomeScore();
                away_score = entity.getAwayScore();
                // Both sides get a suffix when either penalty is non-zero, so penalties 5 and 0
                // show as "(5)" and "(0)".
                if (entity.getHome_score_penalty() != 0 || entity.getAway_score_penalty() != 0) {
                    home_score += ("(" + entity.getHome_score_penalty() + ")");
                    away_score += ("(" + entity.getAway_score_penalty() + ")");
                }
                res = formatScore(home_score, away_score);
            }
        }
        return res;
    }



    @Override
    protected void initViewsAndEvents() {
        mToolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what lets the following calls
        // configure it: an up arrow and no title text.
        setSupportActionBar(mToolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // With no stored match the activity closes. The return keeps the code below, which
        // dereferences matchExEntity, from running.
        matchExEntity = CurrentMatchData.getInstance().getMatchExEntity();
        if (matchExEntity == null) {
            finish();
            return;
        }

        String score = "VS";
        int matchStatus = matchExEntity.getMatchStatus();

        // Status codes 0, 7 and 8 keep the "VS" placeholder; any other status shows the formatted
        // score.
        if (matchStatus != 0
                && matchStatus != 7
                && matchStatus != 8) {
            //赛程的比分信息
            score = formateScore(matchExEntity);
        }
        textTitle.setText(score);
        textLeft.setText(matchExEntity.getHomeTeamNameZh());
        textRight.setText(matchExEntity.getAwayTeamNameZh());

        interactor = new MatchDetailRequest();
        preContentList = new ArrayList<>();
        adapter = new PreContentAdapter(mContext, preContentList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // new Handler() posts to the current thread's looper, so the query starts 50 ms later,
        // after initViewsAndEvents has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryMatchDetailPreRecommend();
            }
        }, 50);

    }

    /**
     * Shows the loading state, then requests content for the game id converted to a string. The
     * callbacks below either fill the list or switch to the empty or error state.
     */
    private void queryMatchDetailPreRecommend() {

        showLoading("正在加载数据...");
        interactor.queryPreContent(
                TAG_LOG,
                Constants.EVENT_REFRESH_DATA,
                matchExEntity.getGameId() + "",
                new SuccessCallback<List<PreContent>>() {
                    @Override
                    public void OnSuccess(int code, List<PreContent> obj) {
                        // Clearing first makes a retry replace the old rows rather than append to
                        // them. A null result leaves the list empty.
                        preContentList.clear();
                        if (obj != null) {
                            preContentList.addAll(obj);
                        }
                        adapter.notifyDataSetChanged();
                        hideLoading();
                        // A null or empty result switches to the empty state after loading is
                        // hidden, with no retry action because the listener is null.
                        if (obj == null || obj.size() == 0) {
                            toggleShowEmpty(true, "暂无数据", null);
                        }
                    }
                },
                new FailureCallback() {
                    @Override
                    public void OnFailed(int code, int errCode, String msg) {
                        // The error view shows the returned message. Tapping it reruns the whole
                        // query, including showLoading.
                        toggleShowError(true, msg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                queryMatchDetailPreRecommend();
                            }
                        });
                    }
                });
    }

    /**
     * Items from menu_choose_compare are not handled in onOptionsItemSelected, so a tap on one of
     * them falls through to the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow simply finishes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the remaining overrides return fixed values or do nothing: no event bus, no
     * override transition mode, no extras read and no reaction to network changes.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
