/*
 * Row that shows yellow and red card counts for the home and away sides in four text views. Each
 * count that is empty or "0" is shown as blank, except when the current match's status is 6, in
 * which case it is shown as "0". Unlike the other comparison rows, it rebinds even when the same
 * item instance comes again.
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
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.StringUtils;

// 红黄牌数据
public class MatchDataItemViewHolder3 extends DataViewHolder<MatchDetailCompare>
        implements View.OnClickListener {

    private int position;
    private int subPosition;
    private MatchDetailCompare item;
    private String label = null;
    @BindView(R.id.txt_home_ycard)
    TextView mHomeYCard;
    @BindView(R.id.txt_home_rcard)
    TextView mHomeRCard;
    @BindView(R.id.txt_away_ycard)
    TextView mAwayYCard;
    @BindView(R.id.txt_away_rcard)
    TextView mAwayRCard;

    protected Context context4 = null;
    public ItemClickListener listener = null;
    // constructor
    public MatchDataItemViewHolder3(View itemView, Context context) {
        super(itemView, context);
        this.context4 = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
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
        // Only null is skipped; the same instance is drawn again, so a change in match status is
        // picked up.
        if(item == null) {
            return;
        }
        this.position = position;
        this.subPosition = subPosition;
        this.item = item;
        // Fallback text for counts that are empty or "0": blank by default, "0" when the status is
        // 6.
        String disPlay = "";
        // Expects CurrentMatchData to hold a match entity here, since the chain is dereferenced
        // without a null check.
        if(CurrentMatchData.getInstance().getMatchExEntity().getMatchStatus() == 6) {
            disPlay = "0";
        }
        // Mapping: show_left and show_left_2 fill the home yellow and red cards, and show_right
        // and show_right_2 fill the away yellow and red cards.
        mHomeYCard.setText(valueOrDefault(item.getShow_left(), disPlay));
        mHomeRCard.setText(valueOrDefault(item.getShow_left_2(), disPlay));
        mAwayYCard.setText(valueOrDefault(item.getShow_right(), disPlay));
        mAwayRCard.setText(valueOrDefault(item.getShow_right_2(), disPlay));
    }

    /**
     * Returns df for empty input or exactly "0", otherwise the input: "0" with df "" gives "", "2"
     * gives "2".
     */
    private String valueOrDefault(String input, String df) {
        if (StringUtils.isEmpty(input) || "0".equals(input)) {
            return df;
        } else {
            return input;
        }
    }
}
