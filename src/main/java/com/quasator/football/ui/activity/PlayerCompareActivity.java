/*
 * Shows a side-by-side statistics comparison of two football players. The first player arrives in
 * the launch extras with a goalkeeper flag that picks the statistic category: 3 for keepers, 2
 * otherwise. Tapping the second player's image or the prompt opens ChooseCompareActivity for a
 * result. When a different player of the same keeper or outfield kind comes back, a CompareEntity
 * is built from both players' ids, competitions and seasons and passed to the inherited
 * requsetData. updateCompareData then fills the list. The segment control switches the list
 * adapter between two display modes, and the choice is remembered so a data reload keeps it.
 */
package com.quasator.football.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.adapter.CompareListAdapter;
import com.quasator.football.api.ApiConstants.ActivityRequestCode;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.ui.activity.base.BaseCompareActivity;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PositionUtil;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class PlayerCompareActivity extends BaseCompareActivity {
    @BindView(R.id.linearInfo)
    LinearLayout linearInfo;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    @BindView(R.id.compare_list_view)
    LoadMoreListView mCompareListView;
    @BindView(R.id.player1_image)
    CircleImageView mPlayer1Image;
    @BindView(R.id.player2_image)
    CircleImageView mPlayer2Image;
    @BindView(R.id.player1_name)
    TextView mPlayer1Name;
    @BindView(R.id.player2_name)
    TextView mPlayer2Name;
    @BindView(R.id.rl_loadmore)
    RelativeLayout rlLoadMore;
    @BindView(R.id.textChoose)
    TextView textChoose;

    private Logger2 logger = Logger2.getLogger(PlayerCompareActivity.class);

    /**
     * getBundleExtras overwrites this with the "PlayerInfo" parcelable, so it becomes null if that
     * extra is absent.
     */
    PlayerInfoEntity mPlayer1Info = new PlayerInfoEntity();
    /**
     * Stays null until a player is picked, and updateView uses null to show the choose prompt
     * instead of the info row.
     */
    PlayerInfoEntity mPlayer2Info;
    private CompareListAdapter mCompareListViewAdapter = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    /**
     * Category sent to StatItemChooseActivity and reported by getCompareType; initViewsAndEvents
     * sets it to 3 for a goalkeeper and 2 otherwise.
     */
    private int mCompareType = 2;
    /**
     * True while segment 0 is selected; updateCompareData reapplies adapter mode 0 or 1 from this
     * after reloading rows.
     */
    private boolean mSwitchChoose = true;
    /**
     * Read from the "IsGK" extra with default false, and a second player is accepted only if it
     * matches.
     */
    private boolean bIsGoalKeeper = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_playercompare;
    }

    private void setViewVisible(View view, int visible) {
        if (view != null)
            view.setVisibility(visible);
    }

    /**
     * Shows either the two-player info row or the choose prompt, never both, depending on whether
     * a second player is set.
     */
    private void updateView() {
        if (mPlayer2Info != null) {
            setViewVisible(linearInfo, View.VISIBLE);
            setViewVisible(textChoose, View.GONE);
        } else {
            setViewVisible(linearInfo, View.GONE);
            setViewVisible(textChoose, View.VISIBLE);
        }
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick({R.id.player2_image, R.id.textChoose})
    void chooseComparePlayer() {
        Bundle bundle = new Bundle();
        // The chooser always receives type 1 whatever the current category, and its pick returns
        // through onActivityResult under ACTIVITY_COMPARE.
        bundle.putInt("CompareType", 1);
        readyGoForResult(ChooseCompareActivity.class, ActivityRequestCode.ACTIVITY_COMPARE, bundle);
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.rl_loadmore)
    void compareMore() {
        Bundle bundle = new Bundle();
        // Passes the current category so the item chooser can offer statistics for keepers (3) or
        // outfield players (2).
        bundle.putInt("CompareType", mCompareType);
        readyGoForResult(StatItemChooseActivity.class, ActivityRequestCode.ACTIVITY_COMPARE_TYPE_CHOOSE, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
            return true;
        } else if (id == R.id.action_share) {
            shareImage();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getCompareType() {
        return mCompareType;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mPlayer1Info = extras.getParcelable("PlayerInfo");
        bIsGoalKeeper = extras.getBoolean("IsGK", false);
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.include2);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        // The action bar exists here because the toolbar was just installed; the title is hidden
        // so only the up arrow shows.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        mCompareListViewAdapter = new CompareListAdapter(this);

        // Goalkeepers use category 3 and everyone else 2; compareMore and getCompareType both read
        // this value.
        if (bIsGoalKeeper)
            mCompareType = 3;
        else
            mCompareType = 2;

        mMultiItemRowListAdapter = new MultiItemRowAdapter(this.mContext,
                mCompareListViewAdapter, 1, 0);
        mCompareListView.setAdapter(mMultiItemRowListAdapter);
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Segment 0 maps to adapter mode 0 and any other index to mode 1; the flag keeps
                // the choice for the next data reload.
                if (index == 0) {
                    mSwitchChoose = true;
                    mCompareListViewAdapter.setMode(0);
                } else {
                    mSwitchChoose = false;
                    mCompareListViewAdapter.setMode(1);
                }
            }
        });

        // initialization
        updateView();
        // No second player is set yet at this point, so updateView shows the prompt and hides the
        // info row.
        ImageLoader.loadCircleLogo(mContext, mPlayer1Info.getPlayerIcon(), mPlayer1Image);
        mPlayer1Name.setText(mPlayer1Info.getPlayerNameZh());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick leaves the screen unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case ActivityRequestCode.ACTIVITY_COMPARE:
                Bundle bundle = intent.getBundleExtra("PlayerInfo");
                // A result without a "PlayerInfo" bundle is reported with the same toast as a
                // category mismatch.
                if (bundle == null) {
                    showToast("\u7c7b\u578b\u4e0d\u540c\u65e0\u6cd5\u6bd4\u8f83");
                    return;
                }

                mPlayer2Info = bundle.getParcelable("PlayerInfo");
                if (mPlayer2Info == null)
                    return;
                // Ids are compared ignoring case; picking the first player again is refused with a
                // toast.
                if (mPlayer1Info.getPlayerId().compareToIgnoreCase(mPlayer2Info.getPlayerId()) == 0) {
                    showToast("\u8bf7\u9009\u62e9\u4e0d\u540c\u7684\u7403\u5458\u8fdb\u884c\u5bf9\u6bd4....");
                    return;
                }

                // Both players must fall on the same side of the goalkeeper split. For example, a
                // keeper first player with an outfield pick is refused.
                if (bIsGoalKeeper != (PositionUtil.isGoalkeeper(mPlayer2Info.getPosition()))) {
                    showToast("\u7c7b\u578b\u4e0d\u540c\u65e0\u6cd5\u6bd4\u8f83");
                    return;
                }

                updateView();

                ImageLoader.loadCircleLogo(mContext, mPlayer2Info.getPlayerIcon(), mPlayer2Image);
                mPlayer2Name.setText(mPlayer2Info.getPlayerNameZh());

                CompareEntity compareEntity = new CompareEntity();
                // Player ids are strings parsed to int here, so a non-numeric id throws
                // NumberFormatException.
                compareEntity.setCompare1(Integer.parseInt(mPlayer1Info.getPlayerId()));
                compareEntity.setCompare2(Integer.parseInt(mPlayer2Info.getPlayerId()));
                compareEntity.setCompetition1(mPlayer1Info.getCompetition_id());
                compareEntity.setCompetition2(mPlayer2Info.getCompetition_id());
                // Each player carries its own competition and season, so players from different
                // seasons can be compared.
                compareEntity.setSeason1(mPlayer1Info.getSeason_id());
                compareEntity.setSeason2(mPlayer2Info.getSeason_id());
                requsetData(compareEntity);
                break;
        }

    }

    @Override
    protected void updateCompareData() {
        // Without an adapter or base-class data, the segment control is hidden and the list is
        // left untouched.
        if (mCompareListViewAdapter == null
                || getCompareCommonEntityList() == null) {
            if (mSegmentControl != null)
                mSegmentControl.setVisibility(View.GONE);
            return;
        }

        // Clearing before addAll replaces the rows instead of appending, so repeated loads do not
        // duplicate entries.
        mCompareListViewAdapter.getDataList().clear();
        mCompareListViewAdapter.getDataList().addAll(getShowCompareCommonEntityList());
        // The mode is reapplied after the data swap so the selected segment survives a reload.
        if (mSwitchChoose) {
            mCompareListViewAdapter.setMode(0);
        } else {
            mCompareListViewAdapter.setMode(1);
        }

        if (mCompareListView != null) {
            // The list height is recomputed from its rows before it is shown, and only then is the
            // adapter told the data changed.
            ListViewUtils.setListViewHeightBasedOnChildren(mCompareListView);
            mCompareListView.setVisibility(View.VISIBLE);
            mCompareListViewAdapter.notifyDataSetChanged();

            // The load-more row and the segment control appear only after data has been shown.
            rlLoadMore.setVisibility(View.VISIBLE);
            mSegmentControl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading indicators are placed over the comparison list.
        return mCompareListView;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Returning null here, together with the false toggle below, leaves the default activity
        // transitions in place.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
    protected int getLoadingCustomLayout() {
        // The transparent loading layout is used instead of a custom one.
        return R.layout.loading_transparent;
    }
}
