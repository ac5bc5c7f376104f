/*
 * Lets the user pick competitions for one status in a grid, with a select-all box and a label
 * showing how many are chosen, and on confirmation persists the choice and announces it. The
 * selection lives in the UserCompetition singleton: the box and the adapter write to it, and
 * updateInfo and the change event read it back. Setup reads the status from that store, then 200
 * ms later asks the presenter for match counts. The grid gets its adapter only when
 * refreshListData receives a non-empty count map. mNeedUpdate is lowered whenever the box is set
 * from code.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.grid.CompetitionGridAdapter;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.common.Constants;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener2.ToggleCallback;
import com.quasator.football.presenter.impl.CompetitionMatchNumberPresenter;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面：赛事选择界面
 */
@Deprecated
public class CompetitionChooseActivity extends BaseActivity implements
		ListDataView<CompetitionMatchNumber> {
	private Logger2 logger = Logger2.getLogger(CompetitionChooseActivity.class);

	/**
	 * Starts empty and is handed to the adapter in that state; it is then replaced by the store's
	 * list for mStaus during setup and after each select-all change.
	 */
	private List<UserCompetitionEntity> mChooseList = new ArrayList<UserCompetitionEntity>();

	private CompetitionGridAdapter mListAdapter;

	private ToggleCallback mCommonPresenter = null;

	@BindView(R.id.cb_select_all)
	CheckBox mSelectAll;
    @BindView(R.id.txt_use_choose)
    TextView mTextUserChoose;
    @BindView(R.id.gridView)
    GridView mGridView;

	/**
	 * Status key that scopes every store call; setup overwrites this default with the store's
	 * current status.
	 */
	private String mStaus = "1";
	private boolean mNeedUpdate = true;

	/**
	 * Mirrors the store's state for mStaus into the checkbox and the count label; both callers
	 * lower mNeedUpdate before calling it.
	 */
	private void updateInfo() {

		if(UserCompetition.getInstance().isSelectAll(mStaus)){
			mSelectAll.setChecked(true);
		}
		else{
			mSelectAll.setChecked(false);
		}
        mTextUserChoose.setText(UserCompetition.getInstance().getCompetitionNum(mStaus));
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_choose_competition;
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
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	protected View getLoadingTargetView() {
		return this.findViewById(R.id.ll_competition);
	}

	@Override
	protected void initViewsAndEvents() {
		mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
		this.setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setTitle("");

		mCommonPresenter = new CompetitionMatchNumberPresenter(CompetitionChooseActivity.this, this);
		
		// The adapter receives the still-empty list here; the store's list reaches it only through
		// setCompetitions in refreshListData or the select-all handler.
		mListAdapter = new CompetitionGridAdapter(mChooseList, this) ;
		
		String status =  UserCompetition.getInstance().getStatus();
		mListAdapter.setUserId(status);
		mStaus = status;
		mChooseList = UserCompetition.getInstance().getCompetitionListByStatus(status);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				mListAdapter.toggleChoice(i);
			}
		});

		// The count request runs 200 ms later on the UI thread and reads mStaus at that moment,
		// which setup has already assigned.
		mToolbar.postDelayed(new Runnable(){

			@Override
			public void run() {
				mCommonPresenter.onToggled(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_REFRESH_DATA, mStaus, false);
			}
		}, 200);
		mSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// False only while the box is set from code. In that case the store
				// must not be rewritten by addAll or removeAll.
				if(mNeedUpdate){
					if(isChecked){
						UserCompetition.getInstance().addAll(mStaus);
					}
					else{
						UserCompetition.getInstance().removeAll(mStaus);
					}
					// The list is reloaded after addAll or removeAll, so the adapter shows the new
					// choice states.
					mChooseList = UserCompetition.getInstance().getCompetitionListByStatus(mStaus);
					mListAdapter.setCompetitions(mChooseList);
					mListAdapter.notifyDataSetChanged();
				}
			}
		});
		// The listener is already attached at this point, so the flag is dropped around updateInfo
		// to keep the initial setChecked from calling addAll or removeAll.
		mNeedUpdate = false;
		updateInfo();
		mNeedUpdate = true;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		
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
	protected void onEventComming(EventCenter eventCenter) {
		// Only user-change events are handled; the label and the checkbox are resynced, but the
		// grid is not refreshed here.
		if (eventCenter.getEventCode() == Constants.EVENT_COMPETITION_USER_CHANGED) {

			mTextUserChoose.setText(UserCompetition.getInstance().getCompetitionNum(mStaus));

			UserCompetition.getInstance().getCompetitionListByStatus(mStaus);

			// suppress the select-all listener while syncing the checkbox
			mNeedUpdate = false;
			if(UserCompetition.getInstance().isSelectAll(mStaus)){
				mSelectAll.setChecked(true);
			}
			else{
				mSelectAll.setChecked(false);
			}
			mNeedUpdate = true;
		}
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.compare_item_menu, menu);
        return true;
    }

    public void onConfirm(){
		// Persists the store's full list under key UserCompetition before the change event is
		// posted.
		Paper.book("1.3.0").write("UserCompetition", UserCompetition.getInstance().getUserCompetitionList());

		/**
		 * 发射某个关联事件
		 */
		if(mStaus.compareToIgnoreCase("1") == 0){
			EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_COMPETITION_CHANGED_1));
		}
		else if(mStaus.compareToIgnoreCase("2") == 0){
			EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_COMPETITION_CHANGED_2));
		}
		else if(mStaus.compareToIgnoreCase("3") == 0){
			EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_COMPETITION_CHANGED_3));
		}
		finish();
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        
        // Home closes the screen without the write and without posting an event.
        if (id == android.R.id.home) {
        	finish();
        	return true;
		}
        // Confirm writes, posts and finishes, then still falls through to the superclass handler.
        if(id == R.id.action_ok){
        	onConfirm();
        }
        
        return super.onOptionsItemSelected(item);
    }


	@Override
	public void refreshListData(final CompetitionMatchNumber matchNumbers) {

		// A null or empty count map leaves the grid untouched; because setup sets no adapter, the
		// grid stays blank until a non-empty map arrives.
		if(matchNumbers != null
			&& matchNumbers.getCompetitionMatchMap() != null
			&& !matchNumbers.getCompetitionMatchMap().isEmpty()){

			mListAdapter.setMatchCounts(matchNumbers.getCompetitionMatchMap());
			mListAdapter.setCompetitions(mChooseList);
			if(mGridView != null) {

				mGridView.setAdapter(mListAdapter);
				mListAdapter.notifyDataSetChanged();
			}
		}
	}
}
