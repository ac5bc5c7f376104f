/*
 * Two-page ViewPager adapter for a cup group stage: page 0 holds the standings list and page 1 the
 * fight list, each a one-column RecyclerView with its own inner adapter. Both page views are
 * inflated once in the constructor and reused, with instantiateItem adding the stored view and
 * destroyItem removing it. reshdata pushes new lists into both inner adapters and redraws four
 * team logos on the fight page. reshdata depends on the adapter fields that getInteraView and
 * getFightView set, so it works only after construction.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.RecyclerItemClickListener;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组赛双列表头 ViewPagerAdapter
 */
public class SimpleGroupstageItemPagerAdapter extends PagerAdapter {

    /**
     * Index equals page position: 0 is the standings view and 1 is the fight view, matching the
     * fixed count of 2.
     */
    private List<View> viewList;
    private List<CupGroupStageEntity.Fight> mfightList;
    private List<CupGroupStageEntity.Integral> mintegralList;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private GroupStagePvPItemViewHolderAdapter groupStagePvPItemViewHolderAdapter;
    private GroupStageIntegraItemViewHolderAdapter groupStageIntegraItemViewHolderAdapter;
    private View fightView, interaView;

    public SimpleGroupstageItemPagerAdapter(Context context, List<CupGroupStageEntity.Fight> fightList, List<CupGroupStageEntity.Integral> integralList, RecyclerItemClickListener<CupGroupStageEntity.Integral> recyclerItemClickListener) {
        this.mContext = context;
        this.mfightList = fightList;
        this.mintegralList = integralList;
        layoutInflater = LayoutInflater.from(mContext);
        viewList = new ArrayList<>();
        // This order sets the page order, and the two calls also assign the inner adapter fields
        // that reshdata uses.
        viewList.add(getInteraView(recyclerItemClickListener));
        viewList.add(getFightView());
    }

    public void reshdata(List<CupGroupStageEntity.Fight> fightList, List<CupGroupStageEntity.Integral> integralList) {
        // Logos are redrawn only when there are at least four fights; with three, the old logos
        // stay but both lists are still refreshed.
        if (fightList != null && fightList.size() >= 4) {
            showTitleViewdata(fightView, fightList.get(0).getTeam_logo(), fightList.get(1).getTeam_logo(), fightList.get(2).getTeam_logo(), fightList.get(3).getTeam_logo());
        }
        groupStagePvPItemViewHolderAdapter.reshData(fightList);
        groupStageIntegraItemViewHolderAdapter.reshData(integralList);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return 2;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        // The same View object is returned every time, so it must have been removed by destroyItem
        // before being added again, because a View can have only one parent.
        return viewList.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    public View getFightView() {
        // Inflating with a null root means the layout params on the XML root are not applied; the
        // ViewPager supplies its own when the view is added.
        fightView = layoutInflater.inflate(R.layout.viewholder_groupstage_item, null);
        RecyclerView pvprecycleView = fightView.findViewById(R.id.recyclerView);
        // Both pages use the same layout, so each hides the title that belongs to the other page
        // (the standings page hides the pvp title).
        fightView.findViewById(R.id.integre_title).setVisibility(View.GONE);
        pvprecycleView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // The fight list is given no click listener; only the standings list reports clicks.
        groupStagePvPItemViewHolderAdapter = new GroupStagePvPItemViewHolderAdapter(mfightList, mContext, null);
        pvprecycleView.setAdapter(groupStagePvPItemViewHolderAdapter);
        return fightView;
    }

    public View getInteraView(RecyclerItemClickListener<CupGroupStageEntity.Integral> recyclerItemClickListener) {
        interaView = layoutInflater.inflate(R.layout.viewholder_groupstage_item, null);
        interaView.findViewById(R.id.pvp_title).setVisibility(View.GONE);
        RecyclerView interarecycleView = interaView.findViewById(R.id.recyclerView);
        interarecycleView.setLayoutManager(new GridLayoutManager(mContext, 1));
        groupStageIntegraItemViewHolderAdapter = new GroupStageIntegraItemViewHolderAdapter(mintegralList, mContext, recyclerItemClickListener);
        interarecycleView.setAdapter(groupStageIntegraItemViewHolderAdapter);
        return interaView;
    }

    /**
     * The view must contain circleimage1 to circleimage4, which are filled with the four logos in
     * order.
     */
    public void showTitleViewdata(View view, String team_logo1, String team_logo2, String team_logo3, String team_logo4) {
        CircleImageView iv_circul1 = view.findViewById(R.id.circleimage1);
        showDisplayImage(iv_circul1, team_logo1);

        CircleImageView iv_circul2 = view.findViewById(R.id.circleimage2);
        showDisplayImage(iv_circul2, team_logo2);
        CircleImageView iv_circul3 = view.findViewById(R.id.circleimage3);
        showDisplayImage(iv_circul3, team_logo3);
        CircleImageView iv_circul4 = view.findViewById(R.id.circleimage4);
        showDisplayImage(iv_circul4, team_logo4);
    }

    private void showDisplayImage(ImageView imageView, String url) {
        // The default team image shows while loading.
        GlideUtils.loadImageByPlaceholder(mContext, url, imageView, R.drawable.ic_default_team);
    }

}
