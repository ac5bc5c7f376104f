/*
 * Reads a league id from the extras, looks it up in the LeaguesInfo singleton, and shows that
 * league's Chinese name and logo in the header. Below the header, a CoreDataTeamPlayerFragment
 * built from the same entry fills framelayout. The toolbar shows no title, only an up arrow that
 * finishes the screen. Both translucency hooks return true, and event bus binding and custom
 * transitions are off.
 */
package com.quasator.football.ui.activity.coredata.team;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.fragment.coredata.team.CoreDataTeamPlayerFragment;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Teams and players of one league for leagues whose data are not F24 (those open
 * TeamPlayerAcitivty). The league comes as its id in the "Leagues_Id" extra; the header shows
 * its logo and name and a CoreDataTeamPlayerFragment in framelayout lists the data.
 */
public class CoreDataTeamPlayerAcitivty extends BaseSwipeBackActivity {
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    /**
     * Holds whatever the lookup returns, which may be null. initViewsAndEvents then skips the
     * header and still passes null to the fragment.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when the key is missing, so a launch without the extra looks up id 0.
        int competitionId = extras.getInt("Leagues_Id");
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(competitionId);
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must supply the toolbar, imageView, center_txt and framelayout ids bound or
        // looked up here.
        return R.layout.activity_leagues_schedule2;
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
            // Title display is switched off, so the center_txt text view names the league instead
            // of the action bar.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        if (mLeaguesBaseInfoEntity != null) {
            mTopText.setText(mLeaguesBaseInfoEntity.getCompetition_name_zh());
            // The logo loads through ImageLoader, with the default competition drawable as its
            // placeholder.
            ImageLoader.loadImageWithPlaceholder(mContext, mLeaguesBaseInfoEntity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
        // The entry is passed in through the constructor. setUserVisibleHint follows because there
        // is no pager to mark this fragment as shown.
        CoreDataTeamPlayerFragment fragment = new CoreDataTeamPlayerFragment(mLeaguesBaseInfoEntity);
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).commit();
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
