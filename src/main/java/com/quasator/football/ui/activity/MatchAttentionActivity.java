/*
 * Hosts a single MatchAttentionFragment under a toolbar titled 我的关注, whose up arrow closes the
 * screen. The fragment is placed into the framelayout container with a replace transaction and is
 * then marked as visible to the user by hand. The remaining hooks read no extras, have no loading
 * view and turn off event bus binding and custom transitions.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.fragment.match.MatchAttentionFragment;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * The matches the user follows, from the Me page: a MatchAttentionFragment in framelayout.
 */
public class MatchAttentionActivity extends BaseActivity {
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_match_attention;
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
            actionBar.setTitle("我的关注");
        }
        MatchAttentionFragment fragment = new MatchAttentionFragment();
        // replace clears anything already in the container, so only this fragment remains there.
        // commit is asynchronous, so the fragment is attached after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).commit();
        // Set by hand because the fragment is not inside a ViewPager, which would normally set
        // this hint.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and only finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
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
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
