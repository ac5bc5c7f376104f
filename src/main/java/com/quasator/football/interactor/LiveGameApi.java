package com.quasator.football.interactor;

import android.content.Context;

import com.quasator.football.bean.BaseEntity;

import java.util.List;

/**
 * Builds the tab entries of the live games pager.
 */
public interface LiveGameApi {

    List<BaseEntity> liveGameItems(Context context);
}
