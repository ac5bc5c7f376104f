/*
 * Binds one recommendation-statistics record into a list row: overall count, hit count and rate, a
 * title, a competition block, and a tap that opens DayRecommendActivity with the record's id and
 * date. The constructor binds the views and builds two Link styles once per holder. bindData fills
 * the views, colours the rate by RateColorUtils, and hides the competition block unless its id
 * parses to a positive integer. It then runs LinkBuilder over the composed competition strings so
 * their digits (and, for the rate, slashes and percent signs) are drawn bold in a set colour.
 */
package com.quasator.football.adapter.recommend.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.ui.activity.recommend.DayRecommendActivity;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.misc.RateColorUtils;
import com.galrifen.corelibrary.entity.recommend.RecommendStatis;

import java.util.regex.Pattern;

public class RecommendStaitsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textAll)
    TextView textAll;

    @BindView(R.id.textHit)
    TextView textHit;

    @BindView(R.id.textAccuracy)
    TextView textAccuracy;

    @BindView(R.id.textPercentSign)
    TextView textPercentSign;

    @BindView(R.id.textLeagueName)
    TextView textLeagueName;

    @BindView(R.id.textPreAll)
    TextView textPreAll;

    @BindView(R.id.textPreHit)
    TextView textPreHit;

    @BindView(R.id.textPreAccurancy)
    TextView textPreAccurancy;

    @BindView(R.id.imageLeagues)
    ImageView imageLeagues;

    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.linearComp)
    LinearLayout linearComp;


    Context context;

    /**
     * Both styles live as long as the holder and are reused on every bind; blueLink's colour is
     * overwritten on each bind, so it always holds the colour of the last row bound.
     */
    Link whiteLink, blueLink;
    View itemView;

    public RecommendStaitsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        this.itemView = itemView;
        // The character class matches single digits or slashes; 11 sp is converted to pixels so
        // the highlighted digits keep the row's font scale.
        whiteLink = new Link(Pattern.compile("[0-9///]")).setTextColor(context.getResources().getColor(R.color.white)).setTextSize(DensityUtils.sp2px(context, 11)).setBold(true).setHighlightAlpha(.4f)
                .setUnderlined(false);

        ButterKnife.bind(this, itemView);
        // With the trailing star the pattern matches whole runs such as "62/100" or "75%", so the
        // rate and its percent sign take one colour together.
        blueLink = new Link(Pattern.compile("[0-9/%]*")).setTextColor(context.getResources().getColor(R.color.c_1c8bfe)).setTextSize(DensityUtils.sp2px(context, 11)).setBold(true).setHighlightAlpha(.4f)
                .setUnderlined(false);
    }

    /**
     * Any failure, including null, non-numeric text or a value beyond int range such as
     * "3000000000", yields defaultValue rather than throwing.
     */
    private int parseIntOrDefault(String value, int defaultValue) {
        int result;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public void bindData(final RecommendStatis recommend) {
        // The listener is replaced on each bind, so a recycled row always opens the record it
        // currently shows; recommend is final so the anonymous class can capture it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(itemView.getContext(), DayRecommendActivity.class);
                intent.putExtra("id", recommend.getId());
                intent.putExtra("date", recommend.getStatis_date());
                context.startActivity(intent);
            }
        });

        textAll.setText(recommend.getRecom_count());
        textHit.setText(recommend.getHit_count());
        textAccuracy.setText(recommend.getRecom_rate_show());
        // The same colour resource is applied to the rate and its percent sign so the two read as
        // one value.
        int color = RateColorUtils.getRateColor(recommend.getRecom_rate_show());
        textPercentSign.setTextColor(context.getResources().getColor(color));
        textAccuracy.setTextColor(context.getResources().getColor(color));
        textTitle.setText(recommend.getStatis_title());
        textLeagueName.setText(recommend.getCompetition_name_zh());

        // An empty id, "0", "-3" or "abc" hides the competition block; "12" shows it.
        if (TextUtils.isEmpty(recommend.getCompetition_id()) || parseIntOrDefault(recommend.getCompetition_id(), 0) <= 0) {
            //隐藏
            linearComp.setVisibility(View.GONE);
        } else {
            linearComp.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImageWithPlaceholder(context, recommend.getCompetition_logo(), imageLeagues, R.drawable.ic_default_competition);
        // Each line is a localized prefix, the value and a localized suffix; whiteLink later picks
        // the digits out of the combined text.
        textPreAll.setText(context.getString(R.string.all_recommend) + recommend.getCompetition_recom() + context.getString(R.string.tip_recommend_count));
        textPreHit.setText(context.getString(R.string.recommend_hit) + recommend.getCompetition_hit() + context.getString(R.string.tip_recommend_count));
        textPreAccurancy.setText(context.getString(R.string.recommend_accuracy) + recommend.getCompetition_rate_show() + context.getString(R.string.percent_sign));
        LinkBuilder.on(textPreAll).addLink(whiteLink).build();
        LinkBuilder.on(textPreHit).addLink(whiteLink).build();
        int color2 = RateColorUtils.getRateColor(recommend.getCompetition_rate_show());
        // The colour is set before build() so this row's competition rate colour is the one
        // applied, not the previous row's.
        blueLink.setTextColor(context.getResources().getColor(color2));
        LinkBuilder.on(textPreAccurancy).addLink(blueLink).build();
    }

}
