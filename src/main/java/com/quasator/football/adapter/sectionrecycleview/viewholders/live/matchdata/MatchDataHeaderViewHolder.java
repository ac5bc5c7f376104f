/*
 * Header row of a match-data section. It shows the group name, and only on the first group of a
 * league whose data source is F24 it adds a hint that depends on the mode given at construction.
 * Every other case writes an empty hint, so a recycled header never keeps the text it showed
 * earlier.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.constant.LeaguesConstant;

public class MatchDataHeaderViewHolder extends DataViewHolder<String>
        implements View.OnClickListener {

    @BindView(R.id.txt_header)
    TextView txtHeaderName;

    @BindView(R.id.txt_end)
    TextView txt_end;

    // 0 显示数据轴提示，其他显示球员提示
    private int mode = 0;

    // constructor
    public MatchDataHeaderViewHolder(View itemView, Context context, int mode) {
        super(itemView, context);
        this.mode = mode;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * groupPosition is the field inherited from DataViewHolder. The hint shows only when
     * baseInfoEntity is non-null, its data source equals the F24 value and the group is 0; each
     * other branch sets an empty string.
     */
    public void bindHeader(int groupPosition, int childPosition, String name, LeaguesBaseInfoEntity baseInfoEntity) {
        this.groupPosition = groupPosition;
        txtHeaderName.setText(name);
        // F24 页眉
        if (baseInfoEntity != null) {
            if (baseInfoEntity.getData_source() == LeaguesConstant.F24.toInt()) {
                // 在header 加入进一步文字引导
                if (this.groupPosition == 0) {
                    if (mode == 0) {
                        txt_end.setText("点击数据轴查看更多");
                    } else {
                        txt_end.setText("点击球员查看更多");
                    }
                } else {
                    txt_end.setText("");
                }
            } else {
                txt_end.setText("");
            }
        } else {
            txt_end.setText("");
        }
    }


    /**
     * Headers get their content through bindHeader; this override sets nothing.
     */
    @Override
    public void bindData(int groupPosition, int childPosition, String item) {

    }
}
