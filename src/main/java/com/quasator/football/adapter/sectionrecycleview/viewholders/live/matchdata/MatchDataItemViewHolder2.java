/*
 * Row that shows only the left and right value texts of a comparison, writing "0" for a side whose
 * text is empty. Binding the same item instance again is skipped, and clicks go to the listener
 * set through setState with position, subPosition and the item.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.StringUtils;

/**
 * 只有显示左右的情况
 */
public class MatchDataItemViewHolder2 extends DataViewHolder<MatchDetailCompare>
        implements View.OnClickListener {

    private int position;
    private int subPosition;
    private MatchDetailCompare item;
    private String label = null;

    @BindView(R.id.txt_team1_value)
    TextView txtLeftValue;

    @BindView(R.id.txt_team2_value)
    TextView txtRightValue;

    protected Context context3 = null;
    public ItemClickListener listener = null;
    // constructor
    public MatchDataItemViewHolder2(View itemView, Context context) {
        super(itemView, context);
        this.context3 = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until setState has supplied a listener.
        if (listener != null) {
            listener.onItemClick(v, position, subPosition, item);
        }
    }

    @Override
    public void setState(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(int position, int subPosition, MatchDetailCompare item) {
        // The same instance returns early, so its position and texts stay as they were first
        // bound.
        if (item == null || this.item == item) {
            return;
        }
        this.position = position;
        this.subPosition = subPosition;
        this.item = item;
        // Emptiness is judged by StringUtils.isEmpty; e.g. an empty show_left displays "0", while
        // "3" displays "3".
        if (StringUtils.isEmpty(item.getShow_left())) {
            txtLeftValue.setText("0");
        }else {
            txtLeftValue.setText(item.getShow_left());
        }
        if (StringUtils.isEmpty(item.getShow_right())) {
            txtRightValue.setText("0");
        }else {
            txtRightValue.setText(item.getShow_right());
        }
    }
}
