package com.quasator.football.interactor;

import android.content.Context;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchEntity;

import java.util.List;

/**
 * Builds the tab entries of a match's detail screen.
 */
public interface MatchRepository {

    List<BaseEntity> matchStatusItems(Context context, MatchEntity matchEntity);
}
