/*
 * Header holder for a standings group. It shows the text "Group " followed by the group name in
 * its single TextView.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.china;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

public class ChinaIntegralHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.group_name)
    TextView txtGroupName;

    public ChinaIntegralHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Example: groupName "A" displays "Group A". A null name is appended as the text "null".
     */
    public void setGroupName(int groupType, String groupName) {
        StringBuffer head = new StringBuffer();
        head.append("Group ").append(groupName);
        txtGroupName.setText(head.toString());
    }
}
