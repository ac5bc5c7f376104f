/*
 * Shows one statistic row from a MatchDetailCompare: a left value, a right value and a type name.
 * It also reports taps on the whole row to an ItemClickListener. The constructor binds the three
 * TextViews through ButterKnife and makes the holder the row's click handler, and setState
 * supplies the listener. bindData records the positions and the compare object that onClick later
 * passes back, and hides the row instead of filling it when the left value is empty or both values
 * are "0".
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.listener.ItemClickListener;

public class MatchDataItemViewHolder4  extends DataViewHolder<MatchDetailCompare> implements View
        .OnClickListener{

    @BindView(R.id.txt_team1_value)
    TextView txtLeftValue;
    @BindView(R.id.txt_team2_value)
    TextView txtRightValue;
    @BindView(R.id.txt_type_name)
    TextView txtTypeName;

    private int groupIndex;
    private int childIndex;
    private MatchDetailCompare compare;
    private String text = null;
    protected Context context = null;
    public ItemClickListener onItemClickListener = null;
    View itemView;

    public MatchDataItemViewHolder4(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        this.itemView=itemView;
        ButterKnife.bind(this, itemView);
        this.itemView.setOnClickListener(this);
    }

    private void setViewVisibility(View v,int state){
        if(v!=null){
            v.setVisibility(state);
        }
    }

    @Override
    public void setState(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void bindData(int position, int childPosition, MatchDetailCompare compare) {

        // Null data and the identical object (compared by reference) are both ignored, so
        // rebinding the same compare leaves views and indices untouched; a different object with
        // equal contents is still bound.
        if (compare == null || this.compare == compare) {
            return;
        }
        groupIndex = position;
        childIndex = childPosition;
        this.compare = compare;

        // Hide the row when there is no value or both sides are zero
        if(TextUtils.isEmpty(compare.getShow_left())||("0".equals(compare.getShow_left())
                &&"0".equals(compare.getShow_right()))){
            setViewVisibility(itemView,View.GONE);
            return;
        }
        // Visibility is restored on each bind because a recycled holder may have been hidden
        // earlier; for example, left "2" with right "0" is shown, while "0" with "0" is hidden.
        setViewVisibility(itemView,View.VISIBLE);

        txtLeftValue.setText(compare.getShow_left());
        txtRightValue.setText(compare.getShow_right());
        txtTypeName.setText(compare.getType_name());

    }


    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, groupIndex, childIndex, compare);
        }
    }
}
