/*
 * Shows the home and away descriptions of a TriggerScreenDescVo side by side, styling ranges of
 * each text with the colors and font sizes from its style list. bindDesc picks an alternating
 * background from the row index and shows a more arrow on a side only when that side has
 * second-level data. Only such a side is made clickable, and then both texts are filled. onClick
 * tells the sides apart by the clicked view and passes that side's second-level data, with the row
 * position, to the ItemClickListener.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.live.DescriptStyleVo;
import com.quasator.football.bean.match.live.TriggerScreenDescVo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;

public class LiveOnewordHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.rl_away)
    RelativeLayout rlAway;
    @BindView(R.id.image_home_more)
    ImageView moreHomeImage;
    @BindView(R.id.image_away_more)
    ImageView moreAwayImage;
    @BindView(R.id.txt_homedesc)
    TextView txtHomeDesc;
    @BindView(R.id.txt_awaydesc)
    TextView txtAwayDesc;

    private TriggerScreenDescVo screenDesc;
    private int position, subPosition;

    protected Context context = null;
    /**
     * Set by the owner through setListener; while it is null, clicks are ignored.
     */
    public ItemClickListener listener = null;

    public LiveOnewordHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called only when the away text is not empty. Each style entry covers the half-open range
     * from begin_index to begin_index plus length, so begin 2 with length 3 styles characters 2 to
     * 4; a range past the end of the text makes setSpan throw.
     */
    private void bindAwayDesc() {
        if (screenDesc.getAway_style() != null && screenDesc.getAway_style().size() > 0) {

            SpannableStringBuilder builder = new SpannableStringBuilder(screenDesc.getAway_desc());
            // Worked example: "#FF0000" gives 0xFF0000 - 0x1000000 = 0xFFFF0000. An 8-digit color
            // overflows parseInt and throws.
            for (DescriptStyleVo _vo : screenDesc.getAway_style()) {
                // "#RRGGBB" is turned into an opaque ARGB color
                if (!StringUtils.isEmpty(_vo.getColor()))
                    builder.setSpan(new ForegroundColorSpan(Integer.parseInt(
                            _vo.getColor().replace("#", ""), 16) - 0x1000000), _vo.getBegin_index(), _vo.getBegin_index() + _vo.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // font is a whole number of dp converted to pixels; text that is not an integer
                // makes parseInt throw.
                if (!StringUtils.isEmpty(_vo.getFont()))
                    builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(context, Integer.parseInt(_vo.getFont()))),
                            _vo.getBegin_index(), _vo.getBegin_index() + _vo.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtAwayDesc.setText(builder);
        } else {
            txtAwayDesc.setText(screenDesc.getAway_desc());
        }
    }

    /**
     * Same steps as bindAwayDesc, applied to the home text and the home style list.
     */
    private void bindHomeDesc() {
        if (screenDesc.getHome_style() != null && screenDesc.getHome_style().size() > 0) {

            SpannableStringBuilder builder = new SpannableStringBuilder(screenDesc.getHome_desc());
            for (DescriptStyleVo _vo : screenDesc.getHome_style()) {
                // "#RRGGBB" is turned into an opaque ARGB color
                if (!StringUtils.isEmpty(_vo.getColor()))
                    builder.setSpan(new ForegroundColorSpan(Integer.parseInt(
                            _vo.getColor().replace("#", ""), 16) - 0x1000000), _vo.getBegin_index(), _vo.getBegin_index() + _vo.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!StringUtils.isEmpty(_vo.getFont()))
                    builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(context, Integer.parseInt(_vo.getFont()))),
                            _vo.getBegin_index(), _vo.getBegin_index() + _vo.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtHomeDesc.setText(builder);
        } else {
            txtHomeDesc.setText(screenDesc.getHome_desc());
        }
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * position and subPosition are set before the early return, so rebinding the same instance
     * records the new index while keeping its views, backgrounds included, as they were.
     */
    public void bindDesc(int index, int position, TriggerScreenDescVo vo) {
        this.subPosition = 0;
        this.position = index;
        if (null == vo || screenDesc == vo) return;

        // Even rows use one background color and odd rows the other: index 3 gets c_454545.
        if (index % 2 == 0) {
            ViewBackgroundUtils.setBackground(rlHome, context.getResources().getDrawable(R.color.recommend_stat_content_color));
            ViewBackgroundUtils.setBackground(rlAway, context.getResources().getDrawable(R.color.recommend_stat_content_color));

        } else {
            ViewBackgroundUtils.setBackground(rlHome, context.getResources().getDrawable(R.color.c_454545));
            ViewBackgroundUtils.setBackground(rlAway, context.getResources().getDrawable(R.color.c_454545));
        }
        screenDesc = vo;
        if (screenDesc.getHomeSecondData() == null) {
            moreHomeImage.setVisibility(View.INVISIBLE);
            rlHome.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // turned off after it.
            rlHome.setClickable(false);
        } else {
            moreHomeImage.setVisibility(View.VISIBLE);
            // The click listener is attached only when the side has second-level data.
            rlHome.setOnClickListener(this);
        }

        if (screenDesc.getAwaySecondData() == null) {
            moreAwayImage.setVisibility(View.INVISIBLE);
            rlAway.setOnClickListener(null);
            rlAway.setClickable(false);
        } else {
            moreAwayImage.setVisibility(View.VISIBLE);
            rlAway.setOnClickListener(this);
        }


        // An empty text is cleared rather than skipped, so a recycled row does not keep the
        // previous description.
        if (!StringUtils.isEmpty(screenDesc.getHome_desc())) {
            bindHomeDesc();
        } else {
            txtHomeDesc.setText("");
        }
        if (!StringUtils.isEmpty(screenDesc.getAway_desc())) {
            bindAwayDesc();
        } else {
            txtAwayDesc.setText("");
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * screenDesc comes from the latest bindDesc, and a side only reaches here when its
     * second-level data was non-null at bind time.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            if (view == rlAway) {
                listener.onItemClick(view, subPosition, position, screenDesc.getAwaySecondData());
            } else if (view == rlHome) {
                listener.onItemClick(view, subPosition, position, screenDesc.getHomeSecondData());

            }

        }
    }
}
