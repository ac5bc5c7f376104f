/*
 * Renders one recommendation comment row and its purchase prompt. updateData stores the goods
 * list, hides the row for a null comment, and otherwise calls updateView. updateView fills the
 * avatar, styled content, nickname, match info, time and hit result. It also decides whether the
 * action row appears and which text it shows, using the hit, the trial flag of the first goods
 * entry and the shared UserEntity state. updateView leaves isTrail and trialFee behind for the
 * click listener set up in init, which posts an event to the default EventBus according to them.
 */
package com.quasator.football.ui.widget.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.StyledTextUtils;
import com.quasator.football.utils.recommend.RecommendUtils;
import com.github.obsessive.library.eventbus.EventCenter;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 内建一个方法，则将新数据设置内建的View中
 */
public class CommentItemView extends LinearLayout {

    private View rootView;

    private Comment comment;
    private List<VipFee> goods;
    @BindView(R.id.imageProfile)
    ImageView imageProfile;
    @BindView(R.id.textNick)
    TextView textNick;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textGameState)
    TextView textGameState;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.txt_recommend_result)
    TextView txtRecommendResult;
    @BindView(R.id.textAction)
    TextView textAction;
    @BindView(R.id.linearAction)
    LinearLayout linearAction;
    @BindView(R.id.textTips)
    TextView textTips;

    /**
     * Set by updateView and read when textAction is clicked. It is true only when the first goods
     * entry is a trial offer for a user who has not trialed and whose hit is not positive.
     */
    boolean isTrail = false;
    VipFee trialFee;

    public CommentItemView(Context context) {
        super(context);
        init();
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated without a parent; lp gives the size when it is added below.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_recommend, null, false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        ButterKnife.bind(this, rootView);
        addView(rootView, lp);
        postInvalidate();
        // Registered once. It reads isTrail and trialFee at click time, so it follows the most
        // recent updateView.
        textAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrail) {
                    // Event code 1569 carries the trial goods entry; the 1568 event below is
                    // posted without a payload.
                    EventBus.getDefault().post(new EventCenter<VipFee>(1569, trialFee));
                } else {
                    EventBus.getDefault().post(new EventCenter<VipFee>(1568));
                }
            }
        });

    }

    private void setViewVisible(View view, int visibilty) {
        if (view != null) {
            view.setVisibility(visibilty);
        }
    }


    /**
     * Normalizes the time and compares it with today. A day difference of 0 gives the today label
     * plus HH:mm, -1 gives the yesterday label plus HH:mm, and anything else gives month-day plus
     * HH:mm. Example: a time yesterday at 21:05 yields the yesterday label followed by 21:05.
     */
    private String timeFormat(String time) {
        time = DateUtils.normalizeDate(time);
        int days = DateUtils.daysFromToday(time, "yyyy-MM-dd HH:mm:ss");
        if (days == 0) {
            return "今天" + DateUtils.formatDate(
                    DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else if (days == -1) {
            return "昨天" + DateUtils.formatDate(
                    DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else {
            return DateUtils.formatDate(
                    DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
        }
    }


    /**
     * 更新推荐内容
     */
    private void updateView() {
        ImageLoader.loadImageWithPlaceholder(getContext(), comment.getHead(), imageProfile, R.drawable.ic_default_recommend_profile);

        PreItem preItem = comment.getRich();
        if (preItem != null) {
            textContent.setText(StyledTextUtils.buildStyledText(preItem.getContent(), preItem.getStyleList()));
            textContent.setVisibility(VISIBLE);
        } else {
            textContent.setVisibility(GONE);
        }
        // Reset before branching so a reused view does not keep an earlier trial state or action
        // text.
        isTrail = false;
        textAction.setText(R.string.tips_buy);
        UserEntity userEntity = UserEntity.getInstance();
        // A positive hit hides the purchase prompt entirely.
        if (RecommendUtils.isPositive(comment.getHit())) {
            linearAction.setVisibility(GONE);
        } else {
            // Users who have not trialed always see the action row. Only its text changes, and
            // only when the first goods entry is a trial; later entries are not checked.
            if (!userEntity.isTrialed()) {
                if (goods != null && !goods.isEmpty()) {
                    if (goods.get(0).isTry()) {
                        trialFee = goods.get(0);
                        textAction.setText(trialFee.getGoods_name());
                        isTrail = true;
                    }
                }
                linearAction.setVisibility(VISIBLE);
            } else {
                // Trialed VIPs see a renewal prompt only when needBuy is true; non-VIPs get the
                // buy prompt with its own tip text and colour.
                if (userEntity.isVip()) {

                    if (userEntity.needBuy()) {
                        isTrail = false;
                        textTips.setText(R.string.quantum_recommend_pay_tips);
                        textAction.setText(R.string.tips_renewal_fee);
                        textTips.setTextColor(textTips.getContext().getResources().getColor(R.color.c_858585));
                        linearAction.setVisibility(VISIBLE);
                    } else {
                        linearAction.setVisibility(GONE);
                    }
                } else {
                    isTrail = false;
                    textTips.setText(R.string.quantum_recommend_tips);
                    textAction.setText(R.string.tips_buy);
                    textTips.setTextColor(textTips.getContext().getResources().getColor(R.color.c_454545));
                    linearAction.setVisibility(VISIBLE);
                }
            }
        }
        String nick = comment.getNickname();
        // Empty or null nicknames fall back to the fixed label.
        if (TextUtils.isEmpty(nick)) {
            nick = "推荐";
        }
        textNick.setText("" + nick);
        // String concatenation renders a null match info as the text null.
        textGameState.setText("" + comment.getMatch_info());
        textTime.setText(timeFormat(comment.getCreate_time()));
        // Background and label are both derived from the same hit value.
        int recBg = RecommendUtils.getIconRes(comment.getHit());
        txtRecommendResult.setBackgroundResource(recBg);
        txtRecommendResult.setText(RecommendUtils.getText(comment.getHit()));

    }

    /**
     * goods is stored even for a null comment, which only hides the row. The next non-null call
     * redraws with whatever goods that call passes.
     */
    public void updateData(Comment comment, List<VipFee> goods) {

        this.goods = goods;
        if (comment == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        this.comment = comment;
        updateView();
    }
}
