/*
 * A LinearLayout that shows one player in a formation: a name TextView and a number TextView, both
 * bound by ButterKnife, with a shirt image behind the number. The shirt is either a ShirtDrawable
 * or an image that Glide loads from a URL. ShirtDrawable draws a base image and then adds card,
 * goal and own-goal badges on top. The view's setters pass cards and goal counts to the drawable,
 * which caches the badge drawables and works out their positions lazily in draw. A yellow-red or
 * red card marks the player as expelled, which fades both the name and the shirt.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class FormationPlayerView extends LinearLayout {

    /**
     * Holds the last value applied by setExpelled, so the alpha work runs only when the value
     * actually changes.
     */
    private boolean mExpelled;
    private Context mContext;
    private ShirtDrawable mShirtDrawable;
    /**
     * Stays null until setShritUrl is called; onFinishInflate checks it to choose between the
     * shirt drawable and a Glide load.
     */
    private String mShirtUrl;

    /**
     * Filled by ButterKnife.bind in onFinishInflate through FormationPlayerView_ViewBinding, so it
     * is null before inflation finishes.
     */
    @BindView(R.id.player_name)
    TextView mPlayerName;
    @BindView(R.id.player_number)
    TextView mPlayerNumber;

    public FormationPlayerView(Context context) {
        super(context);
        mContext = context;
    }

    public FormationPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initializeView(context, attrs, 0);
    }

    public FormationPlayerView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        mContext = context;
        initializeView(context, attrs, defAttr);
    }

    /**
     * Reads the first attribute of the FormationPlayerView styleable as the base shirt image and
     * wraps it in a ShirtDrawable, which then receives all badge updates.
     */
    private void initializeView(Context context, AttributeSet attrs, int defAttr) {
        Drawable drawable = null;
        if (attrs != null) {
            // The TypedArray is recycled right after the single read, so it must not be used after
            // that point.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormationPlayerView,
                    defAttr, 0);
            drawable = a.getDrawable(0);
            a.recycle();
        }
        // Runs both when attrs is null and when the attribute is unset, so the wrapper always gets
        // a base image.
        if (null == drawable) {
            drawable = context.getResources().getDrawable(R.drawable.icon_rating_number);
        }
        mShirtDrawable = new ShirtDrawable(drawable, context.getResources());
    }

    /**
     * Called only from setPlayerCard; the alpha is pushed to the name and to the shirt drawable,
     * and the number text itself keeps full opacity.
     */
    private void setExpelled(boolean expelled) {
        if (mExpelled != expelled) {
            mExpelled = expelled;
            if (expelled) {
                // ShirtDrawable does not override mutate, so Drawable.mutate returns this same
                // object and the cast holds; the shirt is then set again as the number's
                // background.
                mShirtDrawable = (ShirtDrawable) mShirtDrawable.mutate();
                ViewBackgroundUtils.setBackground(mPlayerNumber, mShirtDrawable);
            }

            // Expelled gives 0.3 for the view alpha and (int)(0.3 * 255) = 76 for the drawable;
            // otherwise the values are 1 and 255.
            float alpha = mExpelled ? 0.3f : 1f;
            int intAlpha = (int) (alpha * 255);

            if (mPlayerName != null) {
                mPlayerName.setAlpha(alpha);
            }

            mShirtDrawable.setAlpha(intAlpha);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before any setter that touches mPlayerName or mPlayerNumber, because the bound
        // fields are null until this call.
        ButterKnife.bind(this);

        // The shirt drawable is used when the URL is null or empty; otherwise Glide loads the
        // image and sets it as the number's background once it is ready.
        if (StringUtils.isEmpty(mShirtUrl)) {
            ViewBackgroundUtils.setBackground(mPlayerNumber, mShirtDrawable);
        } else {
            Glide.with(mContext)
                    .load(mShirtUrl)
                    .dontAnimate()
                    .fitCenter()
                    .into(
                            new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    ViewBackgroundUtils.setBackground(mPlayerNumber, resource);
                                }
                            });

        }
    }

    /**
     * The card goes to the drawable's badge first, and then CARD_YELLOW_RED or CARD_RED switches
     * on the faded expelled look; CARD_NONE or CARD_YELLOW switches it back off.
     */
    public void setPlayerCard(int card) {
        mShirtDrawable.setCard(card);
        setExpelled(card == CARD_YELLOW_RED || card == CARD_RED);
    }

    public void setPlayerGoals(int goals) {
        mShirtDrawable.setGoals(goals);
    }

    public void setPlayerName(String name) {
        if (mPlayerName != null) {
            mPlayerName.setText(name);
        }
    }

    /**
     * A null number gives an empty string, so the number view shows no text.
     */
    public void setPlayerNumber(Integer number) {
        String strNumber = "";
        if (mPlayerNumber != null && number != null) {
            strNumber = String.valueOf(number);
        }

        mPlayerNumber.setText(strNumber);
    }

    public void setPlayerOwnGoals(int ownGoals) {
        mShirtDrawable.setOwnGoals(ownGoals);
    }

    public void setShirtColor(int shirtColor) {
    }

    /**
     * Stores the URL and starts the Glide load at once; the loaded image replaces the number's
     * background when onResourceReady fires.
     */
    public void setShritUrl(String url) {
        mShirtUrl = url;
        Glide.with(mContext)
                .load(mShirtUrl)
                .dontAnimate()
                .fitCenter()
                .into(
                        new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                ViewBackgroundUtils.setBackground(mPlayerNumber, resource);
                            }
                        });
    }

    /**
     * Card codes shared by setPlayerCard and ShirtDrawable.setCard; any other value is treated
     * like CARD_NONE.
     */
    public static final int CARD_NONE = 0;

    public static final int CARD_YELLOW = 1;

    public static final int CARD_YELLOW_RED = 2;

    public static final int CARD_RED = 3;

    /**
     * Wraps a base drawable and forwards most Drawable calls to it, adding card, goal and own-goal
     * badges that it draws over the base image. Each badge exists only while its count or card is
     * non-zero.
     */
    private static class ShirtDrawable extends Drawable implements Drawable.Callback {
        private final Drawable mWrapped;
        private final Resources mResources;

        private Drawable mGoalsDrawable;
        private int mGoals = 0;

        private Drawable mOwnGoalsDrawable;
        private int mOwnGoals = 0;

        private Drawable mCardDrawable;
        private int mCard = CARD_NONE;

        private Paint mOwnGoalsPaint;
        private Paint mGoalsPaint;

        /**
         * Set by onBoundsChange and by any setter that leaves a badge drawable present; draw
         * clears it after it has placed the badges.
         */
        private boolean mInvalidateDrawableBounds;
        private final Rect mTempRect = new Rect();

        public ShirtDrawable(Drawable wrapped, Resources resources) {
            mWrapped = wrapped;
            mResources = resources;
        }

        @Override
        public void clearColorFilter() {
            mWrapped.clearColorFilter();
        }

        @Override
        public void draw(Canvas canvas) {
            // Read once here for the text-offset factor below. It matches the typeface choice in
            // ensureGoalsPaint.
            final int version = Build.VERSION.SDK_INT;
            mWrapped.draw(canvas);
            // Badge positions are recalculated only when a setter has just added a badge drawable
            // or the bounds have changed. Otherwise the bounds from the last calculation are
            // reused.
            if (mInvalidateDrawableBounds) {
                mInvalidateDrawableBounds = false;
                Rect bounds = getBounds();

                // Card
                if (null != mCardDrawable) {
                    // Gravity.apply puts an intrinsic-sized rect in a corner of bounds; for
                    // example, bounds 0,0,100,100 and a 20x30 card give 80,70,100,100.
                    Gravity.apply(Gravity.BOTTOM | Gravity.RIGHT,
                            mCardDrawable.getIntrinsicWidth(),
                            mCardDrawable.getIntrinsicHeight(),
                            bounds,
                            mTempRect);
                    mCardDrawable.setBounds(mTempRect);
                }

                // Goal
                if (null != mGoalsDrawable) {
                    Gravity.apply(Gravity.LEFT | Gravity.BOTTOM,
                            mGoalsDrawable.getIntrinsicWidth(),
                            mGoalsDrawable.getIntrinsicHeight(),
                            bounds,
                            mTempRect);
                    mGoalsDrawable.setBounds(mTempRect);
                }

                // Own goal
                if (null != mOwnGoalsDrawable) {
                    int width = mOwnGoalsDrawable.getIntrinsicWidth();
                    int height = mOwnGoalsDrawable.getIntrinsicHeight();

                    // Every branch below comes out as Gravity.TOP, so the own-goal badge sits at
                    // the top-left corner whatever other badges are present.
                    final int dir;
                    if (null != mGoalsDrawable) {
                        dir = Gravity.TOP;
                    } else {
                        if (null != mCardDrawable) {
                            dir = Gravity.TOP;
                        } else // noinspection PointlessBooleanExpression,ConstantConditions
                            if ((null != mGoalsDrawable && null == mCardDrawable)
                                || (null == mGoalsDrawable && null != mCardDrawable)) {
                                dir = Gravity.BOTTOM;
                            } else {
                                dir = Gravity.TOP;
                            }
                    }

                    Gravity.apply(dir | Gravity.LEFT, width, height, bounds, mTempRect);
                    mOwnGoalsDrawable.setBounds(mTempRect);
                }
            }

            if (null != mCardDrawable) {
                mCardDrawable.draw(canvas);
            }

            if (null != mGoalsDrawable) {
                mGoalsDrawable.draw(canvas);

                // A count of exactly 1 shows only the single-goal icon; the number is drawn on top
                // only from 2 upward.
                if (mGoals > 1) {
                    Rect rect = mGoalsDrawable.getBounds();
                    float x = rect.width() / 2f;

                    float s = (version >= Build.VERSION_CODES.JELLY_BEAN) ? 0.7f : 0.85f;

                    // Ascent is negative, so the baseline falls below the centre; with height 20,
                    // ascent -10 and s 0.7 this gives y = (20 + 7) / 2 = 13.5.
                    float y = (rect.height() - mGoalsPaint.ascent() * s) / 2;

                    canvas.drawText(String.valueOf(mGoals),
                            x + rect.left,
                            y + rect.top,
                            mGoalsPaint);
                }
            }

            if (null != mOwnGoalsDrawable) {
                mOwnGoalsDrawable.draw(canvas);

                if (mOwnGoals > 1) {
                    Rect rect = mOwnGoalsDrawable.getBounds();
                    float x = rect.width() / 2f;

                    float s = (version >= Build.VERSION_CODES.JELLY_BEAN) ? 0.7f : 0.85f;

                    // The own-goal count is drawn with mGoalsPaint, which setOwnGoals has already
                    // created through ensureGoalsPaint.
                    float y = (rect.height() - mGoalsPaint.ascent() * s) / 2;

                    canvas.drawText(String.valueOf(mOwnGoals),
                            x + rect.left,
                            y + rect.top,
                            mGoalsPaint);
                }
            }
        }

        @Override
        public int getChangingConfigurations() {
            return mWrapped.getChangingConfigurations();
        }

        @Override
        public ConstantState getConstantState() {
            return super.getConstantState();
        }

        @Override
        public Drawable getCurrent() {
            return mWrapped.getCurrent();
        }

        @Override
        public int getIntrinsicHeight() {
            return mWrapped.getIntrinsicHeight();
        }

        @Override
        public int getIntrinsicWidth() {
            return mWrapped.getIntrinsicWidth();
        }

        @Override
        public int getMinimumHeight() {
            return mWrapped.getMinimumHeight();
        }

        @Override
        public int getMinimumWidth() {
            return mWrapped.getMinimumWidth();
        }

        @Override
        public int getOpacity() {
            return mWrapped.getOpacity();
        }

        @Override
        public boolean getPadding(Rect padding) {
            return mWrapped.getPadding(padding);
        }

        @Override
        public int[] getState() {
            return mWrapped.getState();
        }

        @Override
        public Region getTransparentRegion() {
            return mWrapped.getTransparentRegion();
        }

        /**
         * Only the wrapped drawable's redraw requests are passed on, as this drawable's own.
         */
        @Override
        public void invalidateDrawable(Drawable who) {
            if (who == mWrapped) {
                invalidateSelf();
            }
        }

        @Override
        public boolean isStateful() {
            return mWrapped.isStateful();
        }

        /**
         * The base image always fills the same bounds as this drawable, and the badges are placed
         * again on the next draw.
         */
        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            mWrapped.setBounds(bounds);
            mInvalidateDrawableBounds = true;
        }

        @Override
        protected boolean onStateChange(int[] state) {
            mWrapped.setState(state);
            return super.onStateChange(state);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            if (who == mWrapped) {
                scheduleSelf(what, when);
            }
        }

        /**
         * Any alpha other than 255 first mutates the base and badge drawables, so the fade does
         * not reach other drawables loaded from the same resources, which share their state until
         * mutated.
         */
        @Override
        public void setAlpha(int alpha) {
            if (alpha != 255) {
                mWrapped.mutate();
                if (null != mGoalsDrawable) {
                    mGoalsDrawable.mutate();
                }
                if (null != mOwnGoalsDrawable) {
                    mOwnGoalsDrawable.mutate();
                }
            }

            mWrapped.setAlpha(alpha);
            if (null != mGoalsDrawable) {
                mGoalsDrawable.setAlpha(alpha);
            }
            if (null != mOwnGoalsDrawable) {
                mOwnGoalsDrawable.setAlpha(alpha);
            }
            if (null != mGoalsPaint) {
                mGoalsPaint.setAlpha(alpha);
            }
            if (null != mOwnGoalsPaint) {
                mOwnGoalsPaint.setAlpha(alpha);
            }
        }

        /**
         * A badge drawable is loaded only when the card changes, but invalidateSelf runs on every
         * call.
         */
        public void setCard(int card) {
            if (mCard != card) {
                mCard = card;
                switch (card) {
                    case CARD_NONE:
                    default:
                        mCardDrawable = null;
                        break;
                    case CARD_RED:
                        mCardDrawable = mResources.getDrawable(R.drawable.ic_formation_red_card);
                        break;
                    case CARD_YELLOW_RED:
                        mCardDrawable = mResources.getDrawable(
                                R.drawable.ic_formation_yellow_red_card);
                        break;
                    case CARD_YELLOW:
                        mCardDrawable = mResources.getDrawable(R.drawable.ic_formation_yellow_card);
                        break;
                }
            }

            // Positions are flagged for recalculation only while a card badge exists; when the
            // badge is removed, the old positions are simply no longer drawn.
            if (null != mCardDrawable) {
                mInvalidateDrawableBounds = true;
            }
            invalidateSelf();
        }

        @Override
        public void setChangingConfigurations(int configs) {
            mWrapped.setChangingConfigurations(configs);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            mWrapped.setColorFilter(cf);
        }

        @Override
        public void setColorFilter(int color, PorterDuff.Mode mode) {
            mWrapped.setColorFilter(color, mode);
        }

        @Override
        public void setDither(boolean dither) {
            mWrapped.setDither(dither);
        }

        @Override
        public void setFilterBitmap(boolean filter) {
            mWrapped.setFilterBitmap(filter);
        }

        /**
         * A count of 2 or more loads the multi-goal icon, which draw labels with the number; a
         * count of 1 loads the single icon; 0 or less removes the badge.
         */
        public void setGoals(int goals) {
            if (mGoals != goals) {
                mGoals = goals;
                mGoalsDrawable = null;
                if (goals > 1) {
                    mGoalsDrawable = mResources.getDrawable(R.drawable.ic_formation_goals);
                } else if (goals > 0) {
                    mGoalsDrawable = mResources.getDrawable(R.drawable.ic_formation_goal);
                }

                // The paint is created once, on the first change of the goal or own-goal count,
                // and is kept after that.
                ensureGoalsPaint();


                if (null != mGoalsDrawable) {
                    mInvalidateDrawableBounds = true;
                }
                invalidateSelf();
            }
        }

        /**
         * Creates the shared text paint only once: black, 10 dp, centred horizontally, and bold
         * condensed sans-serif from Jelly Bean onward or default bold before it.
         */
        private void ensureGoalsPaint() {
            if (mGoalsPaint == null) {
                mGoalsPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

                float px;
                DisplayMetrics dm = mResources.getDisplayMetrics();
                px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);

                mGoalsPaint.setColor(mResources.getColor(R.color.black));
                mGoalsPaint.setTextSize(px);
                mGoalsPaint.setTextAlign(Paint.Align.CENTER);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mGoalsPaint.setTypeface(
                            Typeface.create("sans-serif-condensed", Typeface.BOLD));
                } else {
                    mGoalsPaint.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }

        /**
         * Any positive count shows the own-goal badge; draw adds the number on top only when the
         * count is above 1.
         */
        public void setOwnGoals(int ownGoals) {
            if (mOwnGoals != ownGoals) {
                mOwnGoals = ownGoals;
                mOwnGoalsDrawable = null;
                ensureGoalsPaint();

                if (ownGoals > 0) {
                    mOwnGoalsDrawable = mResources.getDrawable(R.drawable.ic_formation_own_goal);
                }

                if (null != mOwnGoalsDrawable) {
                    mInvalidateDrawableBounds = true;
                }
                invalidateSelf();
            }
        }

        /**
         * Passes the state straight to the wrapped drawable and returns whether its state changed.
         */
        @Override
        public boolean setState(int[] stateSet) {
            return mWrapped.setState(stateSet);
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            return super.setVisible(visible, restart);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            if (who == mWrapped) {
                unscheduleSelf(what);
            }
        }
    }
}
