/*
 * Hosts the four bottom tabs (live, recommend, data, me) and keeps the toolbar in step with
 * whichever tab is shown. initViewsAndEvents builds the tab fragments and loads the stored user.
 * It then schedules two tasks: a recommendation-count query that reposts itself every 30 seconds
 * on messageHandler, and a one-off version check whose answer arrives through the
 * ClientVersionView callbacks. Event-bus events and tab switches update nIndex, bHideSelect and
 * mRecHideSelet, then call invalidateOptionsMenu and showPushSwitch, which redraw the filter item
 * and the push toggle from those flags. onDestroy clears messageHandler, which ends the polling
 * loop.
 */
package com.quasator.football.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.adapter.fragment.RadioGroupFragmentSwitcher;
import com.quasator.football.api.ApiConstants.ActivityRequestCode;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.app.DownloadService;
import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.interactor.RecommendQueryApi;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.RecommendHttpApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.listener2.FollowStateCallback;
import com.quasator.football.presenter.impl.ClientVersionPresenter;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.fragment.navi.DataContainerFragment;
import com.quasator.football.ui.fragment.navi.LiveContainerFragment;
import com.quasator.football.ui.fragment.navi.MeFragment;
import com.quasator.football.ui.fragment.navi.RecommendContainerFragment;
import com.quasator.football.ui.widget.UpdateDialogFragment;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.ui.widget.toast.DownloadToast;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PrefsUtils;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.ShareHelper;
import com.quasator.football.utils.pushprompt.PushPromptHelper;
import com.quasator.football.view.ClientVersionView;
import com.quasator.football.utils.StringUtils;
import com.github.obsessive.library.utils.AppInfo;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.google.android.material.snackbar.Snackbar;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.recommend.GetNewRecommendCountParams;
import com.galrifen.corelibrary.params.user.notice.NoticeOperationParams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面，处理底部多个Tab的切换。
 */
public class MainActivity extends BaseActivity implements
        View.OnClickListener, ClientVersionView {


    /**
     * Set by MainActivity_ViewBinding; initTab hands it to RadioGroupFragmentSwitcher, and the
     * checked position becomes nIndex.
     */
    @BindView(R.id.radioGroupNavi)
    RadioGroup radioGroupNavi;

    @BindView(R.id.toolbar_title)
    ImageView toolbar_title;

    @BindView(R.id.radioMatch)
    RadioButton radioMatch;

    /**
     * Badge for new recommendations: updateNumber shows it for a non-zero count and hides it for
     * zero or an unparsable count.
     */
    @BindView(R.id.imageDot)
    ImageView imageDot;

    /**
     * Built in initViewsAndEvents around toolbar_title; from KitKat up, its
     * showPushTipsIfNeeded(true) result decides whether a home-button tap toggles push at all.
     */
    PushPromptHelper notificationUtil;

    private Logger2 logger = Logger2.getLogger(MainActivity.class);

    /**
     * Carries the self-reposting 30-second queryRecommentCount loop; onDestroy removes its
     * callbacks and sets it to null, and the null check in queryRecommentCount then stops further
     * reposts.
     */
    Handler messageHandler = new Handler();

    UserApi netWorkInteractor;

    /**
     * Time of the last back press that showed the exit prompt; because the field is static, the
     * value is shared across instances and outlives this activity. A second press within 2000 ms
     * exits the app.
     */
    private static long DOUBLE_CLICK_TIME = 0;

    /**
     * Holds a ClientVersionPresenter that was given this activity as its ClientVersionView;
     * checkVersion starts the request through onFollowChanged.
     */
    private FollowStateCallback mClientPresenter = null;

    /**
     * Position of the checked bottom tab, matching the INDEX_ constants. The menu, the push
     * toggle, the badge and the title tap all read it.
     */
    private int nIndex = INDEX_LIVE; //直播， 推荐，数据

    private int nCupIndex = 0;

    /**
     * Last live-list event code (matching, pre-match or finished); getSelectStatus turns it into
     * the status string used by the filter.
     */
    private int matchList_type;

    /**
     * These positions must match the order in which initTab adds fragments, because the switcher
     * reports that position and it is stored straight into nIndex.
     */
    private static final int INDEX_LIVE = 0;
    private static final int INDEX_RECOMMEND = 1;
    private static final int INDEX_DATA = 2;
    private static final int INDEX_ME = 3;

    /**
     * When true, the live tab's filter item is disabled; set by EVENT_HIDE_SELECT, cleared by
     * EVENT_SHOW_SELECT or by any live-list event.
     */
    private boolean bHideSelect = false;
    /**
     * Starts true, so the recommend tab shows neither the filter nor the push toggle until
     * EVENT_REC_SHOW_SELECT arrives.
     */
    private boolean mRecHideSelet = true; //是否隐藏了选择的按钮
    private boolean mInitilize = false;

    /**
     * Built in initViewsAndEvents; showLoading sets its message and shows it, and hideLoading
     * dismisses it.
     */
    protected XProgressDialog mShowDialog;//显示dialog对象
    RecommendQueryApi interactor;
    /**
     * Set by checkVersion; when true, onGetClientVersion shows an optional update even if one was
     * already offered today.
     */
    private boolean isClickfromView = false;
    // 检查版本的时候是否显示错误信息
    private boolean bShowError = false;

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.coordinatorLayout);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Each case changes a flag read by isShowSelect or showPushSwitch. invalidateOptionsMenu
        // then makes the framework call onPrepareOptionsMenu again, so the filter item is redrawn
        // from the new flags.
        int nEventCode = eventCenter.getEventCode();
        switch (nEventCode) {

            case Constants.EVENT_SHOW_SELECT ://显示选择按钮
                bHideSelect = false;
                invalidateOptionsMenu();
                break;

            case Constants.EVENT_HIDE_SELECT ://隐藏选择按钮
                bHideSelect = true;
                invalidateOptionsMenu();
                break;
            case Constants.EVENT_REC_SHOW_SELECT ://显示推荐比赛的选择按钮
                mRecHideSelet = false;
                invalidateOptionsMenu();

                // The push toggle also depends on mRecHideSelet, so it is redrawn together with
                // the menu.
                showPushSwitch();
                break;
            case Constants.EVENT_REC_HIDE_SELECT ://隐藏推荐比赛的选择按钮
                mRecHideSelet = true;
                invalidateOptionsMenu();

                showPushSwitch();
                break;

            // All three live-list events record which list is showing and re-enable the filter;
            // getSelectStatus later maps the stored code to "1", "2" or "3".
            case Constants.EVENT_MATCHING_SELECT ://直播比赛
            case Constants.EVENT_PRE_MATCH_SELECT ://直播比赛
            case Constants.EVENT_FINISH_MATCH_SELECT ://直播比赛

                matchList_type = nEventCode;
                bHideSelect = false;
                invalidateOptionsMenu();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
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
    protected void initViewsAndEvents() {
        interactor = new RecommendHttpApi();
        // The toolbar must be the support action bar before getSupportActionBar is used below and
        // before showPushSwitch runs.
        setSupportActionBar(mToolbar = (Toolbar) findViewById(R.id.toolbar));

        netWorkInteractor = new UserApiImpl();
        mClientPresenter = new ClientVersionPresenter(this, this);

        notificationUtil = new PushPromptHelper(this, toolbar_title);

        // The home indicator starts transparent and the title hidden; the lines below then disable
        // the home button until showPushSwitch turns it on for a VIP on the recommend tab.
        ActionBar supportActionBar = getSupportActionBar();
        //隐藏左上角的菜单图标
        supportActionBar.setHomeAsUpIndicator(R.drawable.transparent);
        //开启返回功能
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setTitle("");//初始化标题为空

        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The user must be loaded before showPushSwitch, isShowSelect and queryRecommentCount,
        // which all read login and VIP state.
        UserEntity.init(this);
        UserEntity.load();//加载用户信息

        // Only a logged-in user has their id registered as the push alias.
        if (UserEntity.getInstance().isLogin()) {
            PushManager.setAlias2(mContext, UserEntity.getInstance()
                    .getId());
        }

        showPushSwitch();

        // Leagues info loads 50 ms later on a separate Handler, not messageHandler, so onDestroy
        // does not cancel this task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LeaguesInfo.getInstance().loadLeaguesInfo();
            }
        }, 50);

        // The dialog is cancelable by touching outside it. The key listener dismisses it on back
        // and returns true, so that press goes no further; other keys fall through.
        mShowDialog = new XProgressDialog(this,
                this.getString(R.string.checking_version_string),
                1);
        mShowDialog.setCancelable(true);
        mShowDialog.setCanceledOnTouchOutside(true);
        mShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mShowDialog.dismiss();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });

        initTab();
        // Reset to the live tab after the tabs are built, matching the live radio button that
        // initTab checks.
        nIndex = INDEX_LIVE;
        // Both tasks run 200 ms later on the toolbar's queue; only the count query goes on to
        // reschedule itself, on messageHandler.
        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryRecommentCount();
            }
        }, 200);

        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field bShowError is cleared so this automatic check stays silent: showError
                // and the latest-version snackbars in onGetClientVersion show only when that field
                // is true.
                bShowError = false;
                checkVersion(true, false);
            }
        }, 200);

        // 在主界面初始化定位
        BaseApplication.getInstance().startLocation();
    }

    /**
     * Asks the server how many recommendations are new since the stored timestamp, then reposts
     * itself 30 seconds later for as long as messageHandler is non-null. The request goes out only
     * for a logged-in VIP user who has a non-empty competition selection; otherwise this tick only
     * reschedules, so a user who later logs in or becomes VIP is picked up on a later tick.
     */
    private void queryRecommentCount() {
        String sVersion = BaseApplication.getInstance().getRecommendTimestamp();
        // A missing timestamp is sent as "0".
        if (sVersion == null) {
            sVersion = "0";
        }

        //查询赛程的ID
        UserEntity user = UserEntity.getInstance();
        // Reads the competition ids stored under "5", the same status that getSelectStatus sets
        // for the recommend tab before the chooser opens.
        String sCompetitionIds = UserCompetition.getInstance().getMultiCompetitionId(
                "5"); //获取推荐的选中内容

        boolean bQuery = false;
        if (user.isLogin() && user.isVip() && !TextUtils.isEmpty(sCompetitionIds)) {
            bQuery = true;
        }

        if (bQuery) {
            GetNewRecommendCountParams params = new GetNewRecommendCountParams();
            params.setVersion(sVersion);
            params.setUserId(UserEntity.getInstance().getId());//设置用户的ID
            params.setCompetitionIds(sCompetitionIds);
            // Failures are ignored; the next 30-second tick simply tries again.
            interactor.getNewRecommendCount(TAG_LOG, 266, params, new SuccessCallback<ResponseCount>() {
                @Override
                public void OnSuccess(int tag_id, ResponseCount responseCount) {
                    if (responseCount != null) {
                        // The full count is always broadcast to subscribers, but the badge is
                        // cleared while the recommend tab is open. For example, a count of "3"
                        // shows the dot on the live tab and hides it on the recommend tab.
                        EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_NEW_RECOMMEND, responseCount));
                        if (nIndex == INDEX_RECOMMEND) {
                            updateNumber("0");
                        } else {
                            updateNumber(responseCount.getCount());
                        }
                    }
                }
            }, new FailureCallback() {
                @Override
                public void OnFailed(int tag_id, int ret, String reason) {
                }
            });
        }

        // Rescheduling happens whether or not a request was sent. After onDestroy sets the handler
        // to null, a tick that is already running stops here.
        if (messageHandler != null) {
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryRecommentCount();
                }
            }, 30 * 1000);
        }
    }


    /**
     * Builds the four fragments in INDEX_ order and passes them, the container id and the radio
     * group to RadioGroupFragmentSwitcher. Its extra listener receives the checked position, which
     * becomes nIndex.
     */
    private void initTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(0, Fragment.instantiate(mContext,
                LiveContainerFragment.class.getName()));
        fragmentList.add(1, RecommendContainerFragment.newInstance());
        fragmentList.add(2, Fragment.instantiate(mContext,
                DataContainerFragment.class.getName()));
        fragmentList.add(3, Fragment.instantiate(mContext,
                MeFragment.class.getName()));

        new RadioGroupFragmentSwitcher(getSupportFragmentManager(),
                fragmentList, R.id.fragment_container, radioGroupNavi)
                .setOnExtraCheckedChangeListener(new RadioGroupFragmentSwitcher.OnExtraCheckedChangeListener() {
                    @Override
                    public void OnRgsExtraCheckedChanged(RadioGroup group,
                                                         int checkedId, int index) {
                        System.out.println("Extra---- " + index + " checked!!! ");
                        // nIndex must be stored first, because invalidateOptionsMenu and
                        // showPushSwitch both read it.
                        nIndex = index;
                        invalidateOptionsMenu();
                        showPushSwitch();

                        // Opening the recommend tab logs an analytics event, posts
                        // EVENT_UPDATE_RECOMMEND so subscribers refresh, and clears the
                        // new-recommendation badge.
                        if (INDEX_RECOMMEND == nIndex) {
                            String eventId = "RTRecommend_Menu_Click";

                            logger.log("==eventId==" + eventId);
                            MobclickAgent.onEvent(mContext, eventId);


                            EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_UPDATE_RECOMMEND));

                            updateNumber("0");
                        }
                    }
                });
        // Live is the default tab; its fragment is also marked user-visible directly.
        radioMatch.setChecked(true);
        fragmentList.get(0).setUserVisibleHint(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The filter is active on the live tab unless an event hid it, on the recommend tab only when
     * an event showed it and the user is a logged-in VIP, and never on the data or me tabs. It
     * both draws the item and guards its click.
     */
    private boolean isShowSelect() {
        UserEntity user = UserEntity.getInstance();
        boolean bShow = false;

        if (nIndex == INDEX_LIVE && !bHideSelect) {
            bShow = true;
        } else if (nIndex == INDEX_RECOMMEND && !mRecHideSelet && user.isLogin() && user.isVip()) {//显示推荐的选赛程按钮
            bShow = true;
        }

        return bShow;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item is not removed: it gets a transparent icon and is disabled, so it keeps its
        // slot in the toolbar.
        if (menu != null) {
            if (isShowSelect()) {
                menu.findItem(R.id.action_select).setIcon(R.drawable.icon_filter);
                menu.findItem(R.id.action_select).setEnabled(true);
            } else {
                menu.findItem(R.id.action_select).setIcon(R.drawable.transparent);
                menu.findItem(R.id.action_select).setEnabled(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_select:
                // Acts only while isShowSelect holds. An empty status from getSelectStatus, which
                // happens on the live tab when matchList_type matches none of the three list
                // events, returns without opening the chooser; otherwise the status is stored on
                // UserCompetition before CompetitionChooseActivity2 starts.
                if (isShowSelect()) {
                    String selectStatus;
                    String sEventId = "MatchList_Filter_Click";

                    logger.log("==eventId==" + sEventId);


                    selectStatus = getSelectStatus();
                    if ("".equals(selectStatus)) {
                        return true;
                    }
                    UserCompetition.getInstance().setStatus(selectStatus); //切换比赛

                    MobclickAgent.onEvent(mContext, sEventId);

                    readyGo(CompetitionChooseActivity2.class);
                }
                logger.log("onOptionsItemSelected---action_select");

                break;
            case R.id.action_share:
                shareImage();
                break;
            // The home button is the push toggle drawn by showPushSwitch. From KitKat up,
            // PushPromptHelper may show a tip instead, and opPush runs only when it returns false.
            case android.R.id.home:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    opPush();
                } else {
                    if (notificationUtil.showPushTipsIfNeeded(true)) {
                    } else {
                        opPush();
                    }
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The home button becomes a push on/off icon only for a logged-in VIP on the recommend tab
     * whose filter is not hidden; in every other case it is disabled. Title display is turned off
     * at the end either way. Called on resume, on tab changes, on recommend-filter events and
     * after a push change.
     */
    private void showPushSwitch() {
        UserEntity user = UserEntity.getInstance();
        ActionBar supportActionBar = getSupportActionBar();
        if (user.isLogin() && (INDEX_RECOMMEND == nIndex) && !mRecHideSelet) {
            boolean bShow = true;
            if (bShow && (INDEX_RECOMMEND == nIndex) && user.isVip()) {
                supportActionBar.setHomeButtonEnabled(true);
                supportActionBar.setDisplayHomeAsUpEnabled(true);

                // The icon follows the stored push flag, so calling this again after opPush saves
                // the new flag redraws it.
                if (user.isPushOpen()) {
                    supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.push_open));
                } else {
                    supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.push_close));
                }
            } else {
                supportActionBar.setHomeButtonEnabled(false);
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            supportActionBar.setHomeButtonEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setTitle("");//初始化标题为空
    }

    /** 推送开关(推荐信息) */
    private void opPush() {

        // A user who is not logged in is sent to the login screen. Otherwise the server is asked
        // for the opposite of the current state: operation "2" when push is open, "1" when it is
        // closed. Only on success is the new value stored, the user saved and the icon redrawn; on
        // failure nothing changes locally and a retry toast appears.
        final UserEntity user = UserEntity.getInstance();
        if (!user.isLogin()) {
            readyGo(Login2Activity.class);
            return;
        }

        final NoticeOperationParams params = new NoticeOperationParams();
        params.setUserId(user.getId());
        String eventId = null;
        if (user.isPushOpen()) {
            params.setOperation("2");
            eventId = "RTRecommend_Push_Off_Click";
        } else {
            params.setOperation("1");
            eventId = "RTRecommend_Push_On_Click";
        }

        logger.log("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);


        netWorkInteractor.noticeOperation(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                params, new SuccessCallback<String>() {
                    @Override
                    public void OnSuccess(int tag_id, String result) {
                        // The operation just sent is stored as the push setting before the toast
                        // and the icon read it.
                        user.setPush_recommend(params.getOperation());
                        if (user.isPushOpen()) {
                            Toast.makeText(mContext, R.string.push_open,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, R.string.push_close,
                                    Toast.LENGTH_SHORT).show();
                        }

                        UserEntity.getInstance().save(mContext, user);

                        showPushSwitch();
                    }
                }, new FailureCallback() {

                    @Override
                    public void OnFailed(int tag_id, int ret, String reason) {
                        showToast("请重试");
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed. A first press, or a press more than 2000 ms after the last
        // prompt, shows the exit toast and records the time; a press within 2000 ms exits through
        // the application. For example, presses at 0 and 1500 ms exit, while at 0 and 2500 ms the
        // second press only prompts again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 2000) {
                showToast(getString(R.string.double_click_exit));
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
            } else {
                getBaseApplication().exit();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Every result goes to ShareHelper first, whatever the request code. The login and share codes
     * stop here, and only other codes reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 回调处理

        ShareHelper.getInstance(this).onActivityResult2(requestCode, resultCode, data);

        if (requestCode == ActivityRequestCode.ACTIVITY_LOGIN) {
            if (resultCode == RESULT_OK) {
                if (UserEntity.getInstance().isLogin()) {
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (UserEntity.getInstance().isLogin()) {
                }
            }
        } else if (requestCode == ActivityRequestCode.ACTIVITY_SHARE) {

        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取用户手动选择的状态
     */
    private String getSelectStatus() {
        // On the live tab the last list event gives "1", "2" or "3", and the recommend tab gives
        // "5". Any other case returns an empty string, which onOptionsItemSelected treats as no
        // action.
        String sStatus = "";

        if (nIndex == INDEX_LIVE) {
            switch (matchList_type) {
                case Constants.EVENT_MATCHING_SELECT:
                    sStatus = "1";
                    break;
                case Constants.EVENT_PRE_MATCH_SELECT:
                    sStatus = "2";
                    break;
                case Constants.EVENT_FINISH_MATCH_SELECT:
                    sStatus = "3";
                    break;
            }
        } else if (INDEX_RECOMMEND == nIndex) {
            sStatus = "5";
        }

        return sStatus;
    }

    /**
     * 检查版本更新
     */
    private void checkVersion(boolean needShowError, boolean isClickfromView) {
        // Records whether the check came from a user click, for onGetClientVersion, then sends the
        // version code as a string together with the channel to the presenter.
        this.isClickfromView = isClickfromView;
        boolean bShowError = needShowError;
        if (mClientPresenter != null) {
            AppInfo.getInstance().init(this);
            int nVersion = AppInfo.getInstance().getVersionCode();
            // "quantum" is used only if the package lookup fails; otherwise the channel comes from
            // the UMENG_CHANNEL manifest meta-data.
            String sChannel = "quantum";

            try {
                ApplicationInfo info = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                sChannel = info.metaData.getString("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            mClientPresenter.onFollowChanged(TAG_LOG, Constants.EVENT_REFRESH_DATA, "" + nVersion, sChannel, bShowError);
        }
    }

    // ClientVersionView
    @Override
    public void onGetClientVersion(ResponseEntity<ClientEntity> responseEntity) {
        // When upgrade and forceUp are both 1, the forced dialog is always shown. Otherwise an
        // optional update is shown at most once per day, unless isClickfromView is set, and the
        // current time is saved on every optional offer, shown or not. For example, an automatic
        // check at 09:00 shows the dialog and saves the time, and a second automatic check at
        // 15:00 the same day stays quiet. No upgrade, or a null response, shows the latest-version
        // snackbar only when the field bShowError is set.
        if (responseEntity != null && responseEntity.getEntity() != null) {
            if (responseEntity.getEntity().getUpgrade() == 1) {
                if (responseEntity.getEntity().getForceUp() == 1) {
                    showUpdateView(responseEntity, responseEntity.getEntity()
                            .getForce_content(), true);
                } else {
                    String updateContent = responseEntity.getEntity()
                            .getContent();

                    Long lastUpdateTime = (Long) PrefsUtils.getValue(
                            getApplicationContext(), "is_today_have_update",
                            0L);

                    boolean is_today_have_update = DateUtils
                            .isToday(lastUpdateTime);

                    if (!is_today_have_update) {
                        showUpdateView(responseEntity, updateContent, false);
                    } else if (isClickfromView) {
                        showUpdateView(responseEntity, updateContent, false);
                    }

                    Long now = System.currentTimeMillis();
                    PrefsUtils.putValue(getApplicationContext(),
                            "is_today_have_update", now);
                }
            } else {
                if (bShowError) {
                    Snackbar.make(radioGroupNavi, getString(R.string.version_is_lastest), Snackbar.LENGTH_SHORT).show();
                }
            }
        } else {
            if (bShowError) {
                Snackbar.make(radioGroupNavi, getString(R.string.version_is_lastest), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * forceView selects the forced form of the dialog. Both the forced and the normal update
     * buttons start DownloadService with the download path and a notification message, then show a
     * DownloadToast; cancel does nothing here.
     */
    private void showUpdateView(final ResponseEntity<ClientEntity> responseEntity, String updateContent, boolean forceView) {
        UpdateDialogFragment.Builder.builder()
                .setOnUpdateClickListener(new UpdateDialogFragment.OnUpdateClickListener() {
                    @Override
                    public void onForeUpdate() {
                        Intent intent = new Intent(mContext, DownloadService.class);
                        intent.putExtra("file_url", responseEntity.getEntity().getDowloadPath());
                        intent.putExtra("notification_msg", getResources().getString(R.string.quantumfootball_apk_is_downloading));
                        mContext.startService(intent);

                        showDownloadToast();
                    }

                    @Override
                    public void onUpdate() {
                        Intent intent = new Intent(mContext, DownloadService.class);
                        intent.putExtra("file_url", responseEntity.getEntity().getDowloadPath());
                        intent.putExtra("notification_msg", getResources().getString(R.string.quantumfootball_apk_is_downloading));
                        mContext.startService(intent);

                        showDownloadToast();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .setIsfoceView(forceView)
                .setUpdateContent(updateContent)
                .show(getSupportFragmentManager(), UpdateDialogFragment.class.getSimpleName());
    }

    private void showDownloadToast() {
        DownloadToast downloadToast = new DownloadToast(this);
        downloadToast.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing all pending callbacks stops the 30-second poll, and setting the handler to null
        // stops a running tick from rescheduling.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on return, because login, VIP or push state may have changed on another screen.
        showPushSwitch();
    }

    @Override
    public void showError(String message) {
        // Shown only when the field bShowError is set, which the startup version check clears.
        if (message != null) {
            boolean bEmpty = StringUtils.isEmpty(message);
            if (!bEmpty && this.bShowError) {
                Snackbar snackbar = Snackbar.make(radioGroupNavi, message, Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }

    @Override
    public void showLoading(String message) {
        if (mShowDialog != null) {
            mShowDialog.setMessage(message);
            mShowDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }

    /**
     * Anything unparsable counts as 0, so "3" shows the dot, while "0", "abc" or null hides it.
     */
    private void updateNumber(String sCnt) {
        int nCnt = 0;
        try {
            nCnt = Integer.parseInt(sCnt);
        } catch (Exception e) {
        }
        if (nCnt == 0) {
            setViewVisible(imageDot, View.GONE);
        } else {
            setViewVisible(imageDot, View.VISIBLE);
        }
    }

    /**
     * 设置View的可见性
     *
     * @param view       view引用
     * @param visibility View的属性，例如{@link View#GONE}
     */
    private void setViewVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Tapping the title image on the live tab posts EVENT_BACK_TO_TOP; other tabs ignore the tap.
     * The click is wired by MainActivity_ViewBinding.
     */
    @OnClick(R.id.toolbar_title)
    public void OnClick() {

        if (nIndex == INDEX_LIVE) {
            EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_BACK_TO_TOP));
        }
    }
}
