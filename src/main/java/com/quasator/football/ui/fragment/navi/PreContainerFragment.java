/*
 * Hosts a two-tab pager of match lists. initTitleList builds BaseEntity titles with ids "1" and
 * "2", PreFragmentPagerAdapter turns them into pages, and a SmartTabLayout tied to the XViewPager
 * draws the tabs. The hooks inherited from BaseFragmentWithMatchEvent are left empty or return
 * null here.
 */
package com.quasator.football.ui.fragment.navi;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter2.PreFragmentPagerAdapter;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.ui.fragment.BaseFragmentWithMatchEvent;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @warn 包含两个子类 ： 1：今日赛事 2：已完场
 */

public class PreContainerFragment extends BaseFragmentWithMatchEvent {
    /**
     * List order sets tab order; the list is rebuilt on each call to initViewsAndEvents.
     */
    private List<BaseEntity> categoryList;//标题列表


    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.xViewPager)
    XViewPager xViewPager;

    /**
     * 获取标题栏目
     */
    private void initTitleList() {
        categoryList = new ArrayList<>();
        BaseEntity baseEntity = new BaseEntity("1", "今日赛事");
        categoryList.add(baseEntity);
        BaseEntity baseEntity2 = new BaseEntity("2", "已完场");
        categoryList.add(baseEntity2);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pre_container;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must come before the adapter is created, because the adapter receives this list.
        initTitleList();//标题
        // The child fragment manager makes the page fragments belong to this fragment.
        xViewPager.setAdapter(new PreFragmentPagerAdapter(getChildFragmentManager(), categoryList));//适配器
        mSmartTabLayout.setDistributeEvenly(true);//使滑动tab适应屏幕大小
        // Set after the adapter, so the tab strip can read the pages and their titles from it.
        mSmartTabLayout.setViewPager(xViewPager);
    }

    @Override
    @NonNull
    protected List<MatchExEntity> getDataList() {
        return null;
    }

    @Override
    protected void refreshMatchList(List<MatchExEntity> responseLiveList) {

    }

    @Override
    public void OnFailed(int event, int responseCode, String msg) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Not registered on the event bus, so the empty onEventComming receives nothing.
        return false;
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected String getGameIds() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected View getPopBaseView() {
        return null;
    }
}
