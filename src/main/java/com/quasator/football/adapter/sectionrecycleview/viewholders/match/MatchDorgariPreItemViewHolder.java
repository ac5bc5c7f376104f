/*
 * Shows one match row in a sectioned RecyclerView list. bindData copies a MatchExEntity into the
 * team names, icons, rankings, title, time and scores, and picks the insight button's background,
 * text colour and label from the match status. Only the insight button forwards clicks: onClick
 * hands them to the ItemClickListener from setListener, with the section index, item index and
 * entity saved by the last bindData. The holder is also the ListDataView of a TextDataPresenter
 * made in its constructor, and showError is the only callback that does anything.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.presenter.impl.TextDataPresenter;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;


public class MatchDorgariPreItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ListDataView<String>{

    /**
     * Positions and entity of the last bindData that got a non-null entity; onClick reports them,
     * so they keep their previous values when bindData returns early.
     */
    private int sectionIndex;
    private int itemIndex;
    private MatchExEntity matchEntity;
    private String requestTag = null;
    private String gameIds = "";

    @BindView(R.id.image_away_logo)
    CircleImageView awayLogo;
    @BindView(R.id.image_home_logo)
    CircleImageView homeLogo;
    @BindView(R.id.txt_legeaue_name)
    TextView txtLegeaueName;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_home_ranking)
    TextView txtHomeRanking;
    @BindView(R.id.txt_away_raking)
    TextView txtAwayRaking;
    @BindView(R.id.txt_home_score)
    TextView txtHomeScore;
    @BindView(R.id.txt_away_score)
    TextView txtAwayScore;
    @BindView(R.id.btn_realtime)
    Button btnRealTime;
    @BindView(R.id.ll_mathing)
    LinearLayout mLLMathing;


    protected Context context = null;
    public ItemClickListener itemClickListener = null;

    private AttentionUpdateApi attentionPresenter = null;


    public MatchDorgariPreItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        btnRealTime.setOnClickListener(this);
        //########### Presenter #############
        if (attentionPresenter == null) {
            // Each holder gets its own presenter, which reports back through this holder's
            // ListDataView methods.
            attentionPresenter = new TextDataPresenter(context, this);
        }
    }

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    /**
     * Rebinds a recycled row; a null entity returns at once and leaves the row showing whatever it
     * last displayed.
     */
    public void bindData(int sectionIndex, int itemIndex, int itemCount, MatchExEntity entity) {
        /**绑定Item数据*/

        if (entity == null) return;

        this.matchEntity = entity;
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        // Placeholder drawable shows until an icon loads, or in its place if none does. The
        // layout's image_away_logo sits beside the home name, so each icon goes to the other id.
        ImageLoader.loadCircleImageWithPlaceholder(context, entity.getHomeTeamIcon(), awayLogo, R.drawable.ic_default_team);
        ImageLoader.loadCircleImageWithPlaceholder(context, entity.getAwayTeamIcon(), homeLogo, R.drawable.ic_default_team);

        txtLegeaueName.setText(entity.getMatch_title());

        //赛事状态
        if (entity.getMatchStatus() > 0 && entity.getMatchStatus() < 6) {
            // Statuses 1 to 5 show status_show in the colour parsed from status_color, with the
            // dongchaing background and dark text; every other status, including 0, negatives and
            // 6 or more, shows the match date in grey with the dongcha background and white text.
            txtTime.setText(entity.getStatus_show());
            txtTime.setTextColor(ColorUtils.parseColor(entity.getStatus_color()));
            btnRealTime.setBackground(context.getResources().getDrawable(R.drawable.selector_button_dongchaing));
            btnRealTime.setTextColor(context.getResources().getColor(R.color.c_242634));
        } else {
            txtTime.setText(entity.getMatch_date_show());
            txtTime.setTextColor(context.getResources().getColor(R.color.football_grey_color_10));
            btnRealTime.setBackground(context.getResources().getDrawable(R.drawable.selector_button_dongcha));
            btnRealTime.setTextColor(context.getResources().getColor(R.color.white));
        }


        txtHomeName.setText(entity.getHomeTeamNameZh());
        txtAwayName.setText(entity.getAwayTeamNameZh());
        txtHomeRanking.setText(entity.getHome_ranking_show());
        txtAwayRaking.setText(entity.getAway_ranking_show());

        //比分
        if (entity.getMatchStatus() < 1) {
            // Scores use a different cut than the time slot: only statuses below 1 blank them.
            // Status 0 gives date, no score, 赛前洞察; status 3 gives status text, scores, 实时洞察;
            // status 6 gives the date but still shows scores and 实时洞察.
            txtHomeScore.setText("");
            txtAwayScore.setText("");
            btnRealTime.setText("赛前洞察");
        } else {
            txtHomeScore.setText(entity.getHome_score_show());
            txtAwayScore.setText(entity.getAway_score_show());
            btnRealTime.setText("实时洞察");
        }


    }


    /**
     * The listener is read on every click, so it may be set or replaced after binding; while it is
     * null, clicks are neither logged nor forwarded.
     */
    public void setListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * 闪烁效果
     */
    public void flashBackground(MatchMessage matchMessage) {

        // Each call posts its own reset to white, so after two calls the row turns white 4800 ms
        // after the first call; the reset also runs if the holder has since been rebound to
        // another match.
        mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.match_message_change));

        mLLMathing.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        },4800);

    }



    public void setGameIds(String ids) {
        this.gameIds = ids;
    }


    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only btnRealTime uses this holder as its listener, so every click lands in the default
        // branch, which logs MatchList_Detail_Click before forwarding.
        int viewId = v.getId();
        switch (viewId) {
            default:
                if (itemClickListener != null) {
                    MobclickAgent.onEvent(context, "MatchList_Detail_Click");
                    itemClickListener.onItemClick(v, sectionIndex, itemIndex, matchEntity);
                    return;
                }

        }

    }

    @Override
    public void showException(String errorMessage) {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void showLoading(String pageType) {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Posts EVENT_ATTENTION_FAILED on the default EventBus for subscribers elsewhere; pageType is
     * not examined.
     */
    @Override
    public void showError(String pageType) {
        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_ATTENTION_FAILED));
    }

    @Override
    public void refreshListData(String jsonData) {

    }

}
