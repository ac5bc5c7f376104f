/*
 * Builds up to three pages from one MatchTriggerEventEntity. Page 0 shows the whole entity, page 1
 * shows its trigger event list, and page 2 shows one event's rank list. setDataSource works out
 * how many pages the data supports. instantiateItem inflates a new view per position and caches it
 * by position. The event page calls back into onItemClick, which retargets the cached rank page
 * and then tells the registered listener.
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

@Deprecated
public class MatchOnlinePagerAdapter extends PagerAdapter {

    /**
     * Holds the latest view per position, so destroyItem and onItemClick can find the view that
     * was created.
     */
    private final SparseArray<View> mHolderArray = new SparseArray<>();
    private int mSize = 0;
    private OnItemClickedListener mInternalPageChangeListener = null;
    private MatchTriggerEventEntity mDataSource;

    /**
     * Sets only the page count and stores no data source.
     */
    public MatchOnlinePagerAdapter(int size) {
        this.mSize = size;
    }

    public MatchOnlinePagerAdapter(MatchTriggerEventEntity dataSource) {
        setDataSource(dataSource);
    }

    public void addOnItemClickedListener(OnItemClickedListener listener) {
        mInternalPageChangeListener = listener;
    }

    /**
     * Page count rules: 1 for any entity, 2 if it has at least one trigger event, and 3 if the
     * first event also has ranks. For example, 4 events whose first event has 2 ranks gives 3
     * pages.
     */
    public void setDataSource(MatchTriggerEventEntity dataSource) {
        this.mDataSource = dataSource;
        if (dataSource != null) {
            mSize = 1;
        } else {
            // A null source clears mDataSource but leaves the previous page count unchanged.
            return;
        }
        // Runs before getTriggerEventList is read, so the counts below see the parsed content.
        mDataSource.parseContent();
        if ((dataSource.getTriggerEventList() != null) && (dataSource.getTriggerEventList().size() > 0)) {
            mSize = 2;
            if ((dataSource.getTriggerEventList().get(0).getRankList() != null)
                    && (dataSource.getTriggerEventList().get(0).getRankList().size() > 0)) {
                mSize = 3;
            }
        }
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mHolderArray.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (position == 0) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_event, null);
            // The layout's root must be this custom view type, or the cast throws
            // ClassCastException.
            MatchOnlineTriggerNormalView macthOnlineTriggerNormalView = (MatchOnlineTriggerNormalView) view;
            macthOnlineTriggerNormalView.setData(mDataSource);
        } else if (1 == position) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_trigger, null);
            MatchOnlineTriggerEventView triggerEventView = (MatchOnlineTriggerEventView) view;
            // Passes this adapter so that taps on events can reach onItemClick.
            triggerEventView.setPageAdapter(this);
            triggerEventView.setDataList(mDataSource.getTriggerEventList());
        } else if (2 == position) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_match_online_rank, null);
            MatchOnlineTriggerRankView triggerRankView = (MatchOnlineTriggerRankView) view;
            // The rank page first shows the first trigger event, which is the event whose ranks
            // raised the count to 3.
            triggerRankView.setDataList(mDataSource.getTriggerEventList().get(0));
        }
        // The view was inflated without a parent, so it is given match-parent size as it is added.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mHolderArray.put(position, view);
        return view;
    }

    /**
     * Acts only when the rank page exists. It makes the cached page-2 view show the tapped event,
     * then reports the position and event to the listener.
     */
    public void onItemClick(int position, TriggerEvent triggerEvent) {
        if (mSize == 3) {
            MatchOnlineTriggerRankView triggerRankView
                    = (MatchOnlineTriggerRankView) mHolderArray.get(2);
            triggerRankView.setDataList(triggerEvent);
            mInternalPageChangeListener.onItemClicked(position, triggerEvent);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position, TriggerEvent triggerEvent);
    }
}
