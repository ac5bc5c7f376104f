/*
 * Renders a team's upcoming match row with the competition logo and name, the two team names (with
 * league rankings unless the competition is a cup), a follow icon and a divider. It also lets a
 * logged-in user follow or unfollow the match. Taps on the follow icon go to a TextDataPresenter,
 * which answers through this holder's ListDataView methods: refreshListData flips the stored
 * match's attention flag and posts an EventBus event, while showError posts a failure event. The
 * icon stays disabled between the request and either answer. Taps elsewhere on the row go to the
 * optional ItemClickListener with the positions saved by bindMatch.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.AttentionUpdateApi;
import com.quasator.football.presenter.impl.TextDataPresenter;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

/*
赛前
 */
public class TeamMatchPreItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ListDataView<String> {
    @BindView(R.id.ll_mathing)
    LinearLayout mLLMathing;
    @BindView(R.id.match_icon)
    ImageView mCompetitionIcon;
    @BindView(R.id.txt_legeaue_name)
    TextView txtLegeaueName;
    @BindView(R.id.txt_home_name)
    TextView txtHomeName;
    @BindView(R.id.txt_match_score)
    TextView txtMatchScore;
    @BindView(R.id.txt_away_name)
    TextView txtAwayName;
    @BindView(R.id.image_attention)
    ImageView imageAttention;
    /**
     * The most recently bound match; the follow callbacks read and change its attention flag, so a
     * callback that arrives after a rebind acts on the newly bound match.
     */
    private MatchExEntity match;
    protected Context context = null;
    public ItemClickListener itemClickListener = null;
    private int groupIndex;
    private int itemIndex;
    @BindView(R.id.divide_view)
    View mDivide;
    private AttentionUpdateApi attentionPresenter = null;
    /**
     * Passed unchanged as the first argument of updateAttention.
     */
    private String refreshKey=null;
    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public void refreshListData(String matchId) {
        if (imageAttention != null) {
            imageAttention.setEnabled(true);
            if (match.getAttention() == 0) {
                match.setAttention(1);
                imageAttention.setImageResource(R.drawable.ic_match_attention);
                EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_ADD_ATTENTION, match));
            } else {
                match.setAttention(0);
                imageAttention.setImageResource(R.drawable.ic_match_unattention);
                EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_CANCEL_ATTENTION, match));
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Re-enabling the icon lets the user try again; the match's attention flag stays as it
        // was.
        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_ATTENTION_FAILED));
        if (imageAttention != null) {
            imageAttention.setEnabled(true);
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showException(String msg) {

    }

    @Override
    public void showNetError() {

    }

    /**
     * The presenter gets this holder as its view, so update results come back through
     * refreshListData or showError.
     */
    public TeamMatchPreItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        // The follow icon shares onClick with the whole row, and onClick tells the two apart by
        // view id.
        imageAttention.setOnClickListener(this);
        if (attentionPresenter == null) {
            attentionPresenter = new TextDataPresenter(this.context, this);
        }
    }

    /**
     * groupSize is the number of items in this group and decides the divider. A null match returns
     * at once and leaves the previous row's content in place.
     */
    public void bindMatch(int groupIndex, int itemIndex, int groupSize, MatchExEntity match) {
        if (match == null)
            return;
        this.match = match;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        if (match.getAttention() == 1) {
            imageAttention.setImageResource(R.drawable.ic_match_attention);
        } else {
            imageAttention.setImageResource(R.drawable.ic_match_unattention);
        }
        ImageLoader.loadImageWithPlaceholder(context, match.getCompetition_logo(), mCompetitionIcon, R.drawable.ic_default_competition);
        // The last item hides the divider: with groupSize 3, itemIndex 2 gives 3 == 3, so the
        // divider turns INVISIBLE, which still keeps its space in the layout.
        if (itemIndex + 1 == groupSize) {
            mDivide.setVisibility(View.INVISIBLE);
        } else {
            mDivide.setVisibility(View.VISIBLE);
        }
        txtLegeaueName.setText(match.getCompetition_name_zh());
        // Both branches set colours because a recycled row would otherwise keep the previous
        // match's colours.
        if (match.getTeam_hot()==1){
            txtHomeName.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
            txtAwayName.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
        }else {
            txtHomeName.setTextColor(context.getResources().getColor(R.color.black));
            txtAwayName.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (LeaguesInfo.getInstance().isCup(match.getCompetition_id())) {// 杯赛
            txtHomeName.setText(match.getHomeTeamNameZh());
            txtAwayName.setText(match.getAwayTeamNameZh());
        } else {
            // In a league competition the ranking goes in brackets after the name, so ranking 5
            // shows as the team name followed by "[5]".
            txtHomeName.setText(match.getHomeTeamNameZh() + "[" + match.getHome_ranking() + "]");
            txtAwayName.setText(match.getAwayTeamNameZh() + "[" + match.getAway_ranking() + "]");
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The row takes the change colour, and a Runnable posted to the layout restores white 4800 ms
     * later, even if the holder has been rebound in the meantime.
     */
    public void highlightMatchChange(MatchMessage message) {
        mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.match_message_change));
        mLLMathing.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLLMathing.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
        }, 4800);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_attention) {
            // A user who is not logged in is never sent to the presenter; an EVENT_CANT_ATTENTION
            // event is posted instead.
            if (!UserEntity.getInstance().isLogin()) {
                EventCenter eventCenter = new EventCenter<>(Constants.EVENT_CANT_ATTENTION);
                EventBus.getDefault().post(eventCenter);
            } else {
                // The icon stays disabled until refreshListData or showError re-enables it, which
                // blocks repeat requests while one is in flight.
                imageAttention.setEnabled(false);
                // The requested state is the opposite of the current flag: 1 to follow when it is
                // 0, and 0 to unfollow otherwise. The flag itself changes only in refreshListData.
                if (match.getAttention() == 0) {
                    attentionPresenter.updateAttention(refreshKey,Constants.EVENT_ATTENTION_DATA, 1, UserEntity.getInstance().getId(), match.getGameId());

                } else {
                    attentionPresenter.updateAttention(refreshKey,Constants.EVENT_ATTENTION_DATA, 0, UserEntity.getInstance().getId(), match.getGameId());
                }
            }

        } else {
            if (itemClickListener != null) {
                // The listener receives the tapped view along with the indexes and match from the
                // last bindMatch.
                itemClickListener.onItemClick(view, groupIndex, itemIndex, match);
            }
        }
    }
}
