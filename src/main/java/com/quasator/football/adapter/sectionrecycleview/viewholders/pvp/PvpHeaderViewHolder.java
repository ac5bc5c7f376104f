/*
 * Fills the header row of a group standings grid with a group label derived from the section index
 * and the Chinese names of the first four teams as column titles. ButterKnife binds the five text
 * views in the constructor, so bindData depends on that binding having run first.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.pvp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupPvpEntity;

import java.util.List;

/**
 * pvp积分表头
 */
public class PvpHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.group_name)
    TextView txtRank;

    @BindView(R.id.team1)
    TextView txtValue1;

    @BindView(R.id.team2)
    TextView txtValue2;
    @BindView(R.id.team3)
    TextView txtValue3;

    @BindView(R.id.team4)
    TextView txtValue4;


    public PvpHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void bindData(int sectionIndex, List<CupPvpEntity> entityList) {
        // With fewer than four entries nothing is written, so a recycled header keeps whatever
        // text it showed before.
        if (entityList == null || entityList.size() < 4) {
            return;
        }
        // Index 0 to 5 maps to the letters A to F; any other index appends no letter and leaves
        // only the suffix. For example, sectionIndex 2 gives "C组".
        StringBuffer buffer = new StringBuffer();
        if (sectionIndex == 0) {
            buffer.append("A");
        } else if (sectionIndex == 1) {
            buffer.append("B");
        } else if (sectionIndex == 2) {
            buffer.append("C");
        } else if (sectionIndex == 3) {
            buffer.append("D");
        }  else if (sectionIndex == 4) {
            buffer.append("E");
        }  else if (sectionIndex == 5) {
            buffer.append("F");
        }
        buffer.append("组");
        txtRank.setText(buffer.toString());

        txtValue1.setText(entityList.get(0).getTeam_name_zh());
        txtValue2.setText(entityList.get(1).getTeam_name_zh());
        txtValue3.setText(entityList.get(2).getTeam_name_zh());
        txtValue4.setText(entityList.get(3).getTeam_name_zh());

    }


}
