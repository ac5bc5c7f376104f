/*
 * Renders one player-versus-player statistic row: two player names, two shown values, the
 * statistic type, and a ProgressBar whose filled share is the left value's part of the total. Taps
 * on the row go to the ItemClickListener from setState. Taps on a player name go to a separate
 * PlayerClickListener, which receives that player stamped with the row's type id. bindData stores
 * the positions and compare object these handlers read, and on the first row of the first group it
 * may start a one-time highlight guide whose shown flag is persisted with Paper.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.section.MatchPlayerDataAdapter;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.listener.ItemClickListener;

import io.paperdb.Paper;

import zhy.com.highlight.HighLight;

public class PlayerDataItemViewHolder extends DataViewHolder<MatchDetailCompare> implements View
        .OnClickListener{

    //引导显示
    @BindView(R.id.ll_livedata_compare)
    LinearLayout mLLCompare;

    @BindView(R.id.txt_compare_type)
    TextView txtCompareType;

    @BindView(R.id.txt_playname1_value)
    TextView txt_playname1_value;

    @BindView(R.id.txt_team1_value)
    TextView txtLeftValue;
    @BindView(R.id.txt_team2_value)
    TextView txtRightValue;
    @BindView(R.id.txt_playname2_value)
    TextView txt_playname2_value;

    //对战Bar
    @BindView(R.id.progree_compare)
    ProgressBar mCompareBar;

    private int groupIndex;
    private int childIndex;
    private MatchDetailCompare compare;
    private MatchPlayerDataAdapter.PlayerClickListener matchPlayerClickListener;

    private String text = null;
    protected Context context = null;
    public ItemClickListener onItemClickListener = null;


    public PlayerDataItemViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        ButterKnife.bind(this, itemView);
        this.itemView.setOnClickListener(this);
    }

    // Shows the compare guide only once
    private void showCompareGuide() {
        // The flag defaults to false and is written before the delayed show, so the guide is
        // attempted at most once even across restarts, whether or not the posted task runs.
        if (Paper.book("UEGUID").read("MATCHDETAILDATADES",false)) {
            return;
        }
        if(mCompareBar==null){
            return;
        }
        Paper.book("UEGUID").write("MATCHDETAILDATADES",true);
        mCompareBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                HighLight mHightLight = new HighLight(context).addHighLight(mLLCompare,
                        R
                                .layout
                                .info_match_data_des_layout,
                        new HighLight.OnPosCallback() {
                            @Override
                            public void getPos(float rightMargin, float bottomMargin, RectF rectF,
                                               HighLight.MarginInfo marginInfo) {
                                // Positions the guide a third of the highlight's width in from the
                                // right, with its bottom at the highlight's top, then stretches
                                // the highlight from x=0; right is set before left so width()
                                // still uses the original edges. For example, left 40 and right
                                // 340 give rightMargin 100 and a highlight from 0 to 300.
                                marginInfo.rightMargin=rectF.width()/3;
                                marginInfo.bottomMargin=rectF.top;
                                rectF.right=rectF.width();
                                rectF.left=0;
                            }
                        });
                mHightLight.show();
            }
        },500);
    }

    @Override
    public void setState(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    public MatchPlayerDataAdapter.PlayerClickListener getMatchPlayerClickListener() {
        return matchPlayerClickListener;
    }

    @Override
    public void bindData(int position, int childPosition, MatchDetailCompare compare) {

        if (compare == null || this.compare == compare) {
            return;
        }
        groupIndex = position;
        childIndex = childPosition;
        this.compare = compare;

        // A missing player or empty name clears the text explicitly, so a recycled holder never
        // shows the previous row's name.
        if(compare.getLeftPlayer()!=null&&!TextUtils.isEmpty(this.compare.getLeftPlayer().getPlayer_name_zh())){
            txt_playname1_value.setText(compare.getLeftPlayer().getPlayer_name_zh());
        }else{
            txt_playname1_value.setText("");
        }
        // Both name listeners read the compare field at click time, so they act on the most
        // recently bound row.
        txt_playname1_value.setOnClickListener(playerClickListener);
        txt_playname2_value.setOnClickListener(playerClickListener);

        if(this.compare.getRightPlayer()!=null&&!TextUtils.isEmpty(this.compare.getRightPlayer().getPlayer_name_zh())){
            txt_playname2_value.setText(compare.getRightPlayer().getPlayer_name_zh());
        }else{
            txt_playname2_value.setText("");
        }

        txtLeftValue.setText(compare.getShow_left());
        txtRightValue.setText(compare.getShow_right());
        txtCompareType.setText(compare.getType_name());

        // Values are scaled by 100 and truncated by the int cast; for example, 0.456 becomes 45
        // and 0.544 becomes 54.
        int leftValue = (int) (compare.getValue_left() * 100);
        int rightValue = (int) (compare.getValue_right() * 100);

        Drawable drawable = context.getResources().getDrawable(R.drawable.compare_progress_bar_drawable);

        mCompareBar.setProgressDrawable(drawable);
        // If both values are zero the max would be 0, so both become 1 and the bar shows an even
        // split of 1 out of 2.
        if(leftValue+rightValue==0){
            leftValue=1;
            rightValue=1;
        }
        // Max is the sum and progress is the left value, so 45 and 54 fill the bar 45 out of 99,
        // about 45 percent.
        mCompareBar.setMax( leftValue+rightValue);
        mCompareBar.setProgress(leftValue);
        // Only the first child of the first group offers the guide, and showCompareGuide returns
        // early once the stored flag is set.
        if(this.groupIndex==0&&this.childIndex==0){
            showCompareGuide();
        }
    }


    public void setMatchPlayerClickListener(MatchPlayerDataAdapter.PlayerClickListener l) {
        this.matchPlayerClickListener = l;
    }

    /**
     * Chooses the left or right player by the clicked view's id, then writes the row's type id as
     * a string into that player object before handing it to the listener, so the player passed on
     * carries the row's statistic type.
     */
    public View.OnClickListener playerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_playname1_value:
                    if (matchPlayerClickListener != null && compare.getLeftPlayer() != null) {
                        compare.getLeftPlayer().setType_id(""+compare.getType_id());
                        matchPlayerClickListener.onMatchPlayerClick(compare.getLeftPlayer());
                    }
                    break;
                case R.id.txt_playname2_value:
                    if (matchPlayerClickListener != null && compare.getRightPlayer() != null) {
                        compare.getRightPlayer().setType_id(""+ compare.getType_id());
                        matchPlayerClickListener.onMatchPlayerClick(compare.getRightPlayer());
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, groupIndex, childIndex, compare);
        }
    }
}
