/*
 * Fills a ranking table header. The first two labels of a list go into the rank and name columns,
 * and the remaining labels fill a single-row grid with one column per label. The constructor binds
 * the views and builds the grid adapter, but the adapter is attached only when bindRankHeader
 * runs. The inherited three-argument bindData and the click handler do nothing.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.player;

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

public class PlayerRankHeaderViewHolder extends DataViewHolder<String> implements View.OnClickListener {

    @BindView(R.id.horizontal_recyclerView)
    RecyclerView horizontal_recyclerView;
    @BindView(R.id.tv_rakeing)
    TextView tv_rakeing;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private View rootView;
    private BaseRecyclerAdapter<String> adapter = null;

    public PlayerRankHeaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.rootView = itemView;
        ButterKnife.bind(this, itemView);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // This five-column layout holds only until bindRankHeader replaces it with one sized to
        // the number of remaining labels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        horizontal_recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new BaseRecyclerAdapter<String>(horizontal_recyclerView, null, R.layout.item_textview) {
            @Override
            public void convert(ViewCacheHolder holder, String entity, int position, boolean isScrolling) {
                holder.setText2(R.id.textView, entity);
                holder.setTextColor2(R.id.textView, R.color.white, PlayerRankHeaderViewHolder.this.context);
            }
        };
    }

    @Override
    public void bindData(int groupPosition, int position, String title) {

    }

    // the first two entries are the rank and name column titles, the rest go into the grid
    public void bindRankHeader(final List<String> items, int matchType) {
        // Copying keeps the caller's list unchanged when the first two labels are removed below.
        List<String> head = new ArrayList<>();
        for (String item : items) {
            head.add(item);
        }
        // Needs at least three labels; with two or fewer the header is left as it was. Example:
        // [Rank, Player, Goals, Assists] sets the two column titles and a two-column grid showing
        // Goals and Assists.
        if (head.size() > 2) {
            String title = head.get(0);
            String name = head.get(1);

            tv_rakeing.setText(title);
            tv_name.setText(name);

            // remove(Object) drops the first equal element, which here is the one at index 0. The
            // name is then the new first element.
            head.remove(title);
            head.remove(name);

            horizontal_recyclerView.setLayoutManager(new GridLayoutManager(context, head.size()));
            adapter.refresh(head);
            horizontal_recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
