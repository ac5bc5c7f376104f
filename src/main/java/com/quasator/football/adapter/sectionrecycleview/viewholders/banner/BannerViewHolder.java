/*
 * Holds a banner carousel and the match header row inherited from MatchHeaderViewHolder.
 * setBanners shows the banners with that row hidden. setBannersWithDate shows the row as well and
 * fills it from a DateMatchVo through the inherited bindData.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.banner;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchHeaderViewHolder;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.ui.widget.BannerView;

import java.util.List;

public class BannerViewHolder extends MatchHeaderViewHolder {

    @BindView(R.id.bannerView)
    BannerView bannerView;

    @BindView(R.id.header)
    View header;


    public BannerViewHolder(View view, Context context) {
        super(view, context);
    }


    /**
     * The row is hidden explicitly because a recycled holder may last have shown it through
     * setBannersWithDate.
     */
    public void setBanners(List<BeanAty> list) {
        bannerView.initData(list);
        header.setVisibility(View.GONE);
    }

    public void setBannersWithDate(List<BeanAty> list, DateMatchVo dateMatch) {
        bannerView.initData(list);
        header.setVisibility(View.VISIBLE);
        // Visibility is restored first, since an earlier setBanners call on this holder may have
        // hidden the row.
        bindData(dateMatch);
    }
}
