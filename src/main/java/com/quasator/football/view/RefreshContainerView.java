/*
 * Contract for a refreshable container that builds its pages from tab entities.
 */
package com.quasator.football.view;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

/**
 * 下拉控件
 */
public interface RefreshContainerView {
    void onRefresh();
    void initializePagerViews(List<BaseEntity> tabBarEntities);
}
