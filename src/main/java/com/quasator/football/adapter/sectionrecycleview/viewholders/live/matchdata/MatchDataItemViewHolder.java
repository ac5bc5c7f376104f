/*
 * Row comparing one statistic between two sides: two value labels, a type name, and a progress bar
 * split in proportion to the left and right values. Clicks go to the listener set through setState
 * with position, subPosition and the item. On the first row of the first group during session
 * count 2, a highlight guide over the comparison is shown at most once, with a Paper flag
 * recording that it has been shown.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.listener.ItemClickListener;

import io.paperdb.Paper;

import zhy.com.highlight.HighLight;

public class MatchDataItemViewHolder extends DataViewHolder<MatchDetailCompare>
        implements View.OnClickListener {

    private int position;
    private int subPosition;
    private MatchDetailCompare item;
    private String label = null;

    @BindView(R.id.txt_compare_type)
    TextView txtCompareType;
    @BindView(R.id.txt_team1_value)
    TextView txtLeftValue;
    @BindView(R.id.txt_team2_value)
    TextView txtRightValue;
    @BindView(R.id.progree_compare)
    ProgressBar mCompareBar;
    @BindView(R.id.ll_livedata_compare)
    LinearLayout mLLCompare;

    /**
     * Context used for the progress drawable and for building the highlight guide.
     */
    protected Context context2 = null;
    public ItemClickListener listener = null;
    // constructor
    public MatchDataItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context2 = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    // 显示数据对比提示，只显示一次
    private void showTooltipOnce() {
        boolean show = Paper.book("UEGUID").read("MATCHDETAILDATADES", false);
        if (!show && mCompareBar != null) {
            Paper.book("UEGUID").write("MATCHDETAILDATADES", true);
            mCompareBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        new HighLight(context2)
                                .addHighLight(mLLCompare, R.layout.info_match_data_des_layout, new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = ((rectF.width() / 3));
                                        marginInfo.bottomMargin = rectF.top;
                                        rectF.right = rectF.width();
                                        rectF.left = 0;
                                    }
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);

        }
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
        // Rebinding the same instance returns early, which also skips the guide check.
        if (item == null || this.item == item) {
            return;
        }
        this.position = position;
        this.subPosition = subPosition;
        this.item = item;
        // Type 2 and the other types fill the three labels the same way.
        if (item.getType_id() == 2) {
            txtLeftValue.setText(item.getShow_left());
            txtRightValue.setText(item.getShow_right());
            txtCompareType.setText(item.getType_name());
        } else {
            txtLeftValue.setText(item.getShow_left());
            txtRightValue.setText(item.getShow_right());
            txtCompareType.setText(item.getType_name());
        }

        // Values are scaled by 100 and cast to int, which drops any fraction: 0.6 and 0.4 give 60
        // and 40, so max is 100 and progress is 60.
        int leftValue = (int) (item.getValue_left() * 100);
        int rightValue = (int) (item.getValue_right() * 100);
        mCompareBar.setProgressDrawable(context2.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
        // When both are 0 they become 1 and 1, which draws an even half split instead of using a
        // max of 0.
        if (0 == (leftValue + rightValue)) {
            leftValue = 1;
            rightValue = 1;
        }
        int count = leftValue + rightValue;
        mCompareBar.setMax(count);
        mCompareBar.setProgress(leftValue);
        // Only the first row of the first group, and only when sessionCount is exactly 2; the
        // Paper flag then limits it to one showing.
        if(position == 0 && subPosition == 0 && BaseApplication.getInstance().sessionCount==2) {
            showTooltipOnce();
        }
    }
}
