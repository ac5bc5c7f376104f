/*
 * Shows the live view of one match: a two-bar timeline of the halves with event markers, corner
 * counts, handicap text, a two-column grid of comparison stats and a list of live event entries,
 * plus two checkboxes that set what the list shows. Data arrives as an EVENT_UPDATE_LIVE event
 * carrying a MatchStatusAndLive; refreshTimeLine redraws the header and bars, and refreshData
 * fills both lists. A pull-to-refresh posts EVENT_GET_LIVE on the event bus, and the replies stop
 * the spinner. Checkbox state is stored in preferences and, with login state, picks the
 * empty-state message. Event ids are remembered across updates, so new events during play trigger
 * a vibration or notification sound.
 */
package com.quasator.football.ui.fragment.livematch;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.LiveMatchAdapter;
import com.quasator.football.adapter.live.CompareListAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchEventVo;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.MatchOnlineEntity;
import com.quasator.football.bean.match.MatchStatus;
import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.GridItemDecoration;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.livedata.LiveDataFragmentSwitcher;
import com.quasator.football.utils.PrefUtil;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the pull listener, so a pull gesture calls onRefresh.
 */
public class MatchOnline2Fragment extends MatchBaseFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_match_minite)
    TextView txtMatchMinite;
    @BindView(R.id.txt_home_corner)
    TextView txtHomeCorner;
    @BindView(R.id.txt_away_corner)
    TextView txtAwayCorner;
    @BindView(R.id.txtOpen)
    TextView txtOpen;
    @BindView(R.id.txtRealTimeOpen)
    TextView txtRealTimeOpen;
    @BindView(R.id.second_half_seekbar)
    RangeSeekBar rsb_2nd_half;
    @BindView(R.id.first_half_seekbar)
    RangeSeekBar rsb_1st_half;
    @BindView(R.id.checkboxEvent)
    CheckBox checkboxEvent;
    @BindView(R.id.checkboxAnalyze)
    CheckBox checkboxAnalyze;
    @BindView(R.id.match_loading_target_view)
    NestedScrollView matchTargetView;
    /**
     * Inflated once, on the first showEmptyView call, and reused afterwards.
     */
    private View emptyView;
    private CompareListAdapter mCompareAdapter = null;
    /**
     * Opens the match data screen in R.id.fragmentContainer when a comparison item is tapped.
     */
    LiveDataFragmentSwitcher naviUtil;
    @BindView(R.id.fragment_match_online_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycle_timeline)
    RecyclerView mOnlineRecyclerView;
    @BindView(R.id.recycle_stat)
    RecyclerView mStatRecyclerView;
    private LiveMatchAdapter mOnlineAdapter = null;
    private Vibrator mVibrator;
    private AudioManager mAudioManager;
    /**
     * Set when refreshData sees an event id it has not stored yet; cleared once the alert has
     * played.
     */
    private boolean mNeedTips = false;
    /**
     * Keeps the first batch of events silent, since every id in it is new to mSparseArray.
     */
    private boolean isFirstRequestData = true;
    /**
     * Every event id seen so far, keyed by MatchLiveDetail id. Entries are only ever added, so its
     * size grows by exactly the number of new events in an update.
     */
    private SparseArray<MatchLiveDetail> mSparseArray = new SparseArray<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchonline2;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // The compare-item click handler reads the competition id from this entity.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        naviUtil = new LiveDataFragmentSwitcher(getContext(), getSupportFragmentManager(), R.id.fragmentContainer);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // setupOnlineRecycle must run before setShowOptions and initCheckBox, because
        // showEmptyView reads mOnlineAdapter.
        setupTimeLine();
        setupStatRecycle();
        setupOnlineRecycle();
        // The checkbox handler reads and edits this list. Any setChecked call that changes a box's
        // state runs the handler, so the list must exist before the boxes are set.
        checkBoxList = new ArrayList<>();
        isFirstLoad = true;
        mOnlineAdapter.setShowOptions(true, false);
        // isFirstLoad is cleared only after the boxes are set below, so those calls are not
        // logged as analytics events.
        checkboxAnalyze.setChecked(true);
        checkboxEvent.setChecked(true);
        initCheckBox();
        isFirstLoad = false;
    }

    @Override
    protected View getLoadingTargetView() {
        return matchTargetView;
    }

    /**
     * Reports the analyze box being turned on or off to MobclickAgent. Calls made while
     * isFirstLoad is set report nothing.
     */
    private void recommendChecked(boolean check) {
        if (isFirstLoad) {
            return;
        }
        String eventID = check ? "MatchDetail_RTA_Recommendation_Check" : "MatchDetail_RTA_Recommendation_UnCheck";
        logger.info("==eventId==" + eventID);
        MobclickAgent.onEvent(mContext, eventID);
    }

    /**
     * Same as recommendChecked, but with the event IDs for the event box.
     */
    private void eventChecked(boolean check) {
        if (isFirstLoad) {
            return;
        }
        String eventID = check ? "MatchDetail_RTA_Key_Event_Check" : "MatchDetail_RTA_Key_Event_UnCheck";
        logger.info("==eventId==" + eventID);
        MobclickAgent.onEvent(mContext, eventID);
    }

    /**
     * The "default" preference marks that the defaults were written. When it is unset, both boxes
     * are forced on and the flag is stored. After that, the saved states are used: for example,
     * event=false with analyze=true leaves only Analyze checked.
     */
    private void initCheckBox() {
        boolean firstLoadcheck = PrefUtil.getBoolean2(getContext(), "default");
        boolean eventValue = PrefUtil.getBoolean2(getContext(), "event");
        boolean analyzeValue = PrefUtil.getBoolean2(getContext(), "analyze");
        if (!firstLoadcheck) {
            PrefUtil.putBoolean(getContext(), "default", true);
            eventValue = true;
            analyzeValue = true;
        }
        checkboxAnalyze.setChecked(analyzeValue);
        checkboxEvent.setChecked(eventValue);

        // Writes back the states the boxes actually reached. The handler may refuse an uncheck, so
        // these can differ from the values that were read.
        saveConfig();

        showEmptyView();
    }

    /**
     * Stores each box's current state under its own key. initCheckBox reads these keys back on the
     * next start.
     */
    private void saveConfig() {
        PrefUtil.putBoolean(getContext(), "analyze", checkboxAnalyze.isChecked());
        PrefUtil.putBoolean(getContext(), "event", checkboxEvent.isChecked());

    }

    private void setupOnlineRecycle() {
        mOnlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOnlineAdapter = new LiveMatchAdapter(mOnlineRecyclerView, null);
        mOnlineRecyclerView.setAdapter(mOnlineAdapter);
        // Turns off nested scrolling for the event list.
        mOnlineRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * A two-column grid with a spacing decoration. A tap opens the data fragment only when the
     * match's league reports isF24().
     */
    private void setupStatRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        GridItemDecoration decoration = new GridItemDecoration(mContext, 0);
        mStatRecyclerView.addItemDecoration(decoration);
        mStatRecyclerView.setLayoutManager(gridLayoutManager);
        mCompareAdapter = new CompareListAdapter(mStatRecyclerView, null);
        mStatRecyclerView.setAdapter(mCompareAdapter);
        mCompareAdapter.setItemClickListener(new CompareListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (LeaguesInfo.getInstance().getLeaguesInfoById(mMatchEntity.getCompetition_id()).isF24()) {
                    naviUtil.showMatchDataFragment(position, (MatchDetailCompare) data);
                }
            }
        });

    }

    /**
     * Both bars start with nothing elapsed. The first is at 0 and the second at 45, the lower ends
     * of the 0–45 and 45–90 ranges that refreshTimeLine assigns.
     */
    private void setupTimeLine() {
        rsb_1st_half.setSelectedMaxValue(0);
        rsb_2nd_half.setSelectedMaxValue(45);
    }

    /**
     * Called after every data update, checkbox change and resume. restore() first clears any
     * overlay shown earlier.
     */
    private void showEmptyView() {
        restore();
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_online_empty, null);
        }

        if (UserEntity.getInstance().isLogin()) {
            // When the user is logged in and the list has entries, the overlay stays cleared and
            // the list stays visible.
            if (!mOnlineAdapter.isEmpty()) {
                return;
            }
            String empty = null;
            // The four branches cover every checkbox combination, so a message is always chosen.
            // Analyze only gives empty_rta01, and Event only gives empty_rta10.
            if (checkboxEvent.isChecked() && checkboxAnalyze.isChecked()) {
                empty = getContext().getString(R.string.empty_rta11);
            } else if (checkboxAnalyze.isChecked() && !checkboxEvent.isChecked()) {
                empty = getContext().getString(R.string.empty_rta01);
            } else if (!checkboxAnalyze.isChecked() && checkboxEvent.isChecked()) {
                empty = getContext().getString(R.string.empty_rta10);
            } else if (!checkboxAnalyze.isChecked() && !checkboxEvent.isChecked()) {
                empty = getContext().getString(R.string.empty_rta00);
            }
            TextView txtinfo = (TextView) emptyView.findViewById(R.id.message_info);
            txtinfo.setText(empty);
            emptyView.findViewById(R.id.message_info).setVisibility(View.VISIBLE);
            emptyView.findViewById(R.id.buttonOption).setVisibility(View.GONE);
        } else {
            // A logged-out user sees a button that opens Login2Activity instead of a message.
            emptyView.findViewById(R.id.buttonOption).setVisibility(View.VISIBLE);
            emptyView.findViewById(R.id.message_info).setVisibility(View.GONE);
            emptyView.findViewById(R.id.buttonOption).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGo(Login2Activity.class);
                }
            });
        }
        emptyView.postInvalidate();

        // Shows the prepared view as the fragment's empty state.
        toggleShowEmpty(true, emptyView, null);

    }

    /**
     * True only while initViewsAndEvents sets up the boxes. It mutes the analytics calls in
     * recommendChecked and eventChecked.
     */
    boolean isFirstLoad = true;

    /**
     * Unchecking is accepted only while checkBoxList holds another box; otherwise the box is set back
     * to checked. Checking adds the box to the list if absent, so the list tracks the boxes the user
     * has turned on.
     */
    @OnCheckedChanged({R.id.checkboxEvent, R.id.checkboxAnalyze})
    protected void OnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Taken before the list changes. Example: with both boxes on the list holds 2. Unchecking
        // Event is allowed and leaves 1, so a later uncheck of Analyze is refused.
        boolean cancelable = isCancelable();
        if (!isChecked) {
            if (cancelable) {
                buttonView.setChecked(isChecked);
                if (R.id.checkboxEvent == buttonView.getId()) {
                    eventChecked(isChecked);
                } else {
                    recommendChecked(isChecked);
                }
                checkBoxList.remove(buttonView);
            }
        }
        // At least one checkbox must stay checked
        if (!isChecked && !cancelable) {
            // This setChecked(true) runs the handler again with isChecked true. That pass logs a
            // check event, unless isFirstLoad is set, and keeps the box in the list.
            buttonView.setChecked(!isChecked);
        }
        if (isChecked) {
            if (R.id.checkboxEvent == buttonView.getId()) {
                eventChecked(isChecked);
            } else {
                recommendChecked(isChecked);
            }
            if (!checkBoxList.contains(buttonView)) {
                checkBoxList.add((CheckBox) buttonView);
            }
        }
        // The Handler is created on the calling thread's looper. After 100 ms it resets the
        // adapter options, rebuilds the empty state and saves both boxes as they stand by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOnlineAdapter.setShowOptions(true, false);
                showEmptyView();
                saveConfig();
            }
        }, 100);

    }

    private List<CheckBox> checkBoxList;

    /**
     * True only when more than one box is recorded as checked.
     */
    boolean isCancelable() {
        if (checkBoxList.size() > 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_UPDATE_LIVE: {
                // Kept in a field. The spinner below stops even when the payload is null.
                matchOnlineEntity = (MatchStatusAndLive) eventCenter.getData();
                if (matchOnlineEntity != null) {
                    if (matchOnlineEntity.getMatchInfo() != null) {
                        // The header and timeline are drawn before the lists. Each part is skipped
                        // when its section is missing.
                        refreshTimeLine(matchOnlineEntity.getMatchInfo());
                    }
                    if (matchOnlineEntity.getLiveData() != null) {
                        refreshData(matchOnlineEntity.getLiveData());
                    }
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                break;
            }
            case Constants.EVENT_MATCH_CANNT_REFRESH: {
                if (mSwipeRefreshLayout != null) {
                    // Turns off the pull gesture until EVENT_MATCH_CAN_REFRESH turns it back on.
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
            }
            case Constants.EVENT_MATCH_CAN_REFRESH: {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
            }
            case Constants.EVENT_UPDATE_LIVE_FINISHED: {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                break;
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // If NetUtils.isNetworkAvailable returns false, the network-error view is shown. Its retry clears that view
        // before refreshing again.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected void onUserVisible() {
        // Re-reads the shared current match on each return to view, so compare taps use the match
        // now shown.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
    }

    @Override
    protected void onUserInvisible() {
    }


    /**
     * Starts the spinner at once, then posts EVENT_GET_LIVE 200 ms later. If the layout is not
     * bound, nothing is requested. The spinner stops when onEventComming receives
     * EVENT_UPDATE_LIVE or EVENT_UPDATE_LIVE_FINISHED, or when showError runs.
     */
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventCenter(Constants.EVENT_GET_LIVE));
                }
            }, 200);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String content) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }


    /**
     * The comparison grid is replaced whenever the update carries a compare list.
     */
    public void refreshData(MatchOnlineEntity onlineEntity) {
        if (onlineEntity != null && onlineEntity.getCompare() != null && mCompareAdapter != null) {
            mCompareAdapter.setItems(onlineEntity.getCompare());
            mCompareAdapter.notifyDataSetChanged();
            if (mStatRecyclerView != null) {
                mStatRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (onlineEntity != null && onlineEntity.getEvent() != null && onlineEntity.getEvent().size() > 0 && mOnlineAdapter != null) {
            // Taken before the merge, so an unchanged size means the update brought no new ids.
            int size = mSparseArray.size();
            mNeedTips = false;
            // Example: with ids {11, 12} stored and {11, 12, 13} received, only 13 is added and
            // the size goes from 2 to 3.
            for (MatchLiveDetail detail : onlineEntity.getEvent()) {
                if (mSparseArray.indexOfKey(detail.getId()) < 0) {
                    mSparseArray.put(detail.getId(), detail);
                    mNeedTips = true;
                }
            }
            // With no new ids the method returns here. It then skips the list update, the
            // isFirstRequestData reset and showEmptyView.
            if (size == mSparseArray.size()) {
                return;
            }
            // Alerts only for game statuses 2 to 5. refreshTimeLine treats 2 as play in progress,
            // 3 as half time and 6 as finished.
            if (CurrentMatchData.getInstance().getMatchStatus().getGame_status() < 6 && CurrentMatchData.getInstance().getMatchStatus().getGame_status() > 1) {
                if (!isFirstRequestData) {
                    if (mNeedTips) {
                        playTips();
                        mNeedTips = false;
                    }
                }

            }
            // The adapter gets the full list as received, not the merged contents of mSparseArray.
            mOnlineAdapter.setData(onlineEntity.getEvent());
            mOnlineAdapter.notifyDataSetChanged();
            if (mOnlineRecyclerView != null) {
                mOnlineRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        isFirstRequestData = false;
        showEmptyView();
    }

    /**
     * The most recent payload received with EVENT_UPDATE_LIVE.
     */
    private MatchStatusAndLive matchOnlineEntity;

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the empty state on every resume. showEmptyView reads the login state, which may
        // have changed, for example after returning from Login2Activity.
        showEmptyView();
    }

    /**
     * The vibrator and audio manager are fetched once and reused. In silent or vibrate ringer mode
     * the device only vibrates. Otherwise it plays the notification sound, and it vibrates when no
     * default notification sound is set.
     */
    public void playTips() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (mAudioManager == null) {
            mAudioManager = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE));
        }
        if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT || mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            // The pattern alternates pause and vibration lengths in milliseconds: wait 100, buzz
            // 400, wait 100, buzz 400.
            mVibrator.vibrate(new long[]{100, 400, 100, 400}, -1); //"-1"不重复震动"0"为持续震动
        } else {
            Uri mUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
            if (mUri != null) {
                // Each alert uses its own player. The completion listener releases it after
                // playback, and the catch releases it if setup throws.
                MediaPlayer mMediaPlayer = new MediaPlayer();
                try {
                    mMediaPlayer.setDataSource(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    mMediaPlayer.prepare();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mMediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    mMediaPlayer.release();
                }
            } else {
                mVibrator.vibrate(new long[]{100, 400, 100, 400}, -1); //"-1"不重复震动"0"为持续震动
            }
        }
    }


    /**
     * Both bars are disabled, so they only display progress. The method returns early when the
     * views are not bound.
     */
    public void refreshTimeLine(MatchStatus status) {
        rsb_1st_half.setEnabled(false);
        rsb_2nd_half.setEnabled(false);
        if (mSwipeRefreshLayout == null) {
            return;
        }
        if (status != null) {

            // pareseDetail runs before the handicap, match detail and event list are read.
            status.pareseDetail();
            txtOpen.setText(status.getHandicap_first());
            txtRealTimeOpen.setText(status.getHandicap_new());

            // Resetting clears the previous markers and restores the 0–45 and 45–90 ranges before
            // the new selection is applied.
            rsb_1st_half.clear();
            rsb_2nd_half.clear();
            rsb_1st_half.setSelectedMaxValue(0);
            rsb_2nd_half.setSelectedMaxValue(45);
            rsb_1st_half.setRangeValues(0, 45);
            rsb_2nd_half.setRangeValues(45, 90);
            if (status.getGame_status() == 2) {
                if (status.getPeriod_id() == 1) {
                    // Past the period's regular end, the minute is shown as stoppage time. For
                    // example, minute 48 in period 1 reads "45' +3", and minute 93 in period 2
                    // reads "90' +3".
                    if (status.getMin() > 45) {
                        txtMatchMinite.setText("45' +" + (status.getMin() - 45));
                    } else {
                        txtMatchMinite.setText(status.getMin() + "'");
                    }
                } else if (status.getPeriod_id() == 2) {
                    if (status.getMin() > 90) {
                        txtMatchMinite.setText("90' +" + (status.getMin() - 90));
                    } else {
                        txtMatchMinite.setText(status.getMin() + "'");
                    }
                } else if (status.getPeriod_id() == 3) {
                    if (status.getMin() > 105) {
                        txtMatchMinite.setText("105' +" + (status.getMin() - 105));
                    } else {
                        txtMatchMinite.setText(status.getMin() + "'");
                    }
                } else if (status.getPeriod_id() == 4) {
                    if (status.getMin() > 120) {
                        txtMatchMinite.setText("120' +" + (status.getMin() - 120));
                    } else {
                        txtMatchMinite.setText(status.getMin() + "'");
                    }
                } else if (status.getPeriod_id() == 5) {
                    txtMatchMinite.setText(mContext.getText(R.string.frame_match_status_pently));
                } else {
                    txtMatchMinite.setText(status.getMin() + "'");
                }
            } else if (status.getGame_status() == 6) {
                rsb_1st_half.setSelectedMaxValue(45);
                rsb_2nd_half.setSelectedMaxValue(90);
                txtMatchMinite.setText(mContext.getText(R.string.frame_match_status_finished));
            } else if (status.getGame_status() == 1) {
                txtMatchMinite.setText(mContext.getText(R.string.match_status_lineup));
            } else if (status.getGame_status() == 3) {
                txtMatchMinite.setText(mContext.getText(R.string.frame_match_status_halftime));
            } else {
                txtMatchMinite.setText(status.getMin() + "'");
            }
            // The status's own display text and color are applied to the minute label.
            txtMatchMinite.setText(status.getStatus_show());
            txtMatchMinite.setTextColor(ColorUtils.parseColor(status.getStatus_color()));
            if (status.getMatchDetail() != null) {
                // Without a corner string, the numeric home and away counts are used. Otherwise
                // the string is split on ":" if it has one, else on "-": "5:3" gives 5 and 3, and
                // "4-2" gives 4 and 2.
                if (StringUtils.isEmpty(status.getMatchDetail().getCornerStr())) {

                    txtHomeCorner.setText(status.getMatchDetail().getHomeCorner() + "");
                    txtAwayCorner.setText(status.getMatchDetail().getAwayCorner() + "");
                } else {
                    String[] result;

                    if (status.getMatchDetail().getCornerStr().contains(":")) {
                        result = status.getMatchDetail().getCornerStr().split(":");
                    } else {
                        result = status.getMatchDetail().getCornerStr().split("-");

                    }
                    txtHomeCorner.setText(result[0]);
                    txtAwayCorner.setText(result[1]);
                }

                List<MatchEventVo> firstHalf = new ArrayList<>();
                List<MatchEventVo> lastHalf = new ArrayList<>();
                // Start at the regular ends of the halves and grow to the latest event minute in
                // each. For example, first-half events at 12 and 47 make max1 equal 47.
                int max1 = 45;
                int max2 = 90;
                if (status.getMatchDetail().getEventList() != null) {
                    for (MatchEventVo vo : status.getMatchDetail().getEventList()) {
                        // Rewrites each event's team id in place: 1 for the home team, 2 for any
                        // other. Events with periods other than 1 or 2 are left off both bars.
                        if (vo.getTeam_id() == status.getHome_team_id()) {
                            vo.setTeam_id(1);
                        } else {
                            vo.setTeam_id(2);
                        }
                        if (vo.getPeriod_id() == 1) {
                            if (vo.getMin() > max1) {
                                max1 = vo.getMin();
                            }
                            firstHalf.add(vo);
                        } else if (vo.getPeriod_id() == 2) {

                            if (vo.getMin() > max2) {
                                max2 = vo.getMin();
                            }

                            lastHalf.add(vo);
                        }
                    }
                }
                // A finished match fills both bars to their latest event minute. Past minute 45,
                // the first half is full, and the second half follows the minute (capped at max2
                // beyond 90) or is 0 while still in period 1. Example: minute 60 in period 2 gives
                // max1 and 60. Earlier minutes fill only the first bar.
                if (status.getGame_status() == 6) {
                    rsb_1st_half.setSelectedMaxValue(max1);
                    rsb_2nd_half.setSelectedMaxValue(max2);
                } else if (status.getMin() > 45) {
                    rsb_1st_half.setSelectedMaxValue(max1);
                    if (status.getPeriod_id() > 1) {
                        if (status.getMin() > 90) {
                            rsb_2nd_half.setSelectedMaxValue(max2);
                        } else {
                            rsb_2nd_half.setSelectedMaxValue(status.getMin());
                        }

                    } else {
                        rsb_2nd_half.setSelectedMaxValue(0);
                    }
                } else {
                    rsb_1st_half.setSelectedMaxValue(status.getMin());
                    rsb_2nd_half.setSelectedMaxValue(45);
                }
                rsb_1st_half.setData(firstHalf);
                rsb_2nd_half.setData(lastHalf);
                rsb_1st_half.invalidate();
                rsb_2nd_half.invalidate();

            } else {
                // Without match detail, both corner counts show 0 and the bars follow the minute.
                // Period 1 moves only the first bar, and period 2 fills the first to 45.
                txtHomeCorner.setText("0");
                txtAwayCorner.setText("0");
                if (status.getPeriod_id() == 1) {
                    rsb_1st_half.setSelectedMaxValue(status.getMin());
                } else if (status.getPeriod_id() == 2) {
                    rsb_1st_half.setSelectedMaxValue(45);
                    rsb_2nd_half.setSelectedMaxValue(status.getMin());
                }
            }
        }
    }
}
