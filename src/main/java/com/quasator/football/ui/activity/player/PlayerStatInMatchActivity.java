/*
 * Takes no extras and reads everything from the CurrentMatchData singleton. Its match status fills
 * the header through updateTitlebar. Its player, when set, is handed to a new
 * PlayerStatInMatchFragment twice: once as id, names and icon, and once as the whole entity. Up
 * pops the fragment back stack before closing the screen, so stat details opened inside the
 * fragment are left one at a time.
 */
package com.quasator.football.ui.activity.player;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.R;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchFragment;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * One player's stats in the current match. Callers put the player in CurrentMatchData before
 * starting it; the header shows the match (teams, logos, score) from CurrentMatchData's match
 * status, as TeamStatInMatchActivity does, and a PlayerStatInMatchFragment goes in
 * fragment_container.
 */
public class PlayerStatInMatchActivity extends BaseActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        // Shares the team-stat layout, so the header views here are found by their ids in that
        // layout rather than bound by fields.
        return R.layout.activity_teamstat_in_match;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fragment_container);
    }

    @Override
    protected void initViewsAndEvents() {
        // In this layout the toolbar's id is include, not toolbar.
        mToolbar = (Toolbar) findViewById(R.id.include);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        // The header is filled before the fragment is added. A match status that is not yet known
        // leaves it blank without stopping the page.
        updateTitlebar(CurrentMatchData.getInstance().getMatchStatus());

        PlayerInfoEntity player = CurrentMatchData.getInstance().getMatchPlayer();
        PlayerStatInMatchFragment fragment = new PlayerStatInMatchFragment();
        // With no player in CurrentMatchData the fragment is still added, just without player
        // data.
        if (player != null) {
            fragment.setPlayerInfo(player.getPlayerId(), player.getPlayerName(), player.getPlayerNameZh(), player.getPlayerIcon());
            fragment.setPlayerInfoEx(player);
        }
        // replace drops anything already in fragment_container, so only this fragment remains.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // The hint is set by hand because no pager hosts this fragment to mark it visible.
        fragment.setUserVisibleHint(true);
    }

    /**
     * Scores, team names and logos; a null status leaves the header empty.
     */
    private void updateTitlebar(MatchStatus status) {
        if (status == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_home_score)).setText("" + status.getHome_score());
        ((TextView) findViewById(R.id.txt_away_score)).setText("" + status.getAway_score());
        ((TextView) findViewById(R.id.txt_home_teamname)).setText(status.getHome_team_name_zh());
        ((TextView) findViewById(R.id.txt_away_teamname)).setText(status.getAway_team_name_zh());
        ((TextView) findViewById(R.id.txt_match_ht_score)).setText("(HT " + status.getHome_score_ht() + "-" + status.getAway_score_ht() + ")");
        // A missing or failed logo shows ic_default_team instead.
        ImageLoader.loadImageWithPlaceholder(mContext, status.getHome_team_logo(), (ImageView) findViewById(R.id.home_image), R.drawable.ic_default_team);
        ImageLoader.loadImageWithPlaceholder(mContext, status.getAway_team_logo(), (ImageView) findViewById(R.id.away_image), R.drawable.ic_default_team);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up first pops the fragment back stack (a stat's detail); the activity finishes
            // only when nothing was popped.
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
            // Up is consumed either way, whether a detail was popped or the activity finished.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        // The status bar is made translucent, as is the KitKat translucency below.
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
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
        // No custom transition, so the null mode below is never used.
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
