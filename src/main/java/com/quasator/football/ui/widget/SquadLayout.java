/*
 * Places eleven player markers inside a FrameLayout, positioning each one by its margins. init
 * inflates all eleven markers once and hides them. onSizeChanged turns the space inside the
 * padding into per-unit scales for a 0–100 coordinate grid, and setFormationID or
 * setFormationPosition converts formation points to pixel points with those scales. setPlayersInfo
 * then fills, places and fades in one marker per player. Each step reads the values current at
 * call time, so the size and setImagePadding come before the points, and the shirt setters come
 * before setPlayersInfo.
 */
package com.quasator.football.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quasator.football.R;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.bean.squard.FormationArray;
import com.quasator.football.bean.squard.FormationMap;
import com.quasator.football.bean.squard.FormationPoint;
import com.quasator.football.listener.FormationPlayerClickListener;
import com.quasator.football.ui.widget.spotsProgressView.AnimatorPlayer;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SquadLayout extends FrameLayout {
    private Context mContext;
    /**
     * Length of the animator array in createAnimations; it matches the eleven markers built in
     * init.
     */
    private int size = 11;
    private final List<FormationPlayerView> mPlayerList = new ArrayList<>(11);
    private FormationArray mPointArray;
    private AnimatorPlayer animator;
    /**
     * Pixels per coordinate unit. scaleX comes from the height and scaleY from the width, because
     * formation points are used rotated. Both stay 1 until the first size change.
     */
    float scaleX = 1;
    float scaleY = 1;

    /**
     * Extra inset in pixels, converted from dp by setImagePadding, added to the view padding in
     * both the scales and the point offsets.
     */
    int mImagePaddingLeft;
    int mImagePaddingTop;
    int mImagePaddingRight;
    int mImagePaddingBottom;
    int mShirtColor;
    String mShirtUrl;
    /**
     * Length of each marker's fade-in, in milliseconds.
     */
    private static final int DURATION = 1500;
    private static final int DELAY = 150;

    public SquadLayout(Context context) {
        super(context);
        init(context);
    }

    public SquadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SquadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds one alpha fade from 0 to 1 for each marker. The array length is size, so any slot
     * past mPlayerList.size() stays null.
     */
    private Animator[] createAnimations() {
        Animator[] animators = new Animator[size];
        for (int i = 0; i < mPlayerList.size(); i++) {
            Animator alpha = ObjectAnimator.ofFloat(mPlayerList.get(i), "alpha", 0f, 1f);
            alpha.setDuration(DURATION);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.i("SquadLayout Animation", "end");
                }
            });
            animators[i] = alpha;
        }
        return animators;
    }

    /**
     * The markers are created once and reused by setPlayersInfo; each one starts GONE with
     * placeholder values.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 11; i++) {
            FormationPlayerView player = (FormationPlayerView) inflater.inflate(R.layout.list_item_formation_player_home, this, false);
            player.setPlayerNumber(i);
            player.setPlayerName("球员" + (i + 1));
            player.setPlayerCard(2);
            player.setPlayerGoals(1);
            player.setVisibility(GONE);
            addView(player);
            mPlayerList.add(player);
        }
        mPointArray = new FormationArray();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.i("SquadLayout", "---------3-------------");
        // Coordinates run from 0 to 100: a width of 1100 with no padding gives scaleY 11, so a Y
        // of 50 spans 550 px.
        scaleY = (w - getPaddingLeft() - getPaddingRight() - mImagePaddingLeft - mImagePaddingRight) / 100F;
        scaleX = (h - getPaddingBottom() - getPaddingTop() - mImagePaddingBottom - mImagePaddingTop) / 100F;
    }

    public void setPlayerViewListGone() {
        for (View view : mPlayerList) {
            view.setVisibility(GONE);
        }
    }

    /**
     * 设置球队阵型
     *
     * @param formationId 阵型ID
     */
    public void setFormationID(int formationId) {
        // The previous points are cleared first, so an unknown formation id leaves no points, and
        // setPlayersInfo then shows no markers.
        if (mPointArray.getList() != null) {
            mPointArray.getList().clear();
        }
        Log.i("test", "-----------1-----------");
        FormationArray array = FormationMap.getInstance().getFormationByID(formationId);
        if (array == null) {
            return;
        }
        List<FormationPoint> position = new ArrayList<>();
        for (FormationPoint point : array.getList()) {
            FormationPoint formationPoint = new FormationPoint();
            // Points are mirrored (100 minus the value) and scaled, with X mapping to a top offset
            // and Y to a left offset. For example, X = 20 with scaleX 8 and no padding gives (100
            // - 20) * 8 = 640 px from the top.
            float x = (100 - point.getX()) * scaleX + getPaddingTop() + mImagePaddingTop;
            float y = (100 - point.getY()) * scaleY + getPaddingLeft() + mImagePaddingLeft;
            formationPoint.setX(x);
            formationPoint.setY(y);
            position.add(formationPoint);
        }
        mPointArray.setList(position);
    }

    /**
     * Same conversion as setFormationID, but from points the caller gives; a null list is ignored
     * and keeps the old points.
     */
    public void setFormationPosition(List<FormationPoint> position) {
        if (position == null) {
            return;
        }
        if (mPointArray.getList() != null) {
            mPointArray.getList().clear();
        }

        List<FormationPoint> list = new ArrayList<>();
        for (FormationPoint point : position) {
            FormationPoint formationPoint = new FormationPoint();
            float x = (100 - point.getX()) * scaleX + getPaddingTop() + mImagePaddingTop;
            float y = (100 - point.getY()) * scaleY + getPaddingLeft() + mImagePaddingLeft;
            formationPoint.setX(x);
            formationPoint.setY(y);
            list.add(formationPoint);
        }
        mPointArray.setList(list);
    }

    public void setShirtUrl(String url) {
        mShirtUrl = url;
    }

    public void setShirtColor(int color) {
        mShirtColor = color;
    }

    /**
     * 设置球队球队信息
     *
     * @param playerList 球员信息列表
     */
    public void setPlayersInfo(List<FormationPlayerInfo> playerList) {
        // A null list changes nothing. Otherwise all eleven markers are reset and hidden first, so
        // any marker not filled below stays hidden.
        if (playerList == null) {
            return;
        }
        for (int i = 0; i < 11; i++) {
            FormationPlayerView formationPlayerView = mPlayerList.get(i);
            formationPlayerView.setPlayerName(null);
            formationPlayerView.setPlayerNumber(null);
            formationPlayerView.setPlayerCard(0);
            formationPlayerView.setPlayerGoals(0);
            formationPlayerView.setPlayerOwnGoals(0);
            formationPlayerView.setOnClickListener(null);
            formationPlayerView.setVisibility(GONE);
        }

        // At most eleven players are shown, and the loop stops early once the points run out.
        int count = Math.min(11, playerList.size());

        List<FormationPoint> position = mPointArray.getList();

        // Unspecified specs let each marker measure at its natural size, which is needed to centre
        // it before layout.
        @SuppressWarnings("ResourceType") int measureWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        @SuppressWarnings("ResourceType") int measureHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        for (int i = 0; i < count; i++) {

            if (i >= position.size()) {
                return;
            }

            FormationPlayerInfo formationPlayerInfo = playerList.get(i);

            FormationPlayerView formationPlayerView = mPlayerList.get(i);
            formationPlayerView.setPlayerNumber(formationPlayerInfo.number);
            formationPlayerView.setPlayerCard(formationPlayerInfo.card);
            formationPlayerView.setPlayerGoals(formationPlayerInfo.goals);
            formationPlayerView.setPlayerOwnGoals(formationPlayerInfo.ownGoals);
            formationPlayerView.setVisibility(VISIBLE);
            formationPlayerView.setShirtColor(mShirtColor);
            if (!StringUtils.isEmpty(mShirtUrl)) {
                formationPlayerView.setShritUrl(mShirtUrl);
            }
            formationPlayerView.setOnClickListener(new FormationPlayerClickListener(mContext, formationPlayerInfo));
            formationPlayerView.measure(measureWidth, measureHeight);
            int w = formationPlayerView.getMeasuredWidth();
            formationPlayerView.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = formationPlayerView.getLayoutParams();
            // The layout is rotated: the point's Y is used for the left margin, X for the top margin
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins((int) position.get(i).getY() - w / 2, (int) position.get(i).getX(), 0, 0);
            formationPlayerView.setLayoutParams(layoutParams);
        }

        // New fade-in animators are created for the markers on each call.
        animator = new AnimatorPlayer(createAnimations());
        animator.play();
        animator.stop();
    }

    /**
     * Takes dp and stores pixels. The values only reach scales and points computed after this
     * call, in later size changes and formation setters.
     */
    public void setImagePadding(int left, int top, int right, int bottom) {
        mImagePaddingLeft = DensityUtils.dp2px(mContext, left);
        mImagePaddingTop = DensityUtils.dp2px(mContext, top);
        mImagePaddingRight = DensityUtils.dp2px(mContext, right);
        mImagePaddingBottom = DensityUtils.dp2px(mContext, bottom);
    }
}
