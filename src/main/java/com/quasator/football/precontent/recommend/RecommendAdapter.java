/*
 * Renders recommendation rows that show two values for home and away, their percentages and a
 * description, and highlights the recommended side with a tip icon. convert fills the texts from
 * fixed indices of the getAisa() and getSupport() recommend lists, resets the reused views and
 * removes any old icons, then applies the highlight for recommendType 1 (home) or 2 (away). The
 * icon needs the target view's laid-out bounds, so it is added by a Runnable posted 100 ms later
 * on a shared Handler, with the holder as the token so the next bind of that holder can cancel it.
 */
package com.quasator.football.precontent.recommend;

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

public class RecommendAdapter extends BaseRecyclerAdapter<DorgariAisaRecommend> {

    /**
     * Keeps one decimal place, e.g. 0.456 times 100 is 45.6 and is shown as "45.6".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Marks icons added by addTipIcon so removeTipIcons can tell them apart from the layout's own
     * children.
     */
    private static final String TAG = "tips";

    protected android.content.Context context = null;
    /**
     * Bound to the looper of the thread that creates the adapter; every posted tip uses its holder
     * as the token.
     */
    private final Handler mTipHandler = new Handler();


    public RecommendAdapter(RecyclerView view, Collection<DorgariAisaRecommend> datas, int itemLayoutId) {
        super(view, datas, itemLayoutId);
        context = view.getContext();
    }

    @Override
    public void convert(final ViewCacheHolder holder, DorgariAisaRecommend item, int position, boolean isScrolling) {
        // Index 0 of the getAisa() list goes to itemDesc, 1 to homeAh, 2 to awayAh, and 4 and 6 to
        // the chance texts, so that list needs at least 7 entries.
        holder.setText2(R.id.homeAh, item.getAisa().getRecommend().get(1));
        holder.setText2(R.id.itemDesc, item.getAisa().getRecommend().get(0));
        holder.setText2(R.id.awayAh, item.getAisa().getRecommend().get(2));
        // Fractions are shown as percentages: "0.625" becomes 62.5 and is shown as "62.5%";
        // indices 4 and 6 of the support list must hold numbers.
        holder.setText2(R.id.homeSupport, decimalFormat.format(Float.parseFloat(item.getSupport().getRecommend().get(4)) * 100) + "%");
        holder.setText2(R.id.awaySupport, decimalFormat.format(Float.parseFloat(item.getSupport().getRecommend().get(6)) * 100) + "%");
        holder.setText2(R.id.homeChance, decimalFormat.format(Float.parseFloat(item.getAisa().getRecommend().get(4)) * 100) + "%");
        holder.setText2(R.id.awayChance, decimalFormat.format(Float.parseFloat(item.getAisa().getRecommend().get(6)) * 100) + "%");

        // Cancels a tip still pending from this holder's previous bind, so an icon cannot be added
        // to a row that now shows another item.
        mTipHandler.removeCallbacksAndMessages(holder);
        // A recycled holder may still carry another item's highlight, so its views are reset
        // before any highlight is applied.
        holder.restoreDefaults(R.id.homeAh);
        holder.restoreDefaults(R.id.awayAh);
        holder.restoreDefaults(R.id.homeSupport);
        holder.restoreDefaults(R.id.awaySupport);
        holder.restoreDefaults(R.id.homeChance);
        holder.restoreDefaults(R.id.awayChance);
        // Old icons are removed by tag, so each side has at most one icon after a rebind.
        removeTipIcons((FrameLayout) holder.findViewCached(R.id.fl_home));
        removeTipIcons((FrameLayout) holder.findViewCached(R.id.fl_away));

        // Any positive type recolors the four percentage texts; only types 1 and 2 also mark a
        // side.
        if (item.getAisa().getRecommendType() > 0) {
            holder.setTextColor2(R.id.homeSupport, R.color.football_blue_color_3, context);
            holder.setTextColor2(R.id.awaySupport, R.color.football_blue_color_3, context);
            holder.setTextColor2(R.id.homeChance, R.color.football_blue_color_3, context);
            holder.setTextColor2(R.id.awayChance, R.color.football_blue_color_3, context);
        }

        if (item.getAisa().getRecommendType() == 1) {
            holder.findViewCached(R.id.homeAh).setBackgroundResource(R.drawable.blue3_corner_backgroud);
            holder.setTextColor2(R.id.homeAh, R.color.white, context);

            // Posted 100 ms later because addTipIcon reads homeAh's left, top, width and height,
            // which are only known after layout.
            mTipHandler.postAtTime(new Runnable() {
                public void run() {
                    addTipIcon((FrameLayout) holder.findViewCached(R.id.fl_home),holder.findViewCached(R.id.homeAh));
                    holder.findViewCached(R.id.fl_home).postInvalidate();

                }
            }, holder, SystemClock.uptimeMillis() + 100);

        } else if (item.getAisa().getRecommendType() == 2) {
            holder.findViewCached(R.id.awayAh).setBackgroundResource(R.drawable.blue3_corner_backgroud);
            holder.setTextColor2(R.id.awayAh, R.color.white, context);

            mTipHandler.postAtTime(new Runnable() {
                public void run() {
                    addTipIcon((FrameLayout) holder.findViewCached(R.id.fl_away), holder.findViewCached(R.id.awayAh));
                    holder.findViewCached(R.id.fl_away).postInvalidate();
                }
            }, holder, SystemClock.uptimeMillis() + 100);
        }

    }

    private void addTipIcon(FrameLayout parent, View view) {
        float x = view.getLeft();
        float y = view.getTop();

        //创建ImageView
        ImageView tipView = new ImageView(context);
        tipView.setTag(TAG);
        // 24 dp converted to pixels for the screen density, e.g. 72 px at a density of 3.
        int size = DensityUtils.dpToPx(context, 24);
        int picWidth = size;
        int PicHeight = size;
        int btnWidth = view.getWidth();
        int btnHeight = view.getHeight();
        //设置布局显示的参数
        FrameLayout.LayoutParams pramas = new FrameLayout.LayoutParams(picWidth, PicHeight);
        // The icon is centered on the view's bottom-right corner: for a view at left 40, top 10,
        // sized 120 by 48 px, with a 72 px icon, x = 40 + 120 - 36 = 124 and y = 10 + 48 - 36 =
        // 22.
        tipView.setX(x + btnWidth - picWidth / 2);
        tipView.setY(y + btnHeight - PicHeight / 2);

        tipView.setLayoutParams(pramas);
        tipView.setImageResource(R.drawable.ic_dogrirecommend);

        parent.addView(tipView);

    }

    private void removeTipIcons(FrameLayout parent) {
        // Walks from the last child down, so removing one does not shift the indices still to be
        // checked.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (TAG.equals(parent.getChildAt(i).getTag())) {
                parent.removeViewAt(i);
            }
        }
    }

}
