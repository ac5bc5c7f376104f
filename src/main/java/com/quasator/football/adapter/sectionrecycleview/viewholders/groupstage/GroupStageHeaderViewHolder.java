/*
 * Header row of the group-stage list: the constructor binds group_name through ButterKnife, and
 * bindData shows the given group name in it.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

public class GroupStageHeaderViewHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.group_name)
    TextView group_name;


    public GroupStageHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public void bindData(String name){
        group_name.setText(name);
    }

}
