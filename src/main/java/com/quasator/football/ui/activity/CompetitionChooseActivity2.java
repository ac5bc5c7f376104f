/*
 * Lets the user pick competitions for one status in a two-column RecyclerView grouped into
 * continent sections, with select-all and hot-only boxes and a chosen-count label. Choices live in
 * the UserCompetition singleton: the boxes and the adapter write to it, updateInfo and the change
 * event read it back, and assembledData turns its list into sections. Setup builds the recycler
 * and reads the status, then 200 ms later asks the presenter for match counts. refreshListData
 * stores those counts, drops competitions without matches and, for status 1, may select everything
 * once a deadline has passed. Confirm saves the store and posts a status-specific event.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.ChooseCompetitionAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.bean.competition.ChooseCompetitionBean;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.ToggleCallback;
import com.quasator.football.presenter.impl.CompetitionMatchNumberPresenter;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.ServerTimeUtils;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面：赛事选择界面
 */
public class CompetitionChooseActivity2 extends BaseActivity implements
       ListDataView<CompetitionMatchNumber> {
   private Logger2 logger = Logger2.getLogger(CompetitionChooseActivity2.class);

   /**
    * The store's list for mStaus, loaded in setupRecycler and after each box change; every
    * setCompetitions call in this class passes assembledData of it.
    */
   private List<UserCompetitionEntity> mChooseList = new ArrayList<UserCompetitionEntity>();

   private ChooseCompetitionAdapter mListAdapter;

   private ToggleCallback mCommonPresenter = null;

   @BindView(R.id.cb_select_all) CheckBox mSelectAll;
   @BindView(R.id.cb_hot_game) CheckBox cb_hot_game;
   @BindView(R.id.txt_use_choose) TextView mTextUserChoose;
   @BindView(R.id.section_recycler) RecyclerView mSectionRecyclerView;

   /**
    * Status key that scopes every store call and chooses the event in onConfirm; setupRecycler
    * replaces the default.
    */
   private String mStaus = "1";
   /**
    * Lowered only in onEventComming. While it is false, the box listeners skip the store writes
    * but still log analytics and still uncheck the other box.
    */
   private boolean mNeedUpdate = true;
   /**
    * Count per competition id as text, plus a serverTime entry. It is null until the first
    * non-empty response, and while null assembledData keeps every nonzero id.
    */
   private Map<String, String> mCompetitionNumMap = null;

   /**
    * Also mirrors the hot box. Select-all is set first and hot second. Checking either box clears
    * the other, so hot is only checked when not everything is selected.
    */
   private void updateInfo() {

      if(UserCompetition.getInstance().isSelectAll(mStaus)){
         mSelectAll.setChecked(true);
      }
      else{
         mSelectAll.setChecked(false);
      }

      if(!UserCompetition.getInstance().isSelectAll(mStaus) && UserCompetition.getInstance().isSelectHot(mStaus)){
         cb_hot_game.setChecked(true);
      }
      else{
         cb_hot_game.setChecked(false);
      }

      mTextUserChoose.setText(UserCompetition.getInstance().getCompetitionNum(mStaus));
   }

   @Override
   protected int getContentViewLayoutID() {
      return R.layout.activity_choose_competition2;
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

      mCommonPresenter = new CompetitionMatchNumberPresenter(CompetitionChooseActivity2.this, this);

      // Builds the adapter before the listeners below reference it, and sets the mStaus that the
      // delayed request reads.
      setupRecycler();

      // Runs 200 ms later on the UI thread, so the request uses the status already loaded by
      // setupRecycler.
      mToolbar.postDelayed(new Runnable(){

         @Override
         public void run() {
            mCommonPresenter.onToggled(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_REFRESH_DATA, mStaus, false);
         }
      }, 200);

      mSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MobclickAgent.onEvent(mContext, "Filter_All_Check");
            // Checking select-all while hot is checked first unchecks hot. With mNeedUpdate true,
            // the hot handler runs removeAll and setHot false, and then this handler's addAll
            // leaves every competition selected.
            if(isChecked) cb_hot_game.setChecked(false);
            if(mNeedUpdate){
               if(isChecked){
                  UserCompetition.getInstance().addAll(mStaus);
               }
               else{
                  UserCompetition.getInstance().removeAll(mStaus);
               }
               mChooseList = UserCompetition.getInstance().getCompetitionListByStatus(mStaus);
               mListAdapter.setCompetitions(assembledData(mChooseList));
               mListAdapter.notifyDataSetChanged();
            }
         }
      });

      cb_hot_game.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MobclickAgent.onEvent(mContext, "Filter_Hot_Check");
            // Checking hot while select-all is checked first unchecks select-all, whose handler
            // runs removeAll; selectHot then picks only the hot ones. Unchecking hot clears the
            // whole selection, not just the hot entries.
            if(isChecked) mSelectAll.setChecked(false);
            if(mNeedUpdate){
               if(isChecked){
                  UserCompetition.getInstance().selectHot(mStaus);
                  UserCompetition.getInstance().setHot(mContext,true);
               }
               else{
                  UserCompetition.getInstance().removeAll(mStaus);
                  UserCompetition.getInstance().setHot(mContext,false);
               }
               mChooseList = UserCompetition.getInstance().getCompetitionListByStatus(mStaus);
               mListAdapter.setCompetitions(assembledData(mChooseList));
               mListAdapter.notifyDataSetChanged();
            }
         }
      });
      updateInfo();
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
      if (eventCenter.getEventCode() == Constants.EVENT_COMPETITION_USER_CHANGED) {

         mTextUserChoose.setText(UserCompetition.getInstance().getCompetitionNum(mStaus));

         UserCompetition.getInstance().getCompetitionListByStatus(mStaus);

         // suppress the checkbox listeners while syncing their state
         mNeedUpdate = false;

         updateInfo();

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
      getMenuInflater().inflate(R.menu.choose_item_menu, menu);
      return true;
   }

   public void onConfirm(){
      // The store is saved before any event is posted.
      UserCompetition.getInstance().save();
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
      else if(mStaus.compareToIgnoreCase("5") == 0){
         EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_COMPETITION_CHANGED_4));
      }
      finish();
   }


   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handle item selection
      int id = item.getItemId();

      // Home closes the screen without saving and without posting an event.
      if (id == android.R.id.home) {
         finish();
         return true;
      }
      // onConfirm already finishes the activity; the call still falls through to the superclass
      // handler.
      if(id == R.id.action_ok){
         onConfirm();
      }

      return super.onOptionsItemSelected(item);
   }


   // groups competitions by continent, skipping those without matches
   public List<ChooseCompetitionBean> assembledData(List<UserCompetitionEntity> lists){
      // Null or empty input yields null rather than an empty list, and that null goes straight to
      // the adapter.
      if(lists == null || lists.isEmpty()) return null;

      Map<String, ChooseCompetitionBean> maps = new LinkedHashMap<>();
      for (UserCompetitionEntity entity: lists) {
         // Id 0 is skipped unconditionally, before any count lookup.
         if(entity.getCompetition_id() == 0) continue;

         // The count filter applies only after refreshListData has stored a map; a missing, empty
         // or "0" count drops the competition.
         if(mCompetitionNumMap != null){
            String num = mCompetitionNumMap.get(String.valueOf(entity.getCompetition_id()));
            if(TextUtils.isEmpty(num) || num.equals("0")) continue;
         }

         // Sections are keyed by continent id in first-seen order. For example, A(continent 1),
         // B(2), C(1) gives [1: A, C] then [2: B]. Each later entry overwrites the section title
         // with its own continent name.
         String id = String.valueOf(entity.getContinent_id());
         if(maps.containsKey(id)){
            ChooseCompetitionBean bean = maps.get(id);
            bean.setTitle(entity.getContinent_name());
            bean.getUserCompetitionEntityList().add(entity);
         } else {
            ChooseCompetitionBean bean = new ChooseCompetitionBean();
            bean.setTitle(entity.getContinent_name());
            List<UserCompetitionEntity> entities = new ArrayList<>();
            entities.add(entity);
            bean.setUserCompetitionEntityList(entities);
            maps.put(id, bean);
         }
      }

      List<ChooseCompetitionBean> chooseCompetitionBeans = new ArrayList<>();
      for (Map.Entry<String, ChooseCompetitionBean> entry : maps.entrySet()) {
         chooseCompetitionBeans.add(entry.getValue());
      }

      return chooseCompetitionBeans;
   }

   protected void setupRecycler() {
      // The adapter is created only once; on that first call mChooseList is still empty, so it
      // starts with null sections.
      if(mListAdapter == null){
         mListAdapter = new ChooseCompetitionAdapter(this, assembledData(mChooseList));
      }

      mSectionRecyclerView.setAdapter(mListAdapter);
      mSectionRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(mContext,12)));
      GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
      layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(mListAdapter,layoutManager));
      mSectionRecyclerView.setLayoutManager(layoutManager);

      // The status is read only after the adapter exists; the filter key and the list both come
      // from it.
      String status =  UserCompetition.getInstance().getStatus();
      mStaus = status;

      logger.debug("   ================>  "+mStaus);

      mListAdapter.setFilterKey(status);
      // Loaded after the adapter was built, so these sections reach the screen only with the next
      // setCompetitions.
      mChooseList = UserCompetition.getInstance().getCompetitionListByStatus(status);

      mListAdapter.setListener(new ItemClickListener() {
         @Override
         public void onItemClick(View view, int i, int i1, Object o) {
            mListAdapter.toggleChoice(i,i1);
         }
      });

      mListAdapter.notifyDataSetChanged();
   }

   /**
    * Stores this response's serverTime through ServerTimeUtils, for status 1 only, when the value
    * is non-empty.
    */
   private void doSaveNowCompetitionTime(CompetitionMatchNumber matchNumbers){
      if(mStaus.equals("1") ){
         String time = matchNumbers.getCompetitionMatchMap().get("serverTime");
         if(time!= null && !TextUtils.isEmpty(time)){
            ServerTimeUtils.saveServerTime(mStaus, getApplicationContext(), time);
         }
      }
   }
   // selects every competition when the deadline falls between the saved and the current server time
   private void doSeclectedAllByNowCompetitionTime(String serverTime){
      logger.info("===================== doSeclectedAllByNowCompetitionTime");
      String todayDeadline = ServerTimeUtils.getTodayDeadline();
      String nowTime = ServerTimeUtils.getServerTime(getApplicationContext());
      Date deadline = DateUtils.parseDate(todayDeadline,"yyyy-MM-dd HH:mm:ss");
      Date saved = DateUtils.parseDate(nowTime,"yyyy-MM-dd HH:mm:ss");
      Date current = DateUtils.parseDate(serverTime,"yyyy-MM-dd HH:mm:ss");

      // If any of the three strings fails to yield a Date, nothing is selected.
      if(deadline != null && saved != null && current != null){
         // Both bounds are strict. For example, saved 09:00, deadline 12:00 and current 13:00
         // select everything, while a saved time of 13:00 fails the first test.
         if(deadline.getTime() > saved.getTime() && deadline.getTime() < current.getTime()){
            // Marks the entities in mChooseList directly, without a store call such as addAll.
            for (UserCompetitionEntity entity: mChooseList) {
               entity.setChoice(true);
            }
         }
      }
   }

   @Override
   public void refreshListData(final CompetitionMatchNumber matchNumbers) {

      // A null or empty response leaves mCompetitionNumMap, the sections and the recycler
      // unchanged.
      if(matchNumbers != null && matchNumbers.getCompetitionMatchMap() != null && !matchNumbers.getCompetitionMatchMap().isEmpty()){
         mCompetitionNumMap = matchNumbers.getCompetitionMatchMap();

         // The deadline check runs before doSaveNowCompetitionTime stores this response's time.
         if("1".equals(mStaus)){
            doSeclectedAllByNowCompetitionTime(mCompetitionNumMap.get("serverTime"));
            doSaveNowCompetitionTime(matchNumbers);
         }

         // The same map goes to the adapter as extra params and also drives the count filter in
         // assembledData.
         mListAdapter.setExtraParams(mCompetitionNumMap);
         mListAdapter.setCompetitions(assembledData(mChooseList));
         if(mSectionRecyclerView != null) {
            mSectionRecyclerView.setAdapter(mListAdapter);
            mListAdapter.notifyDataSetChanged();
         }
      }
   }
}
