/*
 * Backs a ViewPager with up to two live-match screens. Page 0 shows the yellow-card trigger events
 * for the MatchLiveDetail, and page 1 is a second-level ranking view that starts empty. Both page
 * views call back into this adapter: it fills page 1 with the clicked TeamPlayerScreenDataVo, then
 * asks the SwitchScreenListener to move between pages 0 and 1. Created page views are kept in
 * mHolderArray by position, so page 1 must be instantiated before go2Second or recorvyData can
 * render into it.
 */
package com.quasator.football.adapter.live;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenDataVo;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.LiveScreenClickListener;
import com.quasator.football.listener.SwitchScreenListener;
import com.quasator.football.ui.widget.live.MatchLiveGeneralSecondView;
import com.quasator.football.ui.widget.live.MatchLiveYTriggerEventView;
import com.quasator.football.utils.StringUtils;

public class YCardOnlinePagerAdapter extends PagerAdapter  implements LiveScreenClickListener, DataCallback {
    /**
     * Starts at 0, or at the count given to the first constructor. It only changes when
     * setDataSource sees non-empty double content, which raises it to 2.
     */
    private int mSize = 0;
    private MatchLiveDetail mDataSource;

    /**
     * Maps each pager position to its page view, so the callbacks can reach page 1 directly.
     */
    private final SparseArray<View> mHolderArray = new SparseArray<>();

    private SwitchScreenListener mSwitchScreenListener = null;
    public YCardOnlinePagerAdapter(int count) {
        mSize = count;
    }

    public YCardOnlinePagerAdapter(MatchLiveDetail dataSource) {
        super();
        setDataSource(dataSource);
    }

    public void addSwitchScreenListener(SwitchScreenListener listner) {
        mSwitchScreenListener = listner;
    }

    public void setDataSource(MatchLiveDetail dataSource) {
        mDataSource = dataSource;
        // A null source or empty double content leaves mSize unchanged, so a later call never
        // shrinks the pager.
        if (null!=dataSource && !StringUtils.isEmpty(dataSource.getDouble_content())) {
             mSize = 2;
        }
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
         // Removes the view recorded for this position, which is the same view instantiateItem
         // returned as the key.
         container.removeView(mHolderArray.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = null;
        if (0 == position) {
            // Inflated without a parent; its size is set when it is added to the container below.
            view = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.recycleview_trigger_ycard_layout, null);
            MatchLiveYTriggerEventView yview = (MatchLiveYTriggerEventView) view;
            yview.setLiveScreenClickListener(this);
            // Only page 0 gets content at creation. Page 1 is filled later through go2Second or
            // recorvyData.
            yview.render(mDataSource);
        } else if (1==position) {
            view = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.recycleview_trigger_rank_layout, null);
            ((MatchLiveGeneralSecondView) view).setLiveScreenClickListener(this);
        }

        // Added at full width, with height wrapped to the content.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mHolderArray.put(position, view);
        return view;
    }

    @Override
    public void go2Second(int type, Object data) {
        if (data instanceof TeamPlayerScreenDataVo) {
            // Reads page 1 from mHolderArray, so the pager must already have instantiated it.
            MatchLiveGeneralSecondView view = (MatchLiveGeneralSecondView) mHolderArray.get(1);

            TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) data;

            view.render(vo.getName(), vo.getSecondData());

            // The page is rendered before the switch is requested, so the pager lands on a second
            // screen that is already filled.
            mSwitchScreenListener.onSwitchScreen(1,data);
        }
    }

    @Override
    public void back2First() {
        // Passes null because the first screen needs no data.
        mSwitchScreenListener.onSwitchScreen(0,null);
    }

    // The screen views call back through DataCallback: onData is the item click, onStart the way back.
    @Override
    public void onData(int position, Object data) { go2Second(position, data); }

    @Override
    public void onStart() { back2First(); }

    public void recorvyData(int index, Object data) {
        // The index must be below the number of stored pages and must hold a second-level view.
        // With both pages instantiated the array size is 2, so index 1 passes and index 0 fails
        // the type check.
        if (index < mHolderArray.size() && data instanceof TeamPlayerScreenDataVo
                && mHolderArray.get(index) instanceof MatchLiveGeneralSecondView) {
            MatchLiveGeneralSecondView view = (MatchLiveGeneralSecondView) mHolderArray.get(index);
            TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) data;
            view.render(vo.getName(), vo.getSecondData());
        }
    }
}
