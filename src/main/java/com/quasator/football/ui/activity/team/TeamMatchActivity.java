/*
 * Passes the team and game ids from the extras straight into the TeamMatchFragment constructor.
 * That fragment then fills rl_frame_content, replacing anything already there. Up closes the
 * screen at once. Taking part in no events, network changes or transitions, the activity only
 * hosts the fragment.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.fragment.team.TeamMatchFragment;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * A team's matches, opened from the match preview with the "TeamId" and "GameId" extras; a
 * TeamMatchFragment in rl_frame_content shows them.
 */
public class TeamMatchActivity extends BaseActivity {
    @BindView(R.id.rl_frame_content)
    FrameLayout rl_frame_content;

    /**
     * Null when the extra is missing; the fragment receives it unchanged.
     */
    private String mTeamId;
    private String mGameId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTeamId = extras.getString("TeamId");
        mGameId = extras.getString("GameId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_match;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        // The ids go in through the constructor, not arguments, so getBundleExtras must have run
        // before this line.
        TeamMatchFragment fragment = new TeamMatchFragment(mTeamId, mGameId);
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_frame_content, fragment).commit();
        // The hint is set by hand because no pager marks this fragment visible.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes Up, so the superclass does not also handle it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // No custom transition, so the null mode below is never applied.
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
