/*
 * Supplies a ViewPager with up to two live-match screens. Page 0 is a LiveGeneralTriggerEventView
 * drawn from a MatchLiveDetail, and page 1 is a MatchLiveGeneralSecondView filled on demand. The
 * page count comes from the constructor or from setDataSource, which raises it to 2 when the
 * detail has double content. Both screens report clicks back to this adapter, which renders a
 * chosen TeamPlayerScreenDataVo into page 1 and asks the SwitchScreenListener to change screens;
 * recorvyData re-renders page 1 from saved data. Created pages are stored in a SparseArray by
 * position.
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
import com.quasator.football.ui.widget.live.LiveGeneralTriggerEventView;
import com.quasator.football.ui.widget.live.MatchLiveGeneralSecondView;
import com.quasator.football.utils.StringUtils;

public class GeneralOnlinePagerAdapter extends PagerAdapter implements LiveScreenClickListener, DataCallback {
    /**
     * Filled by instantiateItem and read by destroyItem, go2Second and recorvyData. A destroyed
     * page's view is removed from its container but keeps its entry here.
     */
    private final SparseArray<View> mHolderArray = new SparseArray<>();
    private MatchLiveDetail mDataSource;
    private int mSize = 0;
    private SwitchScreenListener mSwitchScreenListener = null;

    /**
     * Sets the page count with no data source, so page 0 is rendered with a null detail.
     */
    public GeneralOnlinePagerAdapter(int count) {
        mSize = count;
    }

    // 有第二屏内容时页数为2
    public GeneralOnlinePagerAdapter(MatchLiveDetail source) {
        setDataSource(source);
    }

    /**
     * Holds one listener, and a later call replaces it. It must be set before any click reaches
     * go2Second or back2First, because both call it directly.
     */
    public void addSwitchScreenListener(SwitchScreenListener listener) {
        mSwitchScreenListener = listener;
    }

    /**
     * A null source is stored but leaves the page count unchanged.
     */
    public void setDataSource(MatchLiveDetail source) {
        mDataSource = source;
        if (mDataSource != null) {
            if (!StringUtils.isEmpty(mDataSource.getDouble_content())) {
                // The count is only ever raised. Without double content it is raised to 1 when it
                // was 0, so the first screen is shown.
                mSize = 2;
            } else if (mSize == 0) {
                mSize = 1;
            }
        }
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is identified by its root view, which is the object instantiateItem returns.
        return o == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view stored for this position, the same view instantiateItem returned as the
        // page object.
        container.removeView( mHolderArray.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;
        if (position == 0) {
            // Inflated without a parent, then added below with MATCH_PARENT width and WRAP_CONTENT
            // height.
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.recycleview_trigger_general_layout, null);
            LiveGeneralTriggerEventView mScreenFirst = (LiveGeneralTriggerEventView) rootView;
            mScreenFirst.setLiveScreenClickListener(this);
            // Page 0 draws the data source that is current when the page is created; a later
            // setDataSource does not redraw an existing page here.
            mScreenFirst.render(mDataSource);
        } else if (1 == position) {
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.recycleview_trigger_rank_layout, null);
            MatchLiveGeneralSecondView mScreenSecond = (MatchLiveGeneralSecondView) rootView;
            // Page 1 starts empty until go2Second or recorvyData renders into it.
            mScreenSecond.setLiveScreenClickListener(this);

        }
        container.addView(rootView,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        mHolderArray.put(position, rootView);
        return rootView;
    }

    /**
     * 2层事件
     * @param position
     * @param data
     */
    @Override
    public void go2Second(int position, Object data) {

        if (data instanceof TeamPlayerScreenDataVo) {
            // Page 1 must already be instantiated, because its view is read from the array. The
            // vo's name and second-screen data are rendered, and then the listener moves to screen
            // 1 with the same data.
            MatchLiveGeneralSecondView mScreenSecond = (MatchLiveGeneralSecondView) mHolderArray.get(1);
            TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) data;
            mScreenSecond.render(vo.getName(), vo.getSecondData());
            mSwitchScreenListener.onSwitchScreen(1, data);

        }
    }

    @Override
    public void back2First() {
        mSwitchScreenListener.onSwitchScreen(0, null);

    }

    // The screen views call back through DataCallback: onData is the item click, onStart the way back.
    @Override
    public void onData(int position, Object data) { go2Second(position, data); }

    @Override
    public void onStart() { back2First(); }

    public void recorvyData(final int position, Object data) {
            // Re-renders only when the position is below the number of stored pages and that page
            // is a second-screen view. For example, with pages 0 and 1 stored, position 1 passes,
            // position 0 fails the type check and position 2 fails the size check.
            if (position < mHolderArray.size() && data instanceof TeamPlayerScreenDataVo
                    && mHolderArray.get(position) instanceof MatchLiveGeneralSecondView) {
                MatchLiveGeneralSecondView mScreenSecond = (MatchLiveGeneralSecondView) mHolderArray.get(position);
                TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) data;
                mScreenSecond.render(vo.getName(), vo.getSecondData());
            }
    }
}
