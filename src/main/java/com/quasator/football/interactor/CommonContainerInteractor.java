package com.quasator.football.interactor;

import android.content.Context;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

/**
 * 获取页面指定的子页面列表
 * */
public interface CommonContainerInteractor {
    /**
     * Returns the list directly and takes no requestTag or requestCode, unlike the request-style
     * interactors.
     */
    List<BaseEntity> getCommonCategoryList(Context context);
}
