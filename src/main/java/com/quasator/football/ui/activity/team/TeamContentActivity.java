/*
 * Template for a team's pages. A subclass names the extra that holds the team, supplies the
 * content fragment and gives the layout, which must contain the ids bound here. getBundleExtras
 * reads the team as a Parcelable under the subclass's key. initViewsAndEvents sets up the toolbar,
 * shows the team's Chinese name and logo in the header, and hands the team to the fragment before
 * adding it to ll_content.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * A team's page of one kind: the team (a BaseInfoEntity in the subclass's extra) heads the screen
 * and the subclass's fragment fills it.
 */
public abstract class TeamContentActivity extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Null when the extra is missing; every later step checks it first.
     */
    private BaseInfoEntity mTeamInfo;

    /** The extra that carries the team. */
    protected abstract String getTeamExtraKey();

    /** The fragment that fills the page. */
    protected abstract TeamBaseFragment newContentFragment();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The key is asked for during getBundleExtras, before the views exist, so a subclass must
        // return a fixed key that needs no other state.
        mTeamInfo = extras.getParcelable(getTeamExtraKey());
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

        // Without a team the header stays empty and no fragment is added, leaving only the
        // toolbar.
        if (mTeamInfo == null) {
            return;
        }
        mTopText.setText(mTeamInfo.getName_zh());
        ImageLoader.loadImageWithPlaceholder(mContext, mTeamInfo.getLogo(), mTopImage, R.drawable.ic_default_team);
        TeamBaseFragment fragment = newContentFragment();
        // The team is set before the transaction is committed, so the fragment already has it when
        // it is created.
        fragment.setTeamInfo(mTeamInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_content, fragment).commit();
        // Marked visible by hand, since this fragment does not sit in a pager.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up always closes the screen; no fragment back stack is popped first.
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
