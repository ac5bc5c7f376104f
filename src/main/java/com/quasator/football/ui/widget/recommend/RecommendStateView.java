/*
 * Shows the state of today's recommendations from the user's login, trial and VIP status in
 * UserEntity and from a RecommendTodayResponse. initState hides both buttons and picks the state
 * and message strings. It then shows the login, buy or invitation button that fits the case,
 * writes the texts and highlights their digits through LinkBuilder. Its return value tells the
 * caller whether the empty view should be shown.
 */
package com.quasator.football.ui.widget.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.quasator.football.ui.activity.invitation.ShareInvitationActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐状态显示View
 */
public class RecommendStateView extends LinearLayout {

    /**
     * These are public and non-final so the binding class can assign them when init binds the
     * inflated layout.
     */
    @BindView(R.id.textState)
    public TextView textState;
    @BindView(R.id.buttonAction)
    public Button buttonAction;
    @BindView(R.id.buttonInvitation)
    public Button buttonInvitation;
    @BindView(R.id.textMsg)
    public TextView textMsg;

    /**
     * Holds the Link built by the most recent setLinkBuilder call. Each call replaces it.
     */
    Link link;

    public RecommendStateView(Context context) {
        super(context);
        init();
    }

    public RecommendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_state, null);
        ButterKnife.bind(this, view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        addView(view, params);
        invalidate();
    }

    /**
     * Turns a count string into an int and returns 0 for null or non-numeric input: '12' gives 12
     * and 'abc' gives 0. Callers treat 0 as no recommendations.
     */
    private int paserInt(String msg) {
        try {
            int id = Integer.parseInt(msg);
            return id;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Shows the action button as a purchase button labelled msg. A click posts an EventCenter
     * event through EventBus, with a code that depends on isTrial.
     */
    private void setBuy(String msg, final boolean isTrial) {
        buttonAction.setVisibility(VISIBLE);
        buttonAction.setText(msg);
        buttonAction.setTextColor(getContext().getResources().getColor(R.color.white));
        buttonAction.setBackgroundResource(R.drawable.blue3_corner_backgroud);
        buttonAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrial) {
                    EventBus.getDefault().post(new EventCenter<>(1567));
                } else {
                    EventBus.getDefault().post(new EventCenter<>(1566));
                }

            }
        });
    }

    /**
     * A click on this button opens ShareInvitationActivity from this view's context.
     */
    private void setInvitation() {
        buttonInvitation.setVisibility(VISIBLE);
        buttonInvitation.setText("使用邀请码");
        buttonInvitation.setTextColor(getContext().getResources().getColor(R.color.white));
        buttonInvitation.setBackgroundResource(R.drawable.blue3_corner_backgroud);
        buttonInvitation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ShareInvitationActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Highlights each digit or slash in textView in the given colour. The text is bold and not
     * underlined, at textSize converted from sp to pixels.
     */
    private void setLinkBuilder(TextView textView, @ColorRes int colorId, int textSize) {
        link = new Link(Pattern.compile("[0-9///]"))
                .setTextColor(getContext().getResources().getColor(colorId))
                .setTextSize(DensityUtils.spToPx(getContext(), textSize))
                .setBold(true)
                .setHighlightAlpha(.4f)
                .setUnderlined(false);
        LinkBuilder.on(textView)
                .addLink(link)
                .build();
    }

    /**
     * 未登录 初始化
     */
    private void setLoginButton() {
        // Turns the action button into a login button that opens Login2Activity.
        buttonAction.setVisibility(VISIBLE);
        buttonAction.setText(R.string.login);
        buttonAction.setTextColor(Color.WHITE);
        buttonAction.setBackgroundResource(R.drawable.blue3_corner_backgroud);
        buttonAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Login2Activity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * 设置当前显示状态
     *
     * @return 返回当前状态是否显示空view
     */
    public boolean initState(RecommendTodayResponse response) {
        // Both buttons are hidden first, so a button shown by an earlier call does not stay
        // visible in a state that lacks it.
        buttonAction.setVisibility(GONE);
        buttonInvitation.setVisibility(GONE);
        String textState = getContext().getString(R.string.empty_recommend);
        String textMsg = getContext().getString(R.string.no_recommend);
        // Of the branches that reach the end, only a VIP with a nonzero count and a non-empty list
        // sets this to false.
        boolean showEmpty = true;
        if (!UserEntity.getInstance().isLogin()) {
            textMsg = getContext().getString(R.string.recommend_not_login);
            // A missing response or a zero or unparsable count shows the empty text. Otherwise the
            // raw count string is formatted into the message.
            textState = response == null || paserInt(response.getRecommend_count()) == 0 ? getContext().getString(R.string.empty_recommend) : getContext().getString(R.string.none_empty_recommend, response.getRecommend_count());
            setLoginButton();
        } else if (response == null) {
            // A logged-in user with no response gets false at once. The texts from any earlier
            // call stay as they were, and both buttons stay hidden.
            return false;
        } else {
            if (!UserEntity.getInstance().isTrialed()) {//未开通试用
                // Only the first goods entry is used, for the message and the buy label. With no
                // goods, the default no_recommend message stays and no buy button appears.
                if (response.getGoods() != null && !response.getGoods().isEmpty()) {
                    textMsg = response.getGoods().get(0).getSub_title();
                    setBuy(response.getGoods().get(0).getGoods_name(), false);
                }
                // A count of '5' formats none_empty_recommend with '5'. A count of '0', or one
                // that cannot be parsed, gives empty_recommend.
                textState = paserInt(response.getRecommend_count()) == 0 ? getContext().getString(R.string.empty_recommend) : getContext().getString(R.string.none_empty_recommend, response.getRecommend_count());
                if (response.showInvite()) {
                    setInvitation();
                }
            } else if (!UserEntity.getInstance().isVip()) {//已开通试用 ，但不是VIp,
                textState = paserInt(response.getRecommend_count()) == 0 ? getContext().getString(R.string.empty_recommend) : getContext().getString(R.string.none_empty_recommend, response.getRecommend_count());
                setBuy(getContext().getString(R.string.tips_buy), false);
                if (response.showInvite()) {
                    setInvitation();
                }
                textMsg = "";
            } else if (paserInt(response.getRecommend_count()) != 0 && response.getRecommend() != null && !response.getRecommend().isEmpty()) {
                showEmpty = false;
            } else {//是vip ，赛事为零
                textState = getContext().getString(R.string.empty_recommend);
            }
        }
        // The local strings shadow the view fields, which is why the fields are reached through
        // this.
        this.textState.setText(textState);
        this.textMsg.setText(textMsg);
        // Digits and slashes are highlighted at 14sp in the state text and at 11sp in the message.
        setLinkBuilder(this.textState, R.color.c_fbb72f, 14);
        setLinkBuilder(this.textMsg, R.color.c_fbb72f, 11);
        return showEmpty;
    }
}
