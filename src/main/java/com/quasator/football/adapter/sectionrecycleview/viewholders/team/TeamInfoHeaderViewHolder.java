/*
 * Shows a section title string in a team statistics list. bindData ignores both indexes and hands
 * the string to setHeaderText, which writes it to the single bound TextView.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;

public class TeamInfoHeaderViewHolder extends DataViewHolder<String> implements View.OnClickListener{
    @BindView(R.id.group_name)
    TextView textView;

    public TeamInfoHeaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);

    }

    /**
     * The body is empty, so taps on the header have no effect here.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindData(int groupIndex, int itemIndex, String data) {
        setHeaderText(data);
    }

    public void setHeaderText(String header) {
        textView.setText(header);
    }


}
