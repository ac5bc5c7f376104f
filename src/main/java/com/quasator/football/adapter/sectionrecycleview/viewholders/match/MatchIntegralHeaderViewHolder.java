/*
 * Header row holder that keeps the given context and runs ButterKnife.bind against the row view in
 * its constructor. It also implements View.OnClickListener and exposes render taking a
 * DateMatchVo.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quasator.football.bean.match.DateMatchVo;

public class MatchIntegralHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected Context mContext = null;

    public MatchIntegralHeaderViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        ButterKnife.bind(this, view);
    }


    public void render(DateMatchVo date) {
    }

    @Override
    public void onClick(View v) {
    }
}
