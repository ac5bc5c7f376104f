/*
 * Builds the match-status category list from a string-array resource that is read as consecutive
 * pairs, two entries per BaseEntity.
 */
package com.quasator.football.interactor.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.interactor.MatchContainerInteractor;

import java.util.ArrayList;
import java.util.List;

public class MatchContainerInteractorImpl implements MatchContainerInteractor {

    @Override
    public List<BaseEntity> getCommonCategoryList(Context context, MatchEntity matchEntity) {
        List<BaseEntity> categoryList = new ArrayList<>();
        String[] matchStatus = context.getResources().getStringArray(R.array.match_status_list);
        // The loop steps by two, so items 0 and 1 form the first entity and items 2 and 3 the
        // second. The array must have an even length, or the final i + 1 reads past the end and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < matchStatus.length; i += 2) {
            categoryList.add(new BaseEntity(matchStatus[i], matchStatus[i + 1]));
        }
        return categoryList;
    }
}
