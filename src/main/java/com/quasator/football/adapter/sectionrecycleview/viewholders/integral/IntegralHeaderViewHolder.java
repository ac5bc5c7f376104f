/*
 * Holds one section-header row of a RecyclerView list: ButterKnife fills textView from the
 * R.id.group_name view at construction, and bindTitle writes the given title into it.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

public class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.group_name)
    TextView textView;

    public IntegralHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindTitle(String title) {
        textView.setText(title);
    }
}
