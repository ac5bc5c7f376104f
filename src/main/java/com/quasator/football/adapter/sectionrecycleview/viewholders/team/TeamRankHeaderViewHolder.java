/*
 * Shows one ranking-table line: a ranking and a name go into two text views, and the remaining
 * strings fill a single-row grid RecyclerView. setupAdapter builds the adapter once in the
 * constructor. bindRanks reuses that adapter and resizes the grid to the number of remaining
 * strings on each call.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.adapter.holder.DataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeamRankHeaderViewHolder extends DataViewHolder<String> implements View.OnClickListener {
    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;
    @BindView(R.id.tv_rakeing)
    TextView tv_rakeing;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Created once in setupAdapter and refilled on every bindRanks call.
     */
    private BaseRecyclerAdapter<String> adapter = null;
    private View rootView;

    public TeamRankHeaderViewHolder(View parent, Context context) {
        super(parent, context);
        this.rootView = parent;
        ButterKnife.bind(this, parent);
        setupAdapter();
    }


    private void setupAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        horizontal_recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with null data; each cell shows one string in white.
        adapter = new BaseRecyclerAdapter<String>(horizontal_recyclerView, null, R.layout.item_textview) {

            @Override
            public void convert(ViewCacheHolder holder, String s, int position, boolean isScrolling) {

                holder.setText2(R.id.textView, s);
                holder.setTextColor2(R.id.textView, R.color.white, TeamRankHeaderViewHolder.this.context);
            }
        };
    }

    // The first two values are the ranking and the name; the rest go into the grid
    public void bindRanks( List<String> valueList, int index) {
        // Copying keeps the caller's list intact when the first two entries are removed below.
        List<String> values=new ArrayList<>();
        for (String s : valueList) {
            values.add(s);
        }

        // With two or fewer entries nothing is updated, and the views keep what they showed
        // before.
        if (values.size() > 2) {
            String rank = values.get(0);
            String name = values.get(1);
            tv_rakeing.setText(rank);
            tv_name.setText(name);
            // remove(Object) drops the first equal element. Each value is at the front when it is
            // removed, so exactly the first two entries go: ["1", "Team", "10", "7"] leaves ["10",
            // "7"].
            values.remove(rank);
            values.remove(name);
            // The span count equals the number of remaining values, so they all sit in one row;
            // four values give four columns.
            horizontal_recyclerView.setLayoutManager(new GridLayoutManager(context, values.size()));
            adapter.refresh(values);
            horizontal_recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void bindData(int position, int index, String data) {

    }

    @Override
    public void onClick(View v) {

    }

}
