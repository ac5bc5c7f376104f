/*
 * Displays a section header string in one TextView; bindData stores the group index in the
 * groupPosition field inherited from DataViewHolder and then sets the text.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;

public class MatchTextHeaderViewHolder extends DataViewHolder<String>  implements View.OnClickListener{

    @BindView(R.id.txt_header)
    TextView txtHeaderName;

    public MatchTextHeaderViewHolder(View view, Context context) {
        super(view, context);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(int groupPosition, int childPosition, String data) {
        // Only the group index is kept for a header; childPosition is not stored.
        this.groupPosition=groupPosition;
        txtHeaderName.setText(data);
    }

    @Override
    public void onClick(View v) {

    }

}
