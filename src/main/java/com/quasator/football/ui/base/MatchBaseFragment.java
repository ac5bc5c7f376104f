/*
 * Holds a MatchExEntity and a MatchStatus for subclass fragments; nothing here assigns either
 * field.
 */
package com.quasator.football.ui.base;

import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchStatus;

public abstract class MatchBaseFragment extends BaseFragment {
    protected MatchExEntity mMatchEntity;
    protected MatchStatus mMatchStatus;
}
