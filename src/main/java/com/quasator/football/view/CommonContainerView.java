/*
 * Callback that builds pager pages from a list of BaseEntity items.
 */
package com.quasator.football.view;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

public interface CommonContainerView {

    void initializePagerViews(List<BaseEntity> itemInfoEntityList);
}
