/*
 * Runs a ViewPager of one or two pages for a live-match event. Page 0 is a
 * LiveGoalTriggerEventView drawn from the MatchLiveDetail, and page 1 is a
 * MatchLiveGeneralSecondView filled later with TeamPlayerScreenDataVo data. Every created page is
 * stored in views under its position, and onData and updatePage fetch it there to draw into it.
 * The adapter registers itself with both pages and relays results to the SimpleCallback, so
 * setListener has to come before onStart or onData.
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
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.live.LiveGoalTriggerEventView;
import com.quasator.football.ui.widget.live.MatchLiveGeneralSecondView;
import com.quasator.football.utils.StringUtils;

public class LiveGoalTriggerPagerAdapter extends PagerAdapter implements DataCallback {
    /**
     * Views are put here on creation and stay after destroyItem removes them from the container.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private int pageCount = 0;
    private MatchLiveDetail detail;



    private SimpleCallback listener = null;

    public LiveGoalTriggerPagerAdapter(int pageCount) {
        this.pageCount = pageCount;
    }

    public LiveGoalTriggerPagerAdapter(MatchLiveDetail detail) {
        setDetail(detail);
    }

    @Override
    public void onStart() {
        // Reports index 0 without a value.
        listener.onResult(0, null);
    }

    @Override
    public void onData(int viewType, Object value) {
        if (value instanceof TeamPlayerScreenDataVo) {
            // Page 1 must have been instantiated. Its name and second data are drawn, and then the
            // value is forwarded with index 1.
            MatchLiveGeneralSecondView view = (MatchLiveGeneralSecondView) views.get(1);
            TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) value;
            view.render(vo.getName(), vo.getSecondData());
            listener.onResult(1, value);
        }
    }

    public void setListener(SimpleCallback listener) {
        this.listener = listener;
    }

    public void updatePage(int viewType, Object value) {
        // The bound is the count of pages created so far, so a request for page 1 before it exists
        // is dropped.
        if (viewType < views.size() && value instanceof TeamPlayerScreenDataVo) {
            MatchLiveGeneralSecondView view = (MatchLiveGeneralSecondView) views.get(viewType);
            TeamPlayerScreenDataVo vo = (TeamPlayerScreenDataVo) value;
            view.render(vo.getName(), vo.getSecondData());
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the page view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        if (position == 0) {
            // The view is inflated with no parent, which discards the root's XML layout params, so
            // addView below sets width and height instead.
            view = inflater.inflate(R.layout.recycleview_trigger_goal_layout, null);

            LiveGoalTriggerEventView triggerEventView = (LiveGoalTriggerEventView) view;
            triggerEventView.setLiveScreenClickListener(this);
            // Page 0 takes the detail held at creation time.
            triggerEventView.render(detail);

        } else if (1 == position) {
            view = inflater.inflate(R.layout.recycleview_trigger_rank_layout, null);
            MatchLiveGeneralSecondView rankView = (MatchLiveGeneralSecondView) view;
            rankView.setLiveScreenClickListener(this);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        views.put(position, view);
        return view;
    }

    public void setDetail(MatchLiveDetail detail) {
        this.detail = detail;
        // the second page is only offered when there is extra content
        if (detail != null) {
            // When detail is null, the count is left alone, which is 0 when the detail constructor
            // was used, so no pages are shown.
            pageCount = StringUtils.isEmpty(detail.getDouble_content()) ? 1 : 2;
        }
    }
}
