/*
 * Shows two rows of three odds items, filling each labelled cell with its item's name and, after a
 * short delay, overlaying a small icon at the cell's top-right corner inside that row's
 * FrameLayout. updateData splits the six Odds values into two lists; initIndex and initSizeBall
 * reset those lists and pair them once with their three TextViews; updateView then hands each
 * pairing to doWork. A shared Handler holds the pending icon tasks, and updateView cancels them
 * first so a quick second update does not also place the first update's icons. Any click on a cell
 * or on the right-hand image reaches the single listener with a null item.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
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
import com.quasator.football.bean.matchdetail.Odds;
import com.quasator.football.bean.matchdetail.OddsItem;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.PredictIcons;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘口指数
 */

public class QuantumIndexView extends LinearLayout {

    /**
     * Tag set on every icon ImageView that showTip adds, so removeTips can tell those icons apart
     * from the FrameLayout's own children.
     */
    final private static String TIPS_TAG = "tips";

    @BindView(R.id.textIndexWin)
    protected TextView textIndexWin;
    @BindView(R.id.textIndexDraw)
    protected TextView textIndexDraw;
    @BindView(R.id.textIndexLose)
    protected TextView textIndexLose;

    @BindView(R.id.textSmall)
    protected TextView textSmall;
    @BindView(R.id.textScore)
    protected TextView textScore;
    @BindView(R.id.textBig)
    protected TextView textBig;
    @BindView(R.id.framelayout1)
    protected FrameLayout framelayout1;
    @BindView(R.id.framelayout2)
    protected FrameLayout framelayout2;


    /**
     * Three TextViews per row in display order; the view at position i shows the i-th entry of the
     * matching OddsItem list.
     */
    private List<TextView> textViewIndexList;
    private List<TextView> textViewSizeBallList;

    /**
     * Rebuilt on each updateData call, from Odds values one to three for the first row and four to
     * six for the second.
     */
    private List<OddsItem> oddsItemIndexList;
    private List<OddsItem> oddsItemSizeBallList;

    private OnItemClickListener itemClickListener;

    /**
     * Created lazily by updateView and shared by both rows, so one
     * removeCallbacksAndMessages(null) cancels every pending icon task.
     */
    private Handler tipHandler;


    /**
     * Sets each TextView's name at once but places its icon 100 ms later, because showTip reads
     * the view's left, top and width, which stay zero until the view has been laid out.
     * textViewList must hold at least as many views as oddsItems has entries; both hold three
     * here.
     */
    private void doWork(List<TextView> textViewList, List<OddsItem> oddsItems, final FrameLayout frameLayout) {
        if (oddsItems == null) {
            return;
        }
        // Clears icons from an earlier call before new ones are queued; without this, each update
        // would add another icon on top of the old one.
        removeTips(frameLayout);
        final int size = oddsItems.size();
        for (int index = 0; index < size; index++) {
            final TextView textView = textViewList.get(index);
            final OddsItem oddsItem = oddsItems.get(index);
            textView.setText(oddsItem.getName());
            tipHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    @DrawableRes int resId = PredictIcons.getPreIconRes(oddsItem.getType());
                    showTip(frameLayout, textView, resId);
                    // postInvalidate can be called from any thread; here it asks for a redraw once
                    // the icon has been added.
                    postInvalidate();
                }
            }, 100);

        }
    }

    private void init() {
        // Inflates the layout and adds it as this view's child; ButterKnife fills the @BindView
        // fields from it before any update can use them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_quantum_index, null, true);
        ButterKnife.bind(this, view);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        invalidate();
    }


    /**
     * Empties the first-row item list for refilling, but builds the TextView list only on the
     * first call, so the same three views stay paired in the order win, draw, lose.
     */
    private void initIndex() {
        if (oddsItemIndexList == null) {
            oddsItemIndexList = new ArrayList<>();
        }
        oddsItemIndexList.clear();

        if (textViewIndexList == null) {
            textViewIndexList = new ArrayList<>();
            textViewIndexList.add(textIndexWin);
            textViewIndexList.add(textIndexDraw);
            textViewIndexList.add(textIndexLose);
        }

    }

    /**
     * Same as initIndex for the second row, pairing small, score and big.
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
     * Collects the tagged children first and removes them in a second pass, because removing
     * inside the first loop would shift the indices and skip the child after each removed one.
     */
    private void removeTips(FrameLayout frameLayout) {
        int childCount = frameLayout.getChildCount();
        List<View> viewList = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            View view = frameLayout.getChildAt(index);
            Object object = view.getTag();
            if (TIPS_TAG.equals(object)) {
                viewList.add(view);
            }
        }
        for (int index = 0; index < viewList.size(); index++) {
            View view = viewList.get(index);
            frameLayout.removeView(view);
        }
    }


    /**
     * Centres a 24 dp square icon on the top-right corner of view. For a view at left 40, top 10
     * and width 100, with a 72 px icon (24 dp at density 3): x = 40 + 100 - 36 = 104 and y = 10 -
     * 36 = -26. A resId of -1 means no icon, and nothing is added.
     */
    private void showTip(FrameLayout frameLayout, View view, @DrawableRes int resId) {
        if (-1 == resId) {
            return;
        }
        float x = view.getLeft();
        float y = view.getTop();
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(TIPS_TAG);
        int length = DensityUtils.dp2px(getContext(), 24.0F);
        int adjust = view.getWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(length, length);
        imageView.setX(x + adjust - length / 2);
        imageView.setY(y - length / 2);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resId);
        frameLayout.addView(imageView);
    }


    public QuantumIndexView(Context context) {
        super(context);
        init();
    }

    public QuantumIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuantumIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Cancels every icon task left from a prior update before queuing new ones for both rows.
     */
    private void updateView() {
        if (tipHandler == null) {
            // The no-argument Handler uses the calling thread's Looper, so the first update must
            // run on a thread that has one, normally the main thread.
            tipHandler = new Handler();
        }
        tipHandler.removeCallbacksAndMessages(null);
        doWork(textViewIndexList, oddsItemIndexList, framelayout1);
        doWork(textViewSizeBallList, oddsItemSizeBallList, framelayout2);
    }


    /**
     * All six cells and the right-hand image share this handler, and the listener receives null
     * rather than the clicked OddsItem.
     */
    @OnClick({R.id.textIndexWin, R.id.textIndexDraw, R.id.textIndexLose,
            R.id.textSmall, R.id.textScore, R.id.textBig,
            R.id.imageRight})
    public void OnClick() {
        if (null != itemClickListener) {
            itemClickListener.OnItemClick(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Hides the whole view when odds is null or empty. Otherwise it shows the view, refills both
     * lists in a fixed order (V1 to V3 for the first row, V4 to V6 for the second) and redraws
     * both rows.
     */
    public void updateData(Odds odds) {
        if (odds == null || odds.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        initIndex();
        initSizeBall();

        oddsItemIndexList.add(odds.getV1());
        oddsItemIndexList.add(odds.getV2());
        oddsItemIndexList.add(odds.getV3());

        oddsItemSizeBallList.add(odds.getV4());
        oddsItemSizeBallList.add(odds.getV5());
        oddsItemSizeBallList.add(odds.getV6());
        updateView();
    }


    /**
     * Callback for clicks anywhere on the widget; QuantumIndexView always passes null as the item.
     */
    public interface OnItemClickListener {
        void OnItemClick(OddsItem oddsItem);
    }

}
