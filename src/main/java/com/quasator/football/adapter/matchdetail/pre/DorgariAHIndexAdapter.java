/*
 * Binds rows that compare a recommendation with an agency's Asian handicap. Each row shows the
 * handicap texts, home and away support percentages and chance percentages. When a side is
 * recommended, that side is highlighted and a small badge image is overlaid on it. Rows are
 * recycled, so convert first cancels any pending badge task tagged with this holder, removes old
 * badges and restores default styling, and only then writes new values. The badge is added about
 * 100 ms later through a shared Handler, using the target view's laid-out position and size.
 */
package com.quasator.football.adapter.matchdetail.pre;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.matchdetail.pre.DorgariAisaRecommend;
import com.quasator.football.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.Collection;

/**
 * 狗哥推荐vs机构亚盘
 */
public class DorgariAHIndexAdapter extends BaseRecyclerAdapter<DorgariAisaRecommend> {
    /**
     * Formats to one decimal place. For example, "0.4567" times 100 gives 45.67, which shows as
     * "45.7%".
     */
    DecimalFormat mFloatFormat = new DecimalFormat("0.0");
    protected Context mContext = null;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the adapter, and it is
     * shared by all rows. Each badge task is posted with its holder as the token, so one rebind
     * can cancel just that row's task.
     */
    private final Handler mTipHandler = new Handler();
    public DorgariAHIndexAdapter(RecyclerView mRecyclerView, Collection<DorgariAisaRecommend> collection, int itemviewID) {
        super(mRecyclerView, collection, itemviewID);
        this.mContext = mRecyclerView.getContext();
    }

    @Override
    public void convert(final ViewCacheHolder holder, DorgariAisaRecommend itemObject, int position, boolean largerImg) {
        DorgariAisaRecommend it = itemObject;
        // Cancels a badge task from this holder's previous binding. Without this, a badge meant
        // for the old item could appear on the new one once the delay ran out.
        mTipHandler.removeCallbacksAndMessages(holder);
        clearTips((FrameLayout) holder.findViewCached(R.id.fl_home));
        clearTips((FrameLayout) holder.findViewCached(R.id.fl_away));
        // Each view that the branches below may recolor or re-background is passed to
        // restoreDefaults before the new item is bound.
        for (int id : new int[]{R.id.homeAh, R.id.awayAh, R.id.homeSupport, R.id.awaySupport, R.id.homeChance, R.id.awayChance}) {
            holder.restoreDefaults(id);
        }
        // Indexes into the handicap recommend list: 0 is the description, 1 is home and 2 is away,
        // and 4 and 6 are read below as chances. Both lists need at least seven entries, or get
        // throws IndexOutOfBoundsException.
        holder.setText2(R.id.homeAh, it.getAisa().getRecommend().get(1));
        holder.setText2(R.id.itemDesc, it.getAisa().getRecommend().get(0));
        holder.setText2(R.id.awayAh, it.getAisa().getRecommend().get(2));
        // 得到支持度推荐
        holder.setText2(R.id.homeSupport, mFloatFormat.format((Float.parseFloat(it.getSupport().getRecommend().get(4)) * 100)) + "%");
        holder.setText2(R.id.awaySupport, mFloatFormat.format((Float.parseFloat(it.getSupport().getRecommend().get(6)) * 100)) + "%");

        // Entries 4 and 6 must parse as floats, or parseFloat throws NumberFormatException. For
        // example, "0.52" times 100 gives 52.0, which shows as "52.0%".
        holder.setText2(R.id.homeChance, mFloatFormat.format((Float.parseFloat(it.getAisa().getRecommend().get(4)) * 100)) + "%");
        holder.setText2(R.id.awayChance, mFloatFormat.format((Float.parseFloat(it.getAisa().getRecommend().get(6)) * 100)) + "%");
        // 有推荐时高亮支持度和概率
        if (it.getAisa().getRecommendType() > 0) {
            // Any positive recommend type colors all four percentages. Only types 1 (home) and 2
            // (away) also highlight one handicap cell and add a badge.
            holder.setTextColor2(R.id.homeSupport, R.color.football_blue_color_3, mContext);
            holder.setTextColor2(R.id.awaySupport, R.color.football_blue_color_3, mContext);
            holder.setTextColor2(R.id.homeChance, R.color.football_blue_color_3, mContext);
            holder.setTextColor2(R.id.awayChance, R.color.football_blue_color_3, mContext);
        }
        if (it.getAisa().getRecommendType() == 1) {
            // 设置主队亚盘recommend
            holder.findViewCached(R.id.homeAh).setBackgroundResource(R.drawable.blue3_corner_backgroud);
            holder.setTextColor2(R.id.homeAh, R.color.white, mContext);
            // Runs 100 ms after now on the uptime clock, with the holder as the token. The delay
            // lets the handicap view be laid out first, since showTip reads its position and size.
            mTipHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    showTip((FrameLayout) holder.findViewCached(R.id.fl_home),
                            holder.findViewCached(R.id.homeAh));
                    holder.findViewCached(R.id.fl_home).postInvalidate();
                }
            }, holder, SystemClock.uptimeMillis() + 100);

        } else if (it.getAisa().getRecommendType() == 2) {
            // 设置客队亚盘recommend
            holder.findViewCached(R.id.awayAh).setBackgroundResource(R.drawable.blue3_corner_backgroud);
            holder.setTextColor2(R.id.awayAh, R.color.white, mContext);
            mTipHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    showTip((FrameLayout) holder.findViewCached(R.id.fl_away),
                            holder.findViewCached(R.id.awayAh));
                    holder.findViewCached(R.id.fl_away).postInvalidate();
                }
            }, holder, SystemClock.uptimeMillis() + 100);
        }
    }

    private static final String TIPS_TAG="tips";

    /**
     * findViewWithTag returns one match at a time, so the loop keeps removing views until no view
     * tagged "tips" is left.
     */
    private void clearTips(FrameLayout mParent) {
        View tip;
        while ((tip = mParent.findViewWithTag(TIPS_TAG)) != null) {
            mParent.removeView(tip);
        }
    }
    /**
     * Adds a 24 dp ImageView tagged "tips", centred on the bottom-right corner of bindingView.
     * getLeft and getTop are relative to bindingView's own parent, so the badge lines up when that
     * parent is mParent.
     */
    private void showTip(FrameLayout mParent,View bindingView) {

        float left = bindingView.getLeft();
        float top = bindingView.getTop();
        ImageView targetView = new ImageView(mContext);
        targetView.setTag(TIPS_TAG);
        int childSize = 24;
        childSize = DensityUtils.dip2px(mContext, childSize);
        int bindingViewW = bindingView.getWidth();
        int bindingViewH = bindingView.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(childSize, childSize);
        // Half the badge size is subtracted so the badge is centred on the corner. For example, at
        // density 2 the badge is 48 px; with left 100 and width 60, x = 100 + 60 - 24 = 136.
        targetView.setX(left + bindingViewW - childSize / 2);
        targetView.setY(top + bindingViewH - childSize / 2);
        targetView.setLayoutParams(params);
        targetView.setImageResource(R.drawable.ic_dogrirecommend);
        mParent.addView(targetView);
    }
}
