/*
 * Shows live match events (goals, red cards, match end) in a list popup near the bottom of the
 * screen, and alerts with the notification sound or a vibration. setData stores the events and
 * reads the CONFIG Paper entry TIME_HIDE_DES. From it, setData derives how many seconds each event
 * type stays listed and how long the whole popup stays open. showPopupWindow resets the tick
 * counter and starts TimerHanlder, which each second drops expired events and copies the remaining
 * ones into the adapter. When the show animation ends, a delayed runnable closes the popup and the
 * event list is posted on EventBus; dismiss clears both handlers. setData has to run before
 * showPopupWindow for the configured timings to apply.
 */
package com.quasator.football.ui.widget.matchEventPop;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.constant.MatchMessageConstant;
import com.quasator.football.common.Constants;
import com.quasator.football.api.ApiConstants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import io.paperdb.Paper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MatchEventPopup2 extends BasePopupWindow {

    /**
     * Public list from the popup layout; it is null-checked in the constructor, so a layout
     * without pop_listview gives a popup with no list.
     */
    public ListView mList;

    /**
     * Receives the tapped event; while it is unset, item taps do nothing and the popup stays open.
     */
    private OnMatchEventInterfaceListener onMatchEventInterfaceListener;

    /**
     * Holds the latest show animation; getShowAnimation replaces it on every call.
     */
    private Animation mAnimation;

    private LinearLayout mLLMatchEvent;

    private int mIndex = 0;

    private Handler messageHandler = new Handler();

    /**
     * Popup lifetime in milliseconds, counted from the end of the show animation. It starts at the
     * ApiConstants default and becomes getMax() * 1000 on each non-empty setData.
     */
    private int time = ApiConstants.Integers.MATCH_MESSAGE_SHOW_TIME;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Holder-based adapter whose data list is replaced on setData and on every timer tick.
     */
    private ViewHolderListAdapter<MatchMessage> mListViewAdapter = null;

    /**
     * Maps an event type id to the number of one-second ticks the event stays listed; types
     * without an entry are never removed by the timer.
     */
    private Map<Integer, Integer> timeMap = new HashMap<>();

    /**
     * Rebuilds timeMap from the TIME_HIDE_DES map: TYPE_GOAL_3, TYPE_GOAL_41 and TYPE_GOAL_54 take
     * CardGoal, the two red-card types take CardRed, and TYPE_GAME_FININSH_99 takes CardFinish. A
     * missing config, an empty config or an empty list leaves timeMap empty. Values go through
     * Integer.valueOf, so a non-integer string throws NumberFormatException out of setData.
     */
    private void bindTimeToMatchMessage(List<MatchMessage> list) {
        timeMap.clear();
        if (Paper.book("CONFIG").exist("TIME_HIDE_DES")) {
            Map<String, String> timeDesMap = Paper.book("CONFIG").read("TIME_HIDE_DES");
            if (timeDesMap == null || timeDesMap.isEmpty()) {
                timeMap.clear();
            } else {
                if (list == null || list.isEmpty()) {
                    timeMap.clear();
                } else {
                    // Duplicate types just overwrite the same key with the same value; types
                    // outside the switch get no entry.
                    for (MatchMessage matchMessage : list) {
                        switch (matchMessage.getType_id()) {
                            // 进球事件
                            case MatchMessageConstant.TYPE_GOAL_3:
                            case MatchMessageConstant.TYPE_GOAL_41:
                                // Without a CardGoal value, goal events get no entry and stay
                                // listed until the popup closes.
                                if (timeDesMap.get("CardGoal") != null) {
                                    int cardGoalTime = Integer.valueOf(timeDesMap.get("CardGoal"));
                                    timeMap.put(matchMessage.getType_id(), cardGoalTime);
                                }
                                break;
                            // 比赛结束
                            case MatchMessageConstant.TYPE_GAME_FININSH_99:
                                if (timeDesMap.get("CardFinish") != null) {
                                    int cardFinishTime = Integer.valueOf(timeDesMap.get("CardFinish"));
                                    timeMap.put(matchMessage.getType_id(), cardFinishTime);
                                }

                                break;
                            case MatchMessageConstant.TYPE_GOAL_54:
                                if (timeDesMap.get("CardGoal") != null) {
                                    int cardGoalTime = Integer.valueOf(timeDesMap.get("CardGoal"));
                                    timeMap.put(matchMessage.getType_id(), cardGoalTime);
                                }

                                break;
                            // 红牌事件
                            case MatchMessageConstant.TYPE_RED_CARD_25:
                            case MatchMessageConstant.TYPE_RED_CARD_36:
                                if (timeDesMap.get("CardRed") != null) {
                                    int cardRedTime = Integer.valueOf(timeDesMap.get("CardRed"));
                                    timeMap.put(matchMessage.getType_id(), cardRedTime);
                                }

                                break;
                        }

                    }
                }
            }
        } else {
            timeMap.clear();
        }
    }

    /**
     * Returns the largest of CardFinish, CardGoal and CardRed in seconds, never below 5. Example:
     * CardGoal "8" and CardRed "3" give 8, which setUpTimebyPaper turns into 8000 ms.
     */
    private int getMax() {

        if (Paper.book("CONFIG").exist("TIME_HIDE_DES")) {
            Map<String, String> timeDesMap = Paper.book("CONFIG").read("TIME_HIDE_DES");
            if (timeDesMap == null || timeDesMap.isEmpty()) {
                return 5;
            } else {
                int max = 5;
                Set<Map.Entry<String, String>> entrys = timeDesMap.entrySet();//用Entry的方式来显示HashMap中的数据
                for (Map.Entry<String, String> entry : entrys) {

                    // Only these three keys are read, so other config entries cannot raise the
                    // lifetime.
                    if (entry.getKey().equals("CardFinish") || entry.getKey().equals("CardGoal") || entry.getKey().equals("CardRed")) {
                        try {
                            // NumberFormat parses a leading number and ignores trailing text, and
                            // intValue truncates: "7.9" becomes 7, while a non-numeric value
                            // throws ParseException.
                            int value = NumberFormat.getInstance().parse(entry.getValue()).intValue();
                            if (max <= value) {
                                max = value;
                            }
                            System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // 解析失败时重新从默认值开始计算
                            max = 5;
                        }
                    }
                }
                return max;
            }
        } else {
            return 5;
        }
    }

    /**
     * Sets the popup lifetime to getMax() seconds in milliseconds, then rebuilds the per-type
     * removal times from the incoming list.
     */
    private void setUpTimebyPaper(List<MatchMessage> list) {
        time = getMax() * 1000;
        bindTimeToMatchMessage(list);
    }


    /**
     * Wraps content in both width and height.
     */
    public MatchEventPopup2(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the tick timer and the pending auto-dismiss before closing, so neither fires after
     * the popup has closed or into a later show.
     */
    @Override
    public void dismiss() {
        timerHanlder.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getAnimaView() {
        // The animated container inside the inflated layout; showPopupWindow starts the show
        // animation on it.
        return mPopupView.findViewById(R.id.ll_pop_view);
    }

    @Override
    public Animation getExitAnimation() {
        return getScaleAnimation(1.0f, 1.0f, 1.0f, 0.f, Animation.RELATIVE_TO_SELF,
                1.F, Animation.RELATIVE_TO_SELF, 0.f);
    }

    /**
     * Finds the list and routes item taps to the listener. It then builds the row adapter, wraps
     * it in MultiItemRowAdapter, turns off outside touch and fetches the vibrator that showing the
     * popup needs.
     */
    public MatchEventPopup2(Activity context, int width, int height) {
        super(context, width, height);
        mList = (ListView) mPopupView.findViewById(R.id.pop_listview);

        // 事件列表
        if (mList != null) {
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    if (onMatchEventInterfaceListener != null) {
                        // The tapped index is read from mListData, which setData and every timer
                        // tick copy into the adapter in the same order.
                        onMatchEventInterfaceListener.onMatchEvent(mListData.get(i));
                        // The popup closes only when a listener received the event.
                        dismiss();
                    }

                }

            });
        }

        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<MatchMessage>() {

            @Override
            public ViewHolder<MatchMessage> createViewHolder(int viewType) {
                // Each holder caches its row's views in createView and refills them in showData.
                // Holders are reused, so every view state must be set again for each item.
                return new ViewHolder<MatchMessage>() {
                    RelativeLayout rl_time;
                    ImageView iv_home_card, iv_champion, iv_away_card;
                    TextView tv_leaus_name, tv_socer_home, tv_socer_away, tv_time, tv_more,
                            txt_team_home_name, txt_team_away_name, tv_added_tme, txt_match_info;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View itemView = layoutInflater.inflate(
                                R.layout.list_popup_match_event_item2, null);

                        rl_time = (RelativeLayout) itemView.findViewById(R.id.rl_time);
                        txt_match_info = (TextView) itemView.findViewById(R.id.txt_match_info);
                        iv_home_card = (ImageView) itemView.findViewById(R.id.iv_home_card);
                        iv_away_card = (ImageView) itemView.findViewById(R.id.iv_away_card);
                        iv_champion = (ImageView) itemView.findViewById(R.id.iv_champion);
                        txt_team_home_name = (TextView) itemView.findViewById(R.id.txt_team_home_name);
                        txt_team_away_name = (TextView) itemView.findViewById(R.id.txt_team_away_name);
                        tv_socer_home = (TextView) itemView.findViewById(R.id.tv_socer_home);
                        tv_socer_away = (TextView) itemView.findViewById(R.id.tv_socer_away);
                        tv_leaus_name = (TextView) itemView.findViewById(R.id.tv_leaus_name);
                        tv_more = (TextView) itemView.findViewById(R.id.tv_more);
                        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                        tv_added_tme = (TextView) itemView.findViewById(R.id.tv_added_tme);

                        return itemView;
                    }


                    // Type 15 shows the ycard drawable, types 25 and 36 show the rcard drawable,
                    // and any other type hides the image.
                    public void showCard(MatchMessage matchMessage, ImageView imageView) {
                        if (matchMessage.getType_id() == 15) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_match_event_pop_ycard);
                        } else if (matchMessage.getType_id() == 25) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_match_event_pop_rcard);
                        } else if (matchMessage.getType_id() == 36) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_match_event_pop_rcard);
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    }

                    // 按比赛阶段显示时间，超出常规时间的部分显示为补时
                    public void showTime(MatchMessage matchMessage, TextView tv_time, TextView tv_added_tme) {
                        // Cleared first so a reused row does not keep an earlier item's added
                        // time.
                        tv_added_tme.setText("");
                        if (matchMessage.getPeriod_id() == 1) {
                            if (matchMessage.getMin() > 45) {
                                tv_time.setText("45'");
                                tv_added_tme.setText("+" + (matchMessage.getMin() - 45));
                            } else {
                                tv_time.setText("" + matchMessage.getMin() + "'");
                            }

                        } else if (matchMessage.getPeriod_id() == 2) {
                            // Example: period 2 at minute 93 shows 90' with +3, while minute 90
                            // shows 90' with no added time.
                            if (matchMessage.getMin() > 90) {
                                tv_time.setText("90'");
                                tv_added_tme.setText("+" + (matchMessage.getMin() - 90));
                            } else {
                                tv_time.setText("" + matchMessage.getMin() + "'");
                            }

                        } else if (matchMessage.getPeriod_id() == 3) {

                            if (matchMessage.getMin() > 105) {
                                tv_time.setText("105'");
                                tv_added_tme.setText("+" + (matchMessage.getMin() - 105));
                            } else {
                                tv_time.setText("" + matchMessage.getMin() + "'");
                            }

                        } else if (matchMessage.getPeriod_id() == 4) {
                            if (matchMessage.getMin() > 120) {
                                tv_time.setText("120'");
                                tv_added_tme.setText("+" + (matchMessage.getMin() - 120));
                            } else {
                                tv_time.setText("" + matchMessage.getMin() + "'");
                            }


                        } else if (matchMessage.getPeriod_id() == 5) {
                            // Penalty phase shows the frame_match_status_pently text in place of a
                            // minute.
                            tv_time.setText(mContext.getText(R.string.frame_match_status_pently));
                        } else {
                            // Any other period id, including 0 or a negative one, shows the raw
                            // minute.
                            tv_time.setText("" + matchMessage.getMin() + "'");
                        }
                    }

                    // Resets card, info and time visibility and both score colors first, because
                    // holders are reused. The switch then overrides them per type, and types
                    // outside it keep these defaults.
                    @Override
                    public void showData(int position, MatchMessage item) {

                        // 隐藏卡片
                        iv_home_card.setVisibility(View.INVISIBLE);
                        iv_away_card.setVisibility(View.INVISIBLE);
                        txt_match_info.setVisibility(View.INVISIBLE);
                        rl_time.setVisibility(View.VISIBLE);

                        tv_socer_home.setTextColor(mContext.getResources().getColor(R.color.black));
                        tv_socer_away.setTextColor(mContext.getResources().getColor(R.color.black));

                        switch (item.getType_id()) {
                            // 进球事件
                            case MatchMessageConstant.TYPE_GOAL_3:
                            case MatchMessageConstant.TYPE_GOAL_41:
                            case MatchMessageConstant.TYPE_GOAL_54:


                                txt_match_info.setVisibility(View.INVISIBLE);
                                rl_time.setVisibility(View.VISIBLE);
                                // The scoring side's score is drawn in football_match_data_spot_2;
                                // an event flagged for neither side leaves both scores black.
                                if (item.isHomeEvent()) {
                                    tv_socer_home.setTextColor(mContext.getResources().getColor(R.color.football_match_data_spot_2));
                                    tv_socer_away.setTextColor(mContext.getResources().getColor(R.color.black));
                                } else if (item.isAwayEvent()) {
                                    tv_socer_home.setTextColor(mContext.getResources().getColor(R.color.black));
                                    tv_socer_away.setTextColor(mContext.getResources().getColor(R.color.football_match_data_spot_2));
                                } else {
                                    tv_socer_home.setTextColor(mContext.getResources().getColor(R.color.black));
                                    tv_socer_away.setTextColor(mContext.getResources().getColor(R.color.black));
                                }

                                break;
                            // 红牌事件
                            case MatchMessageConstant.TYPE_RED_CARD_25:
                            case MatchMessageConstant.TYPE_RED_CARD_36:
                                txt_match_info.setVisibility(View.INVISIBLE);
                                rl_time.setVisibility(View.VISIBLE);
                                // The card goes on the side flagged for the event, and showCard
                                // picks the drawable by type id.
                                if (item.isHomeEvent()) {
                                    showCard(item, iv_home_card);
                                } else if (item.isAwayEvent()) {
                                    showCard(item, iv_away_card);
                                } else {
                                    iv_home_card.setVisibility(View.INVISIBLE);
                                    iv_away_card.setVisibility(View.INVISIBLE);
                                }
                                break;
                            // 比赛结束
                            case MatchMessageConstant.TYPE_GAME_FININSH_99:
                                // Match end swaps the time block for txt_match_info and highlights
                                // both scores.
                                txt_match_info.setVisibility(View.VISIBLE);
                                rl_time.setVisibility(View.INVISIBLE);
                                tv_socer_home.setTextColor(mContext.getResources().getColor(R.color.football_match_data_spot_2));
                                tv_socer_away.setTextColor(mContext.getResources().getColor(R.color.football_match_data_spot_2));
                                break;
                        }

                        // Scores, time, team names and league logo are filled for every type after
                        // the switch.
                        tv_socer_home.setText("" + item.getHome_score());
                        tv_socer_away.setText("" + item.getAway_score());

                        showTime(item, tv_time, tv_added_tme);

                        txt_team_home_name.setText(item.getHome_team_name_zh());
                        txt_team_away_name.setText(item.getAway_team_name_zh());
                        tv_leaus_name.setText(item.getCompetition_name_zh());
                        ImageLoader.loadLogo(mContext.getApplicationContext(), item.getCompetition_logo(), iv_champion);
                    }

                };
            }
        });

        // 包裹适配器
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
                mListViewAdapter, 1, 0);
        // The list shows the wrapper, while data changes go through mListViewAdapter.
        if (mList != null) {
            mList.setAdapter(mMultiItemRowListAdapter);
        }

        setOutsideTouchable(false);
        // showPopupWindow and the auto-dismiss runnable both use this vibrator, so it must be set
        // before the popup is shown.
        mVibrator = (Vibrator) mContext
                .getSystemService(Service.VIBRATOR_SERVICE);
    }

    /**
     * Callback for a tapped event row.
     */
    public interface OnMatchEventInterfaceListener {
        public void onMatchEvent(MatchMessage matchMessage);
    }

    @Override
    public View getPopupView() {
        // Inflated without a parent; the constructor then looks up pop_listview in this view.
        return LayoutInflater.from(mContext).inflate(R.layout.popup_match_event, null);
    }

    @Override
    protected Animation getShowAnimation() {
        // Builds a new animation and listener on every call.
        mAnimation = getScaleAnimation(1.0f, 1.0f, 0.f, 1.f,
                Animation.RELATIVE_TO_SELF, 1.F, Animation.RELATIVE_TO_SELF,
                0.f);
        mAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the popup has fully appeared, closes it after time milliseconds. With a max
                // of 8 that is 8000 ms from the animation end, not from showPopupWindow.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops any vibration still running from the show.
                        mVibrator.cancel();

                        dismiss();
                        timerHanlder.removeCallbacksAndMessages(null);

                    }
                }, time);
                // Announces the shown events on the default EventBus under EVENT_MATCH_MESSAGE.
                EventBus.getDefault().post(new EventCenter<>(Constants.EVENT_MATCH_MESSAGE, mListData));
            }
        });
        return mAnimation;
    }

    /**
     * Runs only the delayed auto-dismiss, and dismiss() clears it.
     */
    private Handler mHandler = new Handler();
    private Vibrator mVibrator;


    /**
     * Events currently shown: TimerHanlder trims this list in place and item clicks index into it.
     */
    private List<MatchMessage> mListData = new ArrayList<MatchMessage>();

    /**
     * Null or empty input is ignored and the previous events stay. Otherwise, timings are
     * recomputed from the new list, and both mListData and the adapter list are replaced with it.
     */
    public void setData(List<MatchMessage> data) {
        if (data != null && data.size() != 0) {
            mListData.clear();
            setUpTimebyPaper(data);
            mListData.addAll(data);
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(mListData);
            mListViewAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showPopupWindow(View relevanceView) {
        System.out.println(" =======    showPopupWindow");
        try {
            // Restarts the tick count so removal times are measured from this show; the first tick
            // arrives one second later.
            coutTime = 0;
            Message message = new Message();
            message.what = 1;

            timerHanlder.sendMessageDelayed(message, 1000);

            relevanceView.getLocationOnScreen(viewLocation);
            // Anchored at bottom center with a y offset of half the anchor's screen y, so an
            // anchor at y 800 gives an offset of 400.
            mPopupWindow.showAtLocation(relevanceView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, viewLocation[1] / 2);

            if (getShowAnimation() != null && getAnimaView() != null) {
                // getShowAnimation is called again here, and the instance started is the one whose
                // end listener schedules the dismissal.
                getAnimaView().startAnimation(getShowAnimation());
            }

            // 响铃模式下播放系统通知音，没有通知音或静音、震动模式下震动
            AudioManager audioService = (AudioManager) mContext.getSystemService(
                    Context.AUDIO_SERVICE);

            // Sound plays only in normal ringer mode with a notification tone set; silent mode,
            // vibrate mode or no tone falls back to vibration.
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_SILENT &&
                    audioService.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
                Uri defaultNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(
                        mContext, RingtoneManager.TYPE_NOTIFICATION);
                if (defaultNotificationUri != null) {
                    // One player per show, released on completion or when setup throws.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(mContext,
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        player.prepare();
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        player.start();

                    } catch (Exception e) {
                        e.printStackTrace();
                        player.release();
                    }

                } else {
                    // The pattern alternates pause and buzz in milliseconds (wait 100, buzz 400,
                    // wait 100, buzz 400), and -1 means no repeat.
                    long[] pattern = {100, 400, 100, 400};
                    mVibrator.vibrate(pattern, -1);
                }

            } else {
                long[] pattern = {100, 400, 100, 400};
                mVibrator.vibrate(pattern, -1);
            }


        } catch (Exception e) {
            // If showing failed and the popup is not up, the timer started above is stopped so it
            // does not keep ticking.
            Log.w("MatchEventPopup2", "Failed to show popup", e);
            if (!isShowing()) {
                timerHanlder.removeCallbacksAndMessages(null);
            }
        }

    }

    private TimerHanlder timerHanlder = new TimerHanlder();
    /**
     * Static, so the count is shared by every popup instance; showPopupWindow resets it to 0.
     */
    private static int coutTime = 0;

    // 每秒计时一次，移除显示时间已到的事件
    private class TimerHanlder extends Handler {
        /**
         * Each tick adds one to coutTime, removes events whose configured seconds are exceeded,
         * and copies the rest into the adapter. Example: with CardGoal 8, goal events go on the
         * ninth tick, about 9 s after showing. The handler reschedules itself every second until
         * dismiss clears it, even once the list is empty.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            coutTime++;
            if (mListData != null && !mListData.isEmpty()) {
                Iterator<MatchMessage> it = mListData.iterator();
                while (it.hasNext()) {
                    MatchMessage message = it.next();
                    if (timeMap.get(message.getType_id()) != null) {
                        int time = timeMap.get(message.getType_id());
                        if (coutTime > time) {
                            // Removal goes through the iterator so the list can be changed while
                            // looping over it.
                            it.remove();
                        }
                    }
                }


            }
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(mListData);
            mListViewAdapter.notifyDataSetChanged();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * 列表里面的每一项点击回调
     */
    public interface OnLeaguesPopupClickListener {
        public void onItemChecked(int position, LeaguesBaseInfoEntity info, boolean isChecked);

    }

    /**
     * Replaces any earlier listener; passing null makes item taps do nothing.
     */
    public void setOnMatchEventInterfaceListener(OnMatchEventInterfaceListener onMatchEventInterfaceListener) {
        this.onMatchEventInterfaceListener = onMatchEventInterfaceListener;
    }

    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's x and y.
     */
    private int[] viewLocation = new int[2];

}
