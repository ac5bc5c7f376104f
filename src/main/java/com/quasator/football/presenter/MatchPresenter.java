/*
 * Presenter initialized with the MatchEntity it works on.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.MatchEntity;

public interface MatchPresenter {
    void initialized(MatchEntity match);
}
