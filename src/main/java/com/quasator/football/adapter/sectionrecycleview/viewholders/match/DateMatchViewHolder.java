/*
 * Wraps a row view for the match list whose bind takes a DateMatchVo. The constructor keeps the
 * Context and lets ButterKnife bind the view's annotated fields, while bind and onClick have empty
 * bodies.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quasator.football.bean.match.DateMatchVo;

public class DateMatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected Context context = null;

    public DateMatchViewHolder(View view, Context ctx) {
        super(view);
        this.context = ctx;
        ButterKnife.bind(this, view);
    }

    public void bind(DateMatchVo dateMatchVo) {
    }

    @Override
    public void onClick(View v) {
    }
}
