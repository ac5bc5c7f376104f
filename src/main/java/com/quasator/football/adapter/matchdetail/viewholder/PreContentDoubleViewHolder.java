/*
 * Shows one PreContent entry as a two-column row: a plain title above home and away texts, both
 * run through StyledTextUtils.parseStyledText. ButterKnife fills the view fields once in the
 * constructor, and bindData can then be called again each time the holder is recycled.
 */
package com.quasator.football.adapter.matchdetail.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.matchdetail.PreContent;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.StyledTextUtils;

public class PreContentDoubleViewHolder extends RecyclerView.ViewHolder {
    Logger2 logger=Logger2.getLogger(PreContentDoubleViewHolder.class);
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textLeft)
    TextView textLeft;
    @BindView(R.id.textRight)
    TextView textRight;

    public PreContentDoubleViewHolder(View itemView, Context context) {
        super(itemView);
        // Fills the @BindView fields from itemView; bindData relies on this, since the fields are
        // null until it has run.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Requires a non-null preContent, because each getter is called on it directly; position is
     * not read.
     */
    public void bindData(int position, PreContent preContent) {
        textTitle.setText(preContent.getRecommend_title());
        textLeft.setText(StyledTextUtils.parseStyledText(preContent.getHome()));
        textRight.setText(StyledTextUtils.parseStyledText(preContent.getAway()));
    }
}
