/*
 * Shows one day's recommended matches: the id and date extras from the launching intent drive a
 * single query whose result fills a styled summary line and a vertical list. initViewsAndEvents
 * wires the adapter, the layout and two item click handlers, then posts refreshData half a second
 * later. refreshData shows a loading dialog and sends the id through the interactor. On success it
 * hands the count and rate to formateContent and the items to the adapter; a failure shows the
 * returned message as a toast, and both outcomes dismiss the dialog.
 */
package com.quasator.football.ui.activity.recommend;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.recommend.RecommendAdapter;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.RecommendQueryApi;
import com.quasator.football.interactor.impl.RecommendHttpApi;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.misc.RateColorUtils;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.entity.recommend.RecommendWithStatis;
import com.galrifen.corelibrary.params.recommend.QueryRecommendWithStatisParams;
import com.umeng.analytics.MobclickAgent;

public class DayRecommendActivity extends BaseSwipeBackActivity {
    /**
     * Used only to echo analytics event ids at debug level before each tap is reported.
     */
    Logger2 logger = Logger2.getLogger(DayRecommendActivity.class);
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DATE = "date";
    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RecommendAdapter adapter;
    RecommendQueryApi interactor;
    /**
     * id is sent as the query parameter and date is only shown as the toolbar title; both are null
     * when the intent lacks the extra.
     */
    private String id, date;

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_day_recommend;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        // Hands recyclerView to the base class as the view to use for loading state.
        return recyclerView;
    }

    /**
     * Fills the summary string resource with numStr and the rate plus a percent sign, then styles
     * two ranges. The first numStr.length() characters become white and bold, which assumes the
     * count opens the sentence. The trailing rate becomes bold in a colour chosen from the rate.
     * Example: numStr "12" and rateStr "75" give "75%" of length 3, so in a 20-character sentence
     * the count spans 0 to 2 and the rate spans 17 to 20.
     */
    private void formateContent(String numStr, String rateStr){
        final StringBuilder convertStr = new StringBuilder();
        // The colour resource is looked up from the bare rate, before the percent sign is appended
        // on the next line.
        int color = RateColorUtils.getRateColorRes(rateStr);
        rateStr = rateStr + "%";
        // The length includes the percent sign, so the coloured range covers it too.
        int rateLenth = rateStr.length();
        String contentStr = getString(R.string.day_recommed_content, numStr, rateStr);
        convertStr.append(contentStr);
        int contentLenth = convertStr.length();

        int lenth = numStr.length();

        // the rate is expected at the end of the formatted text
        int rateStart = contentLenth - rateLenth;

        SpannableStringBuilder style = new SpannableStringBuilder(convertStr.toString());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Each range needs its own StyleSpan instance, because setting an already attached span
        // object again moves it instead of adding a second copy.
        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(styleSpan, 0, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(getResources().getColor(color)), rateStart, contentLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(styleSpan1, rateStart, contentLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(convertStr.toString());
        textContent.setText(style);

    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar(R.id.toolbar, true);
        interactor = new RecommendHttpApi();
        adapter = new RecommendAdapter(this);
        recyclerView.setAdapter(adapter);
        // Extras are read before the title is set and before the delayed refreshData reads id.
        id = getIntent().getStringExtra(EXTRA_ID);
        date = getIntent().getStringExtra(EXTRA_DATE);
        toolbar_title.setText(date);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The load is deferred by 500 ms on the current thread's looper, so the dialog and request
        // start after setup has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);
        // The first listener handles taps that open match details; the second handles taps that
        // open comments.
        adapter.setListeners(new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend itemRecommend) {
                logger.debug("==eventId==" + "RTRecommend_List_MatchDetail_Click");
                MobclickAgent.onEvent(mContext, "RTRecommend_List_MatchDetail_Click");
                // Only the game id is set on the new entity. It is stored in the shared
                // CurrentMatchData instance before navigating, and no extras are passed to
                // MatchWebViewActivity.
                MatchExEntity matchExEntity = new MatchExEntity();
                matchExEntity.setGameId(itemRecommend.getGame_id());
                CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
                readyGo(MatchWebViewActivity.class);
            }
        }, new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend itemRecommend) {
                logger.debug("==eventId==" + "RTRecommend_Comment_Click");
                MobclickAgent.onEvent(mContext, "RTRecommend_Comment_Click");
                Bundle b = new Bundle();
                // Appending "" turns the game id into a string. The comment screen also gets the
                // shared game id list and a flag naming this screen as the caller.
                b.putString("gameid", itemRecommend.getGame_id() + "" );
                b.putString("gameids", CurrentMatchData.getInstance().getGameIds());
                b.putInt("from", MatchCommentActivity.FROM_RECOMMEND);
                readyGo(MatchCommentActivity.class, b);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    private void refreshData() {
        showDialog(getString(R.string.loading));
        QueryRecommendWithStatisParams params = new QueryRecommendWithStatisParams();
        params.setId(id);
        interactor.queryRecommendWithStatis(TAG_LOG, Constants.EVENT_REFRESH_DATA, params,
                new SuccessCallback<RecommendWithStatis>() {
                    @Override
                    public void OnSuccess(int requestCode, RecommendWithStatis recommendWithStatis) {
                        // The count and display rate go to the summary line, and the returned list
                        // is handed to replaceItems.
                        formateContent(recommendWithStatis.getRecom_count(), recommendWithStatis.getRecom_rate_show());
                        adapter.replaceItems(recommendWithStatis.getRecommend());
                        dismissDialog();
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int requestCode, int errorCode, String msg) {
                        // The dialog is dismissed on this path too, so a failed query does not
                        // leave it showing.
                        dismissDialog();
                        showToast(msg);
                    }
                });
    }
}
