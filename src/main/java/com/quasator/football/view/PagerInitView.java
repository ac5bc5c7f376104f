/*
 * Callback that builds pager pages from a list of entities.
 */
package com.quasator.football.view;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

public interface PagerInitView {

    void initializePagerViews(List<BaseEntity> pagerDataList);


}
