/*
 * Lets the user pick which statistics appear in a comparison. getBundleExtras reads the comparison
 * type, builds the item list from a string-array resource of string pairs, and re-marks items
 * saved earlier in the Compare Paper book. initViewsAndEvents then shows that list in a grid where
 * taps toggle choices. Confirming saves the chosen items under the type's key and returns that key
 * to the caller.
 */
package com.quasator.football.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.StatItemAdapter;
import com.quasator.football.bean.StatItemEntity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class StatItemChooseActivity extends BaseActivity {
    @BindView(R.id.gridView)
    GridView mStatGridView;
    @BindView(R.id.txt_title)
    TextView mCompareTitle;
    private Logger2 logger = Logger2.getLogger(StatItemChooseActivity.class);
    private StatItemAdapter mStatListAdapter;
    private List<StatItemEntity> mStatItemList;
    /**
     * Filled only in onConfirm, which finishes the activity as soon as it holds any item.
     */
    private List<StatItemEntity> mChooseList = new ArrayList<>();

    /**
     * With an unknown CompareType these defaults stay: no title is set, and the player array is
     * loaded under the playerdefault key.
     */
    private int mStatType = 0;
    private String mStrType = "playerdefault";

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.gridView);
    }

    @Override
    protected void initViewsAndEvents() {
        // Relies on getBundleExtras having run first, since mStatType picks the title and
        // mStatItemList must be non-null for the adapter.
        mToolbar = (Toolbar) findViewById(R.id.include2);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        if (mStatType == 2) {
            mCompareTitle.setText(getResources().getString(R.string.player_comapre_items));
        } else if (mStatType == 3) {
            mCompareTitle.setText(getResources().getString(R.string.goalkeeper_comapre_items));
        } else if (mStatType == 1) {
            mCompareTitle.setText(getResources().getString(R.string.team_comapre_items));
        }
        mStatListAdapter = new StatItemAdapter(mStatItemList, this);
        mStatGridView.setAdapter(mStatListAdapter);
        mStatGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // onConfirm reads isChoice from mStatItemList, the same list handed to this
                // adapter.
                mStatListAdapter.toggleChoice(pos);
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mStatType = extras.getInt("CompareType");
        // Type 2 keeps this default array, as does any type other than 1 or 3.
        int ResId = R.array.play_compare_types;
        if (mStatType == 2) {
            mStrType = "playerdefault";
        } else if (mStatType == 3) {
            ResId = R.array.play_goalkeeper_compare_default_types;
            mStrType = "goalkeeperdefault";
        } else if (mStatType == 1) {
            ResId = R.array.team_compare_types;
            mStrType = "teamdefault";
        }
        logger.info("ResId == " + ResId);
        logger.info("stringType == " + mStrType);
        loadStatItems(ResId);
        // Items saved by an earlier confirm under the same key are marked as chosen again.
        if (Paper.book("Compare").exist(mStrType)) {
            List<StatItemEntity> mList = Paper.book("Compare").read(mStrType);
            if (mList != null) {
                initItemStatus(mList);
            }
        }
    }

    private void loadStatItems(int ResId) {
        String[] strings = getResources().getStringArray(ResId);
        int len = strings.length;
        // Reuses an existing list so a reload replaces its items rather than appending to them.
        if (mStatItemList == null) {
            mStatItemList = new ArrayList<>();
        } else {
            mStatItemList.clear();
        }
        // The array holds flat pairs. With 6 strings, i takes 0, 2 and 4 and builds 3 items from
        // (0,1), (2,3) and (4,5). An odd length throws on the last strings[i + 1].
        for (int i = 0; i < len; i += 2) {
            mStatItemList.add(new StatItemEntity(strings[i], strings[i + 1]));
        }
    }

    private void initItemStatus(List<StatItemEntity> mList) {
        int size = mList.size();
        int len = mStatItemList.size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < len; j++) {
                // Saved items match current ones by id, ignoring case; a saved id missing from the
                // array is skipped, and break stops at the first match.
                if (mList.get(i).getId().compareToIgnoreCase(mStatItemList.get(j).getId()) == 0) {
                    mStatItemList.get(j).setChoice(true);
                    break;
                }
            }
        }
    }

    public void onConfirm() {
        for (StatItemEntity item : mStatItemList) {
            if (item.isChoice()) {
                mChooseList.add(item);
            }
        }
        // With nothing chosen, a toast asks for at least one item and the screen stays open
        // without saving.
        if (mChooseList.size() == 0) {
            showToast("至少要选择一个对比项目");
            return;
        }
        // Items are stored in grid order under the type key, and that key is returned so the
        // caller can read the same book entry.
        Paper.book("Compare").write(mStrType, mChooseList);
        Intent intent = new Intent();
        intent.putExtra("Compare", mStrType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compare_item_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // After confirming, the event still goes on to the superclass handler.
        if (id == R.id.action_ok) {
            onConfirm();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_statitemchoose;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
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
}
