/*
 * Fills the three column headings of a rank table from a list of strings, in the order name,
 * total, rank.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;

import java.util.List;

public class LiveTeamPlayerRankHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_rank)
    TextView txtRank;

    public LiveTeamPlayerRankHeaderViewHolder(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing for a null or empty list. Otherwise it reads indices 0, 1 and 2, so a non-empty
     * list is expected to hold all three headings.
     */
    public void bind(List<String> headers) {
        if (headers != null && headers.size() > 0) {
            txtName.setText(headers.get(0));
            txtTotal.setText(headers.get(1));
            txtRank.setText(headers.get(2));
        }
    }
}
