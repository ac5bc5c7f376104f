/*
 * Shows one ranking-table line for an entity. bind fills in the ranking and team name, lays the
 * value list out as a single-row grid of white text cells, and shades odd and even rows
 * differently. Taps on the rl_ll layout go to the inherited state listener, together with the row
 * index and the entity saved by the last bind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.team.TeamRankDetailEntity;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.utils.ViewBackgroundUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamRankItemViewHolder extends DataViewHolder<String> implements View.OnClickListener {
    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;
    @BindView(R.id.tv_rakeing)
    TextView tv_rakeing;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_ll)
    RelativeLayout rl_ll;
    private BaseRecyclerAdapter<String> adapter = null;
    private View rootView;

    int index;
    int position;

    /**
     * Entity from the latest bind, passed back on click.
     */
    private TeamRankDetailEntity rankDetail;

    public TeamRankItemViewHolder(View parent, Context context) {
        super(parent, context);
        this.rootView = parent;
        ButterKnife.bind(this, parent);
        // Only this inner layout reports clicks, not the whole item view.
        rl_ll.setOnClickListener(this);
        setupAdapter();
    }


    private void setupAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        horizontal_recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new BaseRecyclerAdapter<String>(horizontal_recyclerView, null, R.layout.item_textview) {

            @Override
            public void convert(ViewCacheHolder holder, String s, int position, boolean isScrolling) {

                holder.setText2(R.id.textView, s);
                holder.setTextColor2(R.id.textView, R.color.white, TeamRankItemViewHolder.this.context);
            }
        };
    }

    public void bind(TeamRankDetailEntity rankDetail, int index) {
        this.rankDetail = rankDetail;
        this.index = index;
        List<String> values = new ArrayList<>();
        // The adapter receives a copy rather than the entity's own list.
        values.addAll(rankDetail.getValueList());

        // Adding an empty string makes this call use the String overload of setText.
        tv_rakeing.setText(rankDetail.getRanking() + "");
        tv_name.setText(rankDetail.getTeam_name_zh());
        // One column per value keeps all the values on a single row.
        horizontal_recyclerView.setLayoutManager(new GridLayoutManager(context, values.size()));
        adapter.refresh(values);
        horizontal_recyclerView.setAdapter(adapter);
        // Alternate row backgrounds
        if (index % 2 == 1) {
            // Odd indexes get c_454545 and even ones c_2A2C3A, so index 3 gives c_454545 and index
            // 4 gives c_2A2C3A.
            ViewBackgroundUtils.setBackground(rootView, context.getResources().getDrawable(R.color.c_454545));
        } else {
            ViewBackgroundUtils.setBackground(rootView, context.getResources().getDrawable(R.color.c_2A2C3A));
        }


    }


    @Override
    public void bindData(int group, int position, String data) {

    }

    @Override
    public void onClick(View v) {
        if (state != null) {
            // The group is always 0 here, and the row index goes in the child slot.
            state.onItemClick(v, 0, index, rankDetail);
        }
    }

}
