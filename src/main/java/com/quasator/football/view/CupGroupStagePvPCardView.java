/*
 * Renders a group-stage table as a vertical LinearLayout: a title row with four team logos, then
 * one inflated row per fight showing a logo and four two-line match cells. The constructor
 * pre-builds four rows. setFights then grows or shrinks itemViews to the list size, binds each row
 * in order and loads the first four fights' logos into the title. itemViews mirrors the children
 * after the title, in the same order, so the add and remove helpers must change both together.
 */
package com.quasator.football.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 竞猜卡组件
 */

public class CupGroupStagePvPCardView extends LinearLayout {

    /**
     * Row views in display order; entry i is child i + 1 of the layout, because the title occupies
     * child 0.
     */
    private List<View> itemViews;
    private View titleView;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Number of rows built in the constructor, before any data arrives.
     */
    private int itemCount = 4;

    public CupGroupStagePvPCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflater = LayoutInflater.from(context);

        itemViews = new ArrayList<>();

        titleView = getTitleView();
        addView(titleView);

        for (int i = 0; i < itemCount; i++) {
            View itemView = getItemInfoView();
            itemViews.add(itemView);
            addView(itemView);
        }
    }


    private void addItemViews(int countToAdd) {
        for (int i = 0; i < countToAdd; i++) {
            View itemView = getItemInfoView();
            itemViews.add(itemView);
            addView(itemView);
        }
    }


    /**
     * Removes the last countToRemove children, which are item rows, since setFights never removes
     * more than the row count minus one and so leaves the title at index 0.
     */
    private void removeItemViews(int countToRemove) {
        for (int i = 0; i < countToRemove; i++) {
            removeViewAt(getChildCount() - 1);
        }
        int count = 0;
        // drop the same item views from the end of the list that were removed from the layout
        ListIterator<View> iterator = itemViews.listIterator(itemViews.size());
        while (iterator.hasPrevious()) {
            iterator.previous();
            iterator.remove();
            count++;
            if (count >= countToRemove) {
                break;
            }
        }

    }


    /**
     * Shades rows alternately, white for even positions and grey for odd, so row 0 is white. A
     * null fight returns before any text or logo is set, leaving whatever an earlier bind put
     * there.
     */
    private void bindItemView(int postion, View itemView, CupGroupStageEntity.Fight fight) {

        LinearLayout rowLayout = (LinearLayout) itemView.findViewById(R.id.rl_ll);
        if (postion % 2 == 0)
            rowLayout.setBackgroundColor(getResources().getColor(R.color.white));
        else
            rowLayout.setBackgroundColor(getResources().getColor(R.color.grey_200));

        CircleImageView ivLogo = (CircleImageView) itemView.findViewById(R.id.iv_teamlogo);
        TextView txtMatch1 = (TextView) itemView.findViewById(R.id.txt_match1_sl);
        TextView txtMatch2 = (TextView) itemView.findViewById(R.id.txt_match2_sl);
        TextView txtMatch3 = (TextView) itemView.findViewById(R.id.txt_match3_sl);
        TextView txtMatch4 = (TextView) itemView.findViewById(R.id.txt_match4_sl);

        if (fight == null) {
            return;
        }

        String logoUrl = fight.getTeam_logo();
        setMatchText(txtMatch1, fight.getMatch1());
        setMatchText(txtMatch2, fight.getMatch2());
        setMatchText(txtMatch3, fight.getMatch3());
        setMatchText(txtMatch4, fight.getMatch4());

        loadTeamLogo(ivLogo, logoUrl);

    }

    private void loadTeamLogo(ImageView iv, String url) {
        ImageLoader.loadLogo(context, url, iv);
    }

    /**
     * Puts sl and fl on two lines in one cell; a missing match shows "X".
     */
    private void setMatchText(TextView view, CupGroupStageEntity.Fight.Match match) {
        if (match != null) {
            view.setText(match.getSl() + "\n" + match.getFl());
        } else {
            view.setText("X");
        }
    }

    /**
     * Inflated without a parent, so layout_ attributes on the layout's root are ignored and
     * addView applies the LinearLayout defaults.
     */
    private View getItemInfoView() {
        return inflater.inflate(R.layout.item_group_stage_item_pvp_info, null);
    }

    private View getTitleView() {
        return inflater.inflate(R.layout.item_group_stage_item_pvp_title, null);
    }


    /**
     * A null or empty list returns with rows and logos unchanged. Otherwise the row count is
     * matched to fights.size() first, so the bind loop can index fights by row position. With four
     * rows and six fights, two rows are added; with two fights, two are removed.
     */
    public void setFights(List<CupGroupStageEntity.Fight> fights) {
        if (fights == null || fights.size() == 0) {
            return;
        }
        int fightSize = fights.size();
        int currentCount = itemViews.size();
        if (currentCount < fightSize) {
            addItemViews(fightSize - currentCount);
        } else if (currentCount > fightSize) {
            removeItemViews(currentCount - fightSize);
        }

        // Title slots beyond the number of fights keep this empty string; only positions 0 to 3
        // feed the title.
        String logo1="";
        String logo2="";
        String logo3="";
        String logo4="";
        for (int position = 0; position < itemViews.size(); position++) {
            bindItemView(position, itemViews.get(position), fights.get(position));
            if (position == 0) {
                logo1=fights.get(position).getTeam_logo();
            } else if (position == 1) {
                logo2=fights.get(position).getTeam_logo();
            } else if (position == 2) {
                logo3=fights.get(position).getTeam_logo();
            } else if (position == 3) {
                logo4=fights.get(position).getTeam_logo();
            }
        }
        setLogos(logo1,logo2,logo3,logo4);

    }

    /**
     * Loads each URL into the title's four circle images in order, through the same loader the
     * rows use.
     */
    public void setLogos(String logo1, String logo2, String logo3, String logo4) {
        CircleImageView iv1 = (CircleImageView) titleView.findViewById(R.id.circleimage1);
        CircleImageView iv2 = (CircleImageView) titleView.findViewById(R.id.circleimage2);
        CircleImageView iv3 = (CircleImageView) titleView.findViewById(R.id.circleimage3);
        CircleImageView iv4 = (CircleImageView) titleView.findViewById(R.id.circleimage4);
        loadTeamLogo(iv1, logo1);
        loadTeamLogo(iv2, logo2);
        loadTeamLogo(iv3, logo3);
        loadTeamLogo(iv4, logo4);
    }
}
