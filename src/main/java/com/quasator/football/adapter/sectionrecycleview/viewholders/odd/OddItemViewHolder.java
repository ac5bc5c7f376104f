/*
 * Shows one ranked team row with its rank, logo, name, odds value and trend icon, and reports taps
 * on the row to an optional listener. The constructor binds the annotated views and registers the
 * holder as the row's click handler. bind must run before any click, because onClick forwards the
 * group position, child position and entity kept from the most recent bind. bind sets the
 * visibility of the odds text, the trend icon and the out icon on both of its branches, so a
 * recycled holder does not keep the previous row's state.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.odd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ViewBackgroundUtils;

public class OddItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
    @BindView(R.id.txt_rank)
    TextView txtRank;
    @BindView(R.id.team_image)
    ImageView imageTeam;
    @BindView(R.id.team_name)
    TextView txtTeamName;
    @BindView(R.id.txt_odd)
    TextView txtOdd;
    @BindView(R.id.txt_trend)
    ImageView txtTrend;
    @BindView(R.id.iv_out)
    ImageView iv_out;

    /**
     * Positions from the latest bind, passed back unchanged in click callbacks together with
     * oddEntity.
     */
    private int groupPosition;
    private int childPosition;

    private CupOddEntity oddEntity;

    protected Context context = null;
    public ItemClickListener listener = null;

    public final ItemClickListener getListener() {
        return listener;
    }

    public OddItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bind(int groupPosition, int position, CupOddEntity oddEntity) {
        this.groupPosition = groupPosition;
        this.childPosition = position;
        this.oddEntity = oddEntity;

        // Appending an empty string turns the ranking into a String, so the CharSequence overload
        // of setText is used.
        txtRank.setText(oddEntity.getRanking() + "");

        ImageLoader.loadLogo(context, oddEntity.getTeam_logo(), imageTeam);

        txtTeamName.setText(oddEntity.getTeam_name_zh());

        // The icon follows the sign of the trend. A trend of 0 gives the normal icon, any negative
        // value the down icon, and any positive value the up icon. For example, -3 shows
        // ic_odd_down.
        Drawable trendDrawable = null;
        if (oddEntity.getTrend() == 0) {
            trendDrawable = context.getResources().getDrawable(R.drawable.ic_odd_normal);
        } else if (oddEntity.getTrend() < 0) {
            trendDrawable = context.getResources().getDrawable(R.drawable.ic_odd_down);
        } else {
            trendDrawable = context.getResources().getDrawable(R.drawable.ic_odd_up);
        }

        // Only an out flag of exactly 1 shows the out badge and hides the odds and the trend. Any
        // other value, such as 0 or 2, shows them. INVISIBLE keeps the hidden views' layout space.
        if (oddEntity.getOut_flag() == 1) {
            txtOdd.setVisibility(View.INVISIBLE);
            // The text is cleared as well as hidden, so a recycled holder does not carry the
            // previous row's odds.
            txtOdd.setText("");
            txtTrend.setVisibility(View.INVISIBLE);
            iv_out.setVisibility(View.VISIBLE);
            ViewBackgroundUtils.setBackground(iv_out, context.getResources().getDrawable(R.drawable.ic_odd_out));
        } else {
            txtOdd.setVisibility(View.VISIBLE);
            txtOdd.setText(oddEntity.getOdds());
            txtTrend.setVisibility(View.VISIBLE);
            iv_out.setVisibility(View.INVISIBLE);
        }


        // Stripes rows by child position. Positions 1, 3, … get the grey colour and positions 0,
        // 2, … get white.
        if (position % 2 == 1) {
            ViewBackgroundUtils.setBackground(itemView, context.getResources().getDrawable(R.color.football_grey_color_5));
        } else {
            ViewBackgroundUtils.setBackground(itemView, context.getResources().getDrawable(R.color.white));
        }

        // Runs on both branches. When the out flag is 1, the trend view is invisible, so the icon
        // is set but not shown.
        ViewBackgroundUtils.setBackground(txtTrend, trendDrawable);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until setListener has supplied a listener.
        if (listener != null) {
            listener.onItemClick(view, groupPosition, childPosition, oddEntity);
        }
    }
}
