/*
 * Reads a string-array resource and turns each entry, in resource order, into one BaseEntity for
 * the live-game category list.
 */
package com.quasator.football.interactor.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.interactor.CommonContainerInteractor;

import java.util.ArrayList;
import java.util.List;

public class LiveContainerInteractorImpl implements CommonContainerInteractor {


    @Override
    public List<BaseEntity> getCommonCategoryList(Context context) {
        List<BaseEntity> categoryList = new ArrayList<>();
        String[] nameArr = context.getResources().getStringArray(R.array.live_game_list);
        for (String name : nameArr) {
            // The same name is passed as both constructor arguments, so the two fields of each
            // entity hold equal text.
            categoryList.add(new BaseEntity(name, name));
        }
        return categoryList;
    }
}
