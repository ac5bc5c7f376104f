/*
 * Shows two fixed pages of cup group-stage data in a ViewPager: page 0 lists integral rows with
 * click callbacks, and page 1 lists fight rows above four team logos. The constructor inflates
 * both pages once from the same layout, and each page hides the other's title view. The same View
 * objects are then added and removed as the pager scrolls. updateData pushes new lists into the
 * two RecyclerView adapters and, when at least four fights arrive, loads their logos into the
 * fight page.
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
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 杯赛小组赛
 */
public class GroupStagePagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Holds the two page views in pager order; instantiateItem and destroyItem index it directly,
     * so its order must match the positions getCount reports.
     */
    private List<View> pages;
    private CupGroupStageAdapter2 fightAdapter;
    private CupGroupStageAdapter integralAdapter;

    private List<CupGroupStageEntity.Integral> integrals;
    private List<CupGroupStageEntity.Fight> fights;
    /**
     * Kept so updateData can reach the logo views on the fight page after construction.
     */
    private View fightPage, integralPage;

    public GroupStagePagerAdapter(Context context,
                                  List<CupGroupStageEntity.Fight> fights,
                                  List<CupGroupStageEntity.Integral> integrals,
                                  ItemClickListener<CupGroupStageEntity.Integral> clickListener) {
        this.context = context;
        this.fights = fights;
        this.integrals = integrals;
        this.inflater = LayoutInflater.from(context);
        pages = new ArrayList<>();
        // The order of these adds sets the page positions: integral at 0, fight at 1.
        pages.add(createIntegralPage(clickListener));
        pages.add(createFightPage());


    }

    private void loadLogo(ImageView imageView, String url) {
        ImageLoader.loadImageWithPlaceholder(context, url, imageView, R.drawable.ic_default_team);
    }


    public View createFightPage() {
        // Inflated with no parent because the pager attaches it later in instantiateItem; the
        // layout is shared with the integral page, so each page hides the other's title.
        fightPage = inflater.inflate(R.layout.viewholder_groupstage_item, null);
        RecyclerView recyclerView = (RecyclerView) fightPage.findViewById(R.id.recyclerView);
        fightPage.findViewById(R.id.integre_title).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        // No click listener is passed, so fight rows report no clicks through this adapter.
        fightAdapter = new CupGroupStageAdapter2(fights, context, null);
        recyclerView.setAdapter(fightAdapter);
        return fightPage;
    }

    public View createIntegralPage(ItemClickListener<CupGroupStageEntity.Integral> listener) {
        integralPage = inflater.inflate(R.layout.viewholder_groupstage_item, null);
        integralPage.findViewById(R.id.pvp_title).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) integralPage.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        integralAdapter = new CupGroupStageAdapter(integrals, context, listener);
        recyclerView.setAdapter(integralAdapter);
        return integralPage;
    }


    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Only detaches the view; the page stays in pages and is re-added unchanged by
        // instantiateItem.
        view.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two views added in the constructor.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }


    public void updateData(List<CupGroupStageEntity.Fight> fights, List<CupGroupStageEntity.Integral> integrals) {
        // Logos come only from the first four fights, in order, into circleimage1 to circleimage4;
        // with a null list or fewer than four entries the logo views keep whatever they last
        // showed.
        if (fights != null && fights.size() >= 4) {
            loadTeamLogos(fightPage, fights.get(0).getTeam_logo(), fights.get(1).getTeam_logo(), fights.get(2).getTeam_logo(), fights.get(3).getTeam_logo());
        }

        // Runs even when fights or integrals is null; how a null list is handled is left to the
        // adapters' setters.
        fightAdapter.setFights(fights);
        integralAdapter.setData(integrals);


    }

    public void loadTeamLogos(View parent, String url1, String url2, String url3, String url4) {
        // The casts assume these ids exist on parent as CircleImageView views; a missing id yields
        // null, and that null is what loadLogo receives.
        loadLogo((CircleImageView) parent.findViewById(R.id.circleimage1), url1);
        loadLogo((CircleImageView) parent.findViewById(R.id.circleimage2), url2);
        loadLogo((CircleImageView) parent.findViewById(R.id.circleimage3), url3);
        loadLogo((CircleImageView) parent.findViewById(R.id.circleimage4), url4);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the prebuilt view each time, which relies on the pager calling destroyItem for a
        // position before it instantiates that position again.
        container.addView(pages.get(position));
        return pages.get(position);
    }
}
