/*
 * Shows up to three panels about a match's trigger events in a ViewPager, where the page count
 * equals pageType. setEventData derives pageType from the entity: 1 for an entity alone, 2 when it
 * has trigger events, 3 when the first trigger event also has a rank list. Each instantiated page
 * view is cached by position so destroyItem can remove it and notifyItemClicked can reach the rank
 * page. The trigger event page is given this adapter through setPageAdapter, and notifyItemClicked
 * refreshes the rank page before passing the click on to the listener.
 */
package com.quasator.football.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.bean.match.TriggerEvent;
import com.quasator.football.ui.widget.MatchOnlineTriggerEventView;
import com.quasator.football.ui.widget.MatchOnlineTriggerNormalView;
import com.quasator.football.ui.widget.MatchOnlineTriggerRankView;

/**
 * 直播间内指数变化事件面板pager adapter
 * 已废弃。
 *
 */
@Deprecated
public class MatchOnlineTriggerPagerAdapter extends PagerAdapter {


    private MatchTriggerEventEntity triggerEventEntity;

    /**
     * Keyed by page position 0 to 2; an entry is replaced whenever that position is instantiated
     * again.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    /**
     * Doubles as the page count, so 0 shows no pages.
     */
    private int pageType = 0;

    private TriggerEventClickListener listener = null;

    /**
     * The count stays at the given value until setEventData is called.
     */
    public MatchOnlineTriggerPagerAdapter(int pageType) {
        this.pageType = pageType;
    }

    public MatchOnlineTriggerPagerAdapter(MatchTriggerEventEntity triggerEventEntity) {

        setEventData(triggerEventEntity);
    }


    public void setListener(TriggerEventClickListener listener) {
        this.listener = listener;
    }

    public void notifyItemClicked(int position, TriggerEvent item) {
        // Acts only when the rank page exists; the rank view must already sit in the cache at key
        // 2 and a listener must be set.
        if (this.pageType == 3) {
            MatchOnlineTriggerRankView rankView = (MatchOnlineTriggerRankView) viewCache.get(2);
            rankView.setDataList(item);
            listener.onItemClicked(position, item);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewCache.get(position));
    }


    public void setEventData(MatchTriggerEventEntity triggerEventEntity) {
        this.triggerEventEntity = triggerEventEntity;
        // A null entity leaves pageType at its previous value, for example 0 when the entity
        // constructor receives null.
        if (null != triggerEventEntity) {
            pageType = 1;
        }
        if (null == triggerEventEntity) {
            return;
        }
        triggerEventEntity.parseContent();
        // Example: an entity with 4 trigger events whose first has 2 rank entries ends at pageType
        // 3 and so three pages; the same list with an empty first rank list ends at 2.
        if (triggerEventEntity.getTriggerEventList() != null && triggerEventEntity.getTriggerEventList().size() > 0) {
            //有过程
            pageType = 2;
            if (triggerEventEntity.getTriggerEventList().get(0).getRankList() != null && triggerEventEntity.getTriggerEventList().get(0).getRankList().size() > 0) {
                pageType = 3;
            }
        }
    }

    @Override
    public int getCount() {
        return this.pageType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewPagerItem = null;
        // Page 0 shows the entity itself, page 1 the full trigger event list and page 2 the first
        // event's rank list.
        if (position == 0) {
            viewPagerItem = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_event, null);
            MatchOnlineTriggerNormalView triggerNormalView = (MatchOnlineTriggerNormalView) viewPagerItem;
            triggerNormalView.setData(this.triggerEventEntity);
        } else if (1 == position) {
            viewPagerItem = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_trigger, null);
            MatchOnlineTriggerEventView triggerEventView = (MatchOnlineTriggerEventView) viewPagerItem;
            triggerEventView.setPageAdapter(this);
            triggerEventView.setDataList(this.triggerEventEntity.getTriggerEventList());
        } else if (2 == position) {
            viewPagerItem = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_rank, null);
            MatchOnlineTriggerRankView triggerRankView = (MatchOnlineTriggerRankView) viewPagerItem;
            triggerRankView.setDataList(this.triggerEventEntity.getTriggerEventList().get(0));
        }
        // Each page fills the pager in both directions.
        container.addView(viewPagerItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.viewCache.put(position, viewPagerItem);
        return viewPagerItem;

    }


    public interface TriggerEventClickListener {
        void onItemClicked(int position, TriggerEvent item);
    }

}
