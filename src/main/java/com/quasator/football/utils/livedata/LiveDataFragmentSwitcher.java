/*
 * Opens a detail screen for one live-match statistic. showMatchDataFragment reads the statistic's
 * type id, reports a click event to Umeng analytics, then maps the id to one fragment class and
 * passes its name to switchFragment. switchFragment builds that fragment by class name and swaps
 * it into the container given at construction. It pushes the change onto the back stack, so Back
 * returns to the previous screen. The context, fragment manager and container id stay fixed for
 * the life of the switcher and serve every switch.
 */
package com.quasator.football.utils.livedata;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataExpectGoalFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchAttackFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchChanceFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchCornersFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchCrossFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchDribblingFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchFoulsFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchHeaderFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchPassFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchPossessionFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchRescueFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchShotFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchTacklesFragment;
import com.quasator.football.ui.fragment.livematch.matchdata.LiveDataInMatchYellowcardFragment;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

public class LiveDataFragmentSwitcher {
    Logger2 logger = Logger2.getLogger(LiveDataFragmentSwitcher.class);
    Context context;

    FragmentManager fragmentManager;

    /**
     * Layout id that every switched fragment replaces; whatever fragment sits there is swapped out
     * by each switch.
     */
    @IdRes
    int containerId;

    public LiveDataFragmentSwitcher(Context context, FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.containerId = containerId;
    }


    /**
     * name must be a fully qualified Fragment subclass name, as produced by getName() below;
     * Fragment.instantiate creates it reflectively through its public no-argument constructor.
     */
    public void switchFragment(String name) {
        Fragment fragment =
                Fragment.instantiate(context, name);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Enter and exit animations come from app resources, while the pop animations used when
        // Back reverses this switch come from the platform's android.R.anim set.
        ft.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);

        ft.replace(containerId, fragment);
        fragment.setUserVisibleHint(true);
        // The back-stack entry is named after the fragment class, and each call adds a new entry,
        // even when the same class is shown again.
        ft.addToBackStack(name);
        ft.commit();
    }

    public void showMatchDataFragment(int type, MatchDetailCompare matchDetailCompare) {
        // A null statistic does nothing, not even the analytics event.
        if (matchDetailCompare == null) {
            return;
        }
        int key = matchDetailCompare.getType_id();

        // Example: type id 57 gives the event MatchDetail_Data_Team_57_Click. It is sent before
        // the mapping below, so it is reported even for ids that open nothing.
        String eventToUmeng = "MatchDetail_Data_Team_" + key + "_Click";
        logger.info("==eventId==" + eventToUmeng);
        MobclickAgent.onEvent(context, eventToUmeng);

        // Several ids share one fragment; for example 32, 6, 37 and 21 all open the shot fragment.
        // An id matching no branch leaves the current screen unchanged.
        if (key == 2) {
            switchFragment(LiveDataInMatchPossessionFragment.class.getName());
        } else if (key == 57) {
            switchFragment(LiveDataExpectGoalFragment.class.getName());
        } else if (key == 58) {
            switchFragment(LiveDataInMatchChanceFragment.class.getName());
        } else if (key == 33 || key == 7) {
            switchFragment(LiveDataInMatchPassFragment.class.getName());
        } else if (key == 32 || key == 6
                || key == 37 || key == 21) {
            switchFragment(LiveDataInMatchShotFragment.class.getName());
        } else if (key == 31 || key == 46) {
            switchFragment(LiveDataInMatchAttackFragment.class.getName());
        } else if (key == 8) {
            switchFragment(LiveDataInMatchCrossFragment.class.getName());
        } else if (key == 9) {
            switchFragment(LiveDataInMatchDribblingFragment.class.getName());
        } else if (key == 34) {
            switchFragment(LiveDataInMatchCornersFragment.class.getName());
        } else if (key == 10) {
            switchFragment(LiveDataInMatchRescueFragment.class.getName());
        } else if (key == 12 || key == 22
                || key == 23) {
            switchFragment(LiveDataInMatchTacklesFragment.class.getName());
        } else if (key == 11) {
            switchFragment(LiveDataInMatchHeaderFragment.class.getName());
        } else if (key == 14) {
            switchFragment(LiveDataInMatchFoulsFragment.class.getName());
        } else if (key == 15 || key == 25) {
            switchFragment(LiveDataInMatchYellowcardFragment.class.getName());
        }
    }
}
