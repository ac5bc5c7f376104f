/*
 * Shows pre-match index data (Asian handicap, full-time result index, full-time result rates,
 * over/under) in a widget with two tabs. `updateData` hides the widget when there is no data.
 * Otherwise it prepares the reusable string lists and converts one `DorgariIndexShow` entry into
 * display strings with `initDorariIndexData`. `updateView` then writes those strings into fixed
 * groups of three TextViews. After a delay, each TextView gets a small icon overlay in its
 * FrameLayout, and a fourth "recommend type" string, when present, marks one view with a blue
 * border. Backgrounds replaced by that border are kept in a shared map so the next render can
 * restore them.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.matchdetail.OddsItem;
import com.quasator.football.bean.matchdetail.pre.DorgariIndexShow;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.recommend.RecommendUtils;
import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DorgariIndexView extends LinearLayout {
    /**
     * Set through setOnItemClickListener; `OnClick` forwards every bound click to it with a null
     * item.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Tag put on every ImageView that showTip adds, so removeTips removes only those overlays and
     * leaves the layout's own children.
     */
    private static final String TIPS_TAG = "tips";
    @BindView(R.id.scv)
    protected SegmentedControlView segmentCV;
    @BindView(R.id.fl_asain_handicap)
    protected FrameLayout flAsainHandicap;
    @BindView(R.id.home_asain_handicap)
    protected TextView homeAsainHandicap;
    @BindView(R.id.txt_asain_title)
    protected TextView asainHandicapTitle;
    @BindView(R.id.away_asain_handicap)
    protected TextView awayAsainHandicap;
    @BindView(R.id.txtHomeIndex)
    protected TextView textIndexWin;
    @BindView(R.id.txtDrawIndex)
    protected TextView textIndexDraw;
    @BindView(R.id.txtAwayIndex)
    protected TextView textIndexLose;
    @BindView(R.id.fl_full_result_index)
    protected FrameLayout flFullResultIndex;
    @BindView(R.id.fl_full_result)
    protected FrameLayout flFullResultRate;
    @BindView(R.id.txt_win)
    protected TextView textWinRate;
    @BindView(R.id.txt_drawn)
    protected TextView textDrawRate;
    @BindView(R.id.txt_lose)
    protected TextView textLoseRate;

    @BindView(R.id.textSmall)
    protected TextView textSmall;
    @BindView(R.id.textScore)
    protected TextView textScore;
    @BindView(R.id.textBig)
    protected TextView textBig;
    @BindView(R.id.fl_goal_line)
    protected FrameLayout flGoalLine;


    /**
     * Each view group holds three TextViews, in the same order as the matching string list, so
     * index i of the strings goes to index i of the views.
     */
    private List<TextView> tvAHRecommendList;
    private List<TextView> tvfullResultRateList;
    private List<TextView> tvfullResultRecommendList;
    private List<TextView> textViewSizeBallList;

    /**
     * Holds three display strings, plus an optional fourth that is the positive recommend type as
     * text.
     */
    private List<String> ahRecommend;
    private List<String> fullResultRecommend;

    private List<String> fullResultRate;
    /**
     * Ordered as over, threshold, under, plus an optional fourth recommend type, matching
     * textSmall, textScore, textBig.
     */
    private List<String> oddsItemSizeBallList;
    /**
     * Formats a rate already multiplied by 100 to one decimal, e.g. 0.456 becomes "45.6".
     */
    private DecimalFormat mFloatFormat = new DecimalFormat("0.0");
    /**
     * Queue for the delayed overlay runnables; updateView empties it before each render so tips
     * from an earlier render are not added afterwards.
     */
    private final Handler mHandler = new Handler();
    /**
     * Maps a TextView to the background it had before it was first highlighted; an entry is
     * written only once per view, so the blue border is never recorded as the original.
     */
    private final Map<View, Drawable> originalBackgrounds = new HashMap<>();


    public DorgariIndexView(Context context) {
        super(context);
        init();
    }

    public DorgariIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DorgariIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Renders a group with no highlight: it clears old tips and sets each text, then 100 ms later
     * adds the icon for type "0" to each view. textViewList must have at least strings.size()
     * entries, or get(i) throws; updateView trims to three.
     */
    private void doWork(List<TextView> textViewList, List<String> strings, FrameLayout frameLayout) {
        if (strings == null) {
            return;
        }
        removeTips(frameLayout);
        int count = strings.size();
        for (int i = 0; i < count; i++) {
            TextView textView = textViewList.get(i);
            resetBackground(textView);
            textView.setText(strings.get(i));
            // The delay means showTip reads the view's position and size after its text has been
            // set, not at the moment the text changes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTip(frameLayout, textView, RecommendUtils.getIconRes("0"));
                    postInvalidate();
                }
            }, 100);
        }
    }


    /**
     * Same as the other doWork, but recommendType picks one view to highlight. For example, "1"
     * gives index 0 the type-"1" icon and blue border, and any other number gives index 2. A
     * non-numeric recommendType makes parseInt throw.
     */
    private void doWork(List<TextView> textViewList, List<String> strings, String recommendType, FrameLayout frameLayout) {
        if (strings == null) {
            return;
        }
        removeTips(frameLayout);
        int count = strings.size();
        //推荐类型为1时标记第一个视图，否则标记第三个
        int iconIndex = 2;
        if (Integer.parseInt(recommendType) == 1) {
            iconIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            TextView textView = textViewList.get(i);
            String text = strings.get(i);
            String type = "0";
            if (iconIndex == i) {
                type = "1";
            }
            resetBackground(textView);
            textView.setText(text);
            // Copied into a local so the anonymous Runnable can capture it.
            String nType = type;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (nType == "1") {
                        if (!originalBackgrounds.containsKey(textView)) {
                            originalBackgrounds.put(textView, textView.getBackground());
                        }
                        textView.setBackgroundResource(R.drawable.blue_border_rectangle);
                    }
                    showTip(frameLayout, textView, RecommendUtils.getIconRes(nType));
                    postInvalidate();
                }
            }, 100);
        }
    }


    /**
     * Inflates the layout without a root, binds the annotated fields to the inflated tree and adds
     * it at full width, so every bound field is set once a constructor returns.
     */
    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.layout_dorgari_index, null, true);
        ButterKnife.bind(this, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        invalidate();
    }

    /**
     * Creates the lists on first use and empties the string lists on every call. The view lists
     * are filled only once, with the bound TextViews in display order. Must run before
     * initDorariIndexData, which calls clear() on these lists.
     */
    private void initIndex() {
        if (ahRecommend == null) {
            ahRecommend = new ArrayList<>();
        }
        ahRecommend.clear();

        if (tvAHRecommendList == null) {
            tvAHRecommendList = new ArrayList<>();
            // Order home, title, away matches the reordering of the recommend entries in
            // initDorariIndexData.
            tvAHRecommendList.add(homeAsainHandicap);
            tvAHRecommendList.add(asainHandicapTitle);
            tvAHRecommendList.add(awayAsainHandicap);

        }


        if (fullResultRecommend == null) {
            fullResultRecommend = new ArrayList<>();
        }
        fullResultRecommend.clear();

        if (fullResultRate == null) {
            fullResultRate = new ArrayList<>();
        }
        fullResultRate.clear();


        if (tvfullResultRecommendList == null) {
            tvfullResultRecommendList = new ArrayList<>();
            tvfullResultRecommendList.add(textIndexWin);
            tvfullResultRecommendList.add(textIndexDraw);
            tvfullResultRecommendList.add(textIndexLose);
        }


        if (tvfullResultRateList == null) {
            tvfullResultRateList = new ArrayList<>();
            tvfullResultRateList.add(textWinRate);
            tvfullResultRateList.add(textDrawRate);
            tvfullResultRateList.add(textLoseRate);
        }
    }

    /**
     * Same lazy setup for the over/under group; the view order small, score, big lines up with the
     * over, threshold, under strings.
     */
    private void initSizeBall() {
        if (oddsItemSizeBallList == null) {
            oddsItemSizeBallList = new ArrayList<>();
        }
        oddsItemSizeBallList.clear();
        if (textViewSizeBallList == null) {
            textViewSizeBallList = new ArrayList<>();
            textViewSizeBallList.add(textSmall);
            textViewSizeBallList.add(textScore);
            textViewSizeBallList.add(textBig);
        }
    }


    /**
     * Any of the listed views fires the same callback, and no OddsItem is passed.
     */
    @OnClick({2131297446, 2131297442, 2131297435, 2131297333, 2131297330, 2131297268, 2131296686})
    public void OnClick() {
        if (null != itemClickListener) {
            itemClickListener.OnItemClick(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only views that were highlighted earlier have an entry; other backgrounds are left
     * unchanged.
     */
    private void resetBackground(TextView textView) {
        if (originalBackgrounds.containsKey(textView)) {
            textView.setBackground(originalBackgrounds.get(textView));
        }
    }

    /**
     * Collects the tagged children first and removes them afterwards, so removals do not shift
     * indices during the scan.
     */
    private void removeTips(FrameLayout frameLayout) {
        int count = frameLayout.getChildCount();
        int i = 0;
        List<View> tipList = new ArrayList<>();
        while (i < count) {
            View view = frameLayout.getChildAt(i);
            Object object = view.getTag();
            if (TIPS_TAG.equals(object)) {
                tipList.add(view);
            }
            i++;
        }
        for (int i1 = 0; i1 < tipList.size(); i1++) {
            frameLayout.removeView(tipList.get(i1));
        }
    }


    /**
     * A value of -1 means no icon. Otherwise a 24dp square is placed on the view's bottom-right
     * corner, using left and top from the view's parent. Example: left 100, top 20, width 200,
     * height 60 and size 72px give x = 228 and y = 8.
     */
    private void showTip(FrameLayout frameLayout, View view, @DrawableRes int nType) {
        if (-1 == nType) {
            return;
        }
        float x = view.getLeft();
        float y = view.getTop();
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(TIPS_TAG);
        int size = DensityUtils.dp2px(getContext(), 24.0F);
        int mViewWidth = view.getWidth();
        int mViewHeight = view.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        imageView.setX(x + mViewWidth - size);
        imageView.setY(y + mViewHeight - size);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(nType);
        frameLayout.addView(imageView);
    }

    /**
     * A null or empty list hides the whole widget. Tab 0 shows entry 0 and any other tab shows
     * entry 1; with a single entry, every tab shows entry 0.
     */
    public void updateData(final List<DorgariIndexShow> dorgariIndexShowList) {
        if (dorgariIndexShowList == null || dorgariIndexShowList.size() < 1) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        initIndex();

        initSizeBall();

        // The first label becomes item 0 and the second item 1, which the click listener maps to
        // list entries 0 and 1.
        List<SegmentedControlItem> tabStrings = new ArrayList<>();
        tabStrings.add(new SegmentedControlItem("即时"));
        tabStrings.add(new SegmentedControlItem("滚盘"));
        segmentCV.addItems(tabStrings);
        segmentCV.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int nType) {
                DorgariIndexShow dorgariIndexShow;
                if (nType == 0 || dorgariIndexShowList.size() < 2) {
                    dorgariIndexShow = dorgariIndexShowList.get(0);
                } else {
                    dorgariIndexShow = dorgariIndexShowList.get(1);
                }
                initDorariIndexData(dorgariIndexShow);
                updateView();
            }
        });
        // The first render always uses entry 0, whichever tab is selected.
        initDorariIndexData(dorgariIndexShowList.get(0));
        updateView();

    }

    /**
     * Rebuilds all four string lists from one entry, using placeholder texts where data is
     * missing. Requires initIndex and initSizeBall to have run.
     */
    private void initDorariIndexData(DorgariIndexShow dorgariIndexShow) {
        ahRecommend.clear();
        if (dorgariIndexShow.getAisaRecommend() != null && dorgariIndexShow.getAisaRecommend().getAisa() != null) {
            // Recommend entries are read in the order 1, 0, 2 to fit the home, title, away views;
            // the list needs at least three items.
            ahRecommend.add(dorgariIndexShow.getAisaRecommend().getAisa().getRecommend().get(1));
            ahRecommend.add(dorgariIndexShow.getAisaRecommend().getAisa().getRecommend().get(0));
            ahRecommend.add(dorgariIndexShow.getAisaRecommend().getAisa().getRecommend().get(2));
            // Appended only when positive; updateView then takes this fourth string as the
            // highlight choice.
            if (dorgariIndexShow.getAisaRecommend().getAisa().getRecommendType() > 0) {
                ahRecommend.add("" + dorgariIndexShow.getAisaRecommend().getAisa().getRecommendType());
            }
        } else {
            // Fallback with three entries and no fourth, so updateView takes the path with no
            // highlight.
            ahRecommend.add("A1" + " -");
            ahRecommend.add(" -- ");
            ahRecommend.add("A2" + " -");
        }

        //全场胜平负推荐
        fullResultRecommend.clear();
        // Only SKU1 is checked for emptiness; SKUX and SKU2 are shown as they come.
        if (dorgariIndexShow.getDorgariSKU() != null && !StringUtils.isEmpty(dorgariIndexShow.getDorgariSKU().getSKU1())) {
            fullResultRecommend.add("主胜" + " " + dorgariIndexShow.getDorgariSKU().getSKU1());
            fullResultRecommend.add("平" + " " + dorgariIndexShow.getDorgariSKU().getSKUX());
            fullResultRecommend.add("客胜" + " " + dorgariIndexShow.getDorgariSKU().getSKU2());
        } else {
            fullResultRecommend.add("主胜" + " -");
            fullResultRecommend.add("平" + " -");
            fullResultRecommend.add("客胜" + " -");
        }


        //全场胜平负指数
        fullResultRate.clear();
        if (dorgariIndexShow.getFullTimeRate() != null && !StringUtils.isEmpty(dorgariIndexShow.getFullTimeRate().getWinRate1())) {
            // Each rate is a fraction scaled to a percentage, e.g. "0.5" becomes "50.0%".
            fullResultRate.add("主胜" + " " + mFloatFormat.format(Float.parseFloat(dorgariIndexShow.getFullTimeRate().getWinRate1()) * 100) + "%");
            fullResultRate.add("平" + " " + mFloatFormat.format(Float.parseFloat(dorgariIndexShow.getFullTimeRate().getWinRateX()) * 100) + "%");
            fullResultRate.add("客胜" + " " + mFloatFormat.format(Float.parseFloat(dorgariIndexShow.getFullTimeRate().getWinRate2()) * 100) + "%");
        } else {
            fullResultRate.add("主胜" + " -");
            fullResultRate.add("平" + " -");
            fullResultRate.add("客胜" + " -");
        }

        //最后一个是球球的推荐，第二个是盘数，其他是球球盘口
        oddsItemSizeBallList.clear();

        if (dorgariIndexShow.getOverUnder() != null) {
            oddsItemSizeBallList.add("大 " + dorgariIndexShow.getOverUnder().getOver());
            oddsItemSizeBallList.add(dorgariIndexShow.getOverUnder().getThreshold());
            oddsItemSizeBallList.add("小 " + dorgariIndexShow.getOverUnder().getUnder());
            if (dorgariIndexShow.getOverUnder().getRecommendType() > 0) {
                oddsItemSizeBallList.add("" + dorgariIndexShow.getOverUnder().getRecommendType());
            }
        } else {
            oddsItemSizeBallList.add("大" + " -");
            // Placeholder threshold shown when no over/under data exists.
            oddsItemSizeBallList.add("2.5");
            oddsItemSizeBallList.add("小" + " -");
        }
    }

    /**
     * Renders all four groups. For handicap and over/under, a fourth element is split off as the
     * recommend type and only the first three strings are shown.
     */
    private void updateView() {
        mHandler.removeCallbacksAndMessages(null);
        if (ahRecommend.size() > 3) {
            doWork(tvAHRecommendList, ahRecommend.subList(0, 3), ahRecommend.get(3), flAsainHandicap);
        } else {
            doWork(tvAHRecommendList, ahRecommend, flAsainHandicap);
        }

        doWork(tvfullResultRecommendList, fullResultRecommend, flFullResultIndex);
        doWork(tvfullResultRateList, fullResultRate, flFullResultRate);

        if (oddsItemSizeBallList.size() > 3) {
            doWork(textViewSizeBallList, oddsItemSizeBallList.subList(0, 3), oddsItemSizeBallList.get(3), flGoalLine);
        } else {
            doWork(textViewSizeBallList, oddsItemSizeBallList, flGoalLine);
        }
    }

    /**
     * Callback for clicks on the widget; the argument is always null here.
     */
    public interface OnItemClickListener {
        void OnItemClick(OddsItem oddsItem);
    }

}
