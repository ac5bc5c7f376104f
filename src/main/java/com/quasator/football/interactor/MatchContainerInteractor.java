/*
 * Builds its list synchronously from a Context and a MatchEntity and returns BaseEntity items,
 * rather than sending a tagged request.
 */
package com.quasator.football.interactor;

import android.content.Context;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchEntity;

import java.util.List;

/**
 * 获取页面指定的子页面列表
 * */
public interface MatchContainerInteractor {
    List<BaseEntity> getCommonCategoryList(Context context, MatchEntity match);
}
