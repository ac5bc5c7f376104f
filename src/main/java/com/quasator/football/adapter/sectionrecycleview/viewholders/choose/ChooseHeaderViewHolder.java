/*
 * Header row of the competition-choosing list: ButterKnife fills group_name from the row view in
 * the constructor, and bindData writes the section title into it, ignoring the position argument.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.choose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

public class ChooseHeaderViewHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.group_name)
    FontTextView group_name;

    public ChooseHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(int position, String name){
        group_name.setText(name);
    }
}
