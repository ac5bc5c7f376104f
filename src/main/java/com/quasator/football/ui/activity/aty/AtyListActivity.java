/*
 * Puts one AtyFramgent, created with TYPE_ALL, into fragment_container under a toolbar titled
 * 我的活动, whose up arrow finishes the activity. No extras are read, so the fragment always gets the
 * fixed constant. The other hooks have no loading view and turn off event bus binding and custom
 * transitions.
 */
package com.quasator.football.ui.activity.aty;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.fragment.aty.AtyFramgent;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * "My activities" from the Me page: one AtyFramgent listing the activities of every type.
 */
public class AtyListActivity extends BaseActivity {
    /**
     * Type id sent with the list query; "0" asks for every type.
     */
    private static final String TYPE_ALL = "0";

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain the toolbar and fragment_container ids used in
        // initViewsAndEvents.
        return R.layout.activity_aty_list;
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
            actionBar.setTitle("我的活动");
        }
        // newInstance receives the type string. replace puts the list into the container, and
        // commit applies it asynchronously after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, AtyFramgent.newInstance(TYPE_ALL))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. Handling it returns true, so the base class
        // does not act on it as well.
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
