/*
 * Shows one PreContent entry as a single-column row: a title above content that getSingle supplies
 * and parseStyledText turns into styled text. ButterKnife fills the two TextViews in the
 * constructor, before any bindData call.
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
import com.quasator.football.utils.StyledTextUtils;

public class PreContentSingleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textContent)
    TextView textContent;

    public PreContentSingleViewHolder(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The single-column layout: the title as given and getSingle as styled text. A null item
     * leaves both texts empty.
     */
    public void bindData(int position, PreContent preContent) {
        textTitle.setText(preContent == null ? null : preContent.getRecommend_title());
        // The null check runs before parseStyledText, so a null item never reaches it; a non-null
        // item whose getSingle is null is passed on as it is.
        textContent.setText(preContent == null ? null : StyledTextUtils.parseStyledText(preContent.getSingle()));
    }
}
