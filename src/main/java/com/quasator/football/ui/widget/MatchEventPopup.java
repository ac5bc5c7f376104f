/*
 * A popup lists live match events such as goals and cards, appears near the bottom of the screen
 * with a sound or vibration alert, and closes on its own after a fixed time. setData copies the
 * messages into mListData and into the list adapter. showPopupWindow positions the window, starts
 * the scale-in animation, and chooses sound or vibration from the ringer mode. When the show
 * animation ends, a delayed dismiss is scheduled and the current message list is posted on
 * EventBus; tapping a row posts that row's message. The timed dismiss also stops any vibration.
 */
package com.quasator.football.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.constant.MatchMessageConstant;
import com.quasator.football.common.Constants;
import com.quasator.football.api.ApiConstants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchEventPopup extends BasePopupWindow {

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    public ListView mList;

    private Animation mAnimation;
    private LinearLayout mLLMatchEvent;
    private ViewHolderListAdapter<MatchMessage> mListViewAdapter = null;
    private int mIndex = 0;
    private Handler messageHandler = new Handler();
    /**
     * Holds the latest non-empty batch; the adapter's list is refilled from it, and it is what the
     * end of the show animation posts.
     */
    private List<MatchMessage> mListData = new ArrayList<MatchMessage>();
    private int[] viewLocation = new int[2];
    private Vibrator mVibrator;

    /**
     * Runs the timed dismiss; it is cleared before each new schedule so that only one dismiss is
     * pending at a time.
     */
    private Handler mHandler = new Handler();

    public MatchEventPopup(Activity context) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public MatchEventPopup(Activity context, int width, int height) {
        super(context, width, height);


        // The list view is part of the inflated popup layout, so it can only be looked up after
        // super(...) has set mPopupView.
        mList = (ListView) mPopupView.findViewById(R.id.pop_listview);


        //MutilViewList Adapter
        mListViewAdapter = new ViewHolderListAdapter<MatchMessage>(new ViewHolderFactory<MatchMessage>() {
            @Override
            public ViewHolder<MatchMessage> createViewHolder(int itemViewType) {
                // Each holder keeps the views of one row: createView fills these fields once, and
                // showData reuses them on every bind.
                return new ViewHolder<MatchMessage>() {


                    private TextView mMatchTime;
                    private TextView mTeamName;
                    private ImageView mImageEvent;
                    private LinearLayout mLLMatchScore;
                    private TextView mHomeScore;
                    private TextView mAwayScore;

                    // Goal events show the score box with the message's home and away scores next
                    // to the given icon.
                    private void setGoalImage(final MatchMessage message, int imageId) {
                        mLLMatchScore.setVisibility(View.VISIBLE);
                        mImageEvent.setImageResource(imageId);
                        mHomeScore.setText("" + message.getHome_score());
                        mAwayScore.setText("" + message.getAway_score());
                    }

                    @Override
                    public View createView(LayoutInflater layoutInflater, int itemViewType) {
                        View view = layoutInflater.inflate(R.layout.list_popup_match_event_item, null);
                        mLLMatchEvent = (LinearLayout) view.findViewById(R.id.ll_match_event);
                        mLLMatchScore = (LinearLayout) view.findViewById(R.id.ll_match_score);
                        mMatchTime = (TextView) view.findViewById(R.id.txt_event_time);           //比赛时间
                        mTeamName = (TextView) view.findViewById(R.id.txt_team_name);          //队伍名称
                        mImageEvent = (ImageView) view.findViewById(R.id.img_event_icon);  //事件图标
                        mHomeScore = (TextView) view.findViewById(R.id.txt_home_score);          //主队分数
                        mAwayScore = (TextView) view.findViewById(R.id.txt_away_score);          //客队分数
                        return view;
                    }

                    @Override
                    public void showData(int position, final MatchMessage data) {
                        // The minute gets an apostrophe, so 67 is shown as 67'.
                        mMatchTime.setText(data.getMin() + "'");
                        // The three goal kinds share setGoalImage and differ only in their icon;
                        // any other type hides the score box and at most swaps the icon for a
                        // card.
                        if (data.getType_id() == MatchMessageConstant.TYPE_GOAL_3) {          //进球 goal
                            setGoalImage(data, R.drawable.ic_match_event_pop_goal);
                        } else if (data.getType_id() == MatchMessageConstant.TYPE_GOAL_54) {  //乌龙球
                            setGoalImage(data, R.drawable.ic_match_event_pop_owngoal);
                        } else if (data.getType_id() == MatchMessageConstant.TYPE_GOAL_41) {  //点球
                            setGoalImage(data, R.drawable.ic_match_event_pop_pentlygoal);
                        } else {
                            // Hidden explicitly because a holder's views are reused for later rows
                            // and could still show an earlier goal's scores.
                            mLLMatchScore.setVisibility(View.GONE);
                            if (data.getType_id() == 15) {        //黄牌
                                mImageEvent.setImageResource(R.drawable.ic_match_event_pop_ycard);
                            } else if (data.getType_id() == MatchMessageConstant.TYPE_RED_CARD_25) { //红牌
                                mImageEvent.setImageResource(R.drawable.ic_match_event_pop_rcard);
                            } else if (data.getType_id() == MatchMessageConstant.TYPE_RED_CARD_36) { //两黄
                                mImageEvent.setImageResource(R.drawable.ic_match_event_pop_2ycard);
                            }
                        }

                        //事件信息点击
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new EventCenter<MatchMessage>(Constants.EVENT_POP_GO_MATCH, data));
                            }
                        });

                    }
                };
            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mList.setAdapter(mMultiItemRowListAdapter);

        //设置popup window是否可点击
        this.setOutsideTouchable(false);
        //获取系统震动服务
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

    }

    @Override
    public View getAnimaView() {
        return mPopupView.findViewById(R.id.ll_pop_view);
    }

    @Override
    public View getPopupView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popup_match_event, null);
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }


    @Override
    public android.view.animation.Animation getExitAnimation() {
        // The third and fourth values run from 1 to 0 here and from 0 to 1 in getShowAnimation, so
        // closing mirrors opening.
        return getScaleAnimation(1f, 1f, 1f, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 1, android.view.animation.Animation.RELATIVE_TO_SELF, 0);
    }


    @Override
    protected android.view.animation.Animation getShowAnimation() {
        mAnimation = getScaleAnimation(1f, 1f, 0f, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 1f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0);
        mAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing every pending callback first means a popup shown again restarts the
                // countdown instead of being closed by an older timer.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // Stops any vibration started in showPopupWindow before the popup closes.
                        mVibrator.cancel();
                        dismiss();
                    }
                }, ApiConstants.Integers.MATCH_MESSAGE_SHOW_TIME);
                // Posted once the popup is fully visible, carrying the currently held message
                // list.
                EventBus.getDefault().post(new EventCenter<List<MatchMessage>>(Constants.EVENT_MATCH_MESSAGE, mListData));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return mAnimation;
    }


    public void setData(List<MatchMessage> data) {
        // Null or empty input is ignored, leaving the previous messages in place.
        if (data == null || data.size() == 0) {
            return;
        }
        mListData.clear();
        mListData.addAll(data);
        // The adapter's own list is cleared and refilled rather than replaced, and a single notify
        // then redraws all rows.
        mListViewAdapter.getDataList().clear();
        mListViewAdapter.getDataList().addAll(mListData);
        mListViewAdapter.notifyDataSetChanged();

    }

    @Override
    public void showPopupWindow(View parent) {
        try {
            //获取点击View的坐标
            parent.getLocationOnScreen(viewLocation);
            // With BOTTOM gravity the y offset is measured up from the screen's bottom, so a
            // parent whose top is at 800 places the popup 400 px above the bottom.
            mPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, viewLocation[1] / 2);
            if (getShowAnimation() != null && getAnimaView() != null) {
                getAnimaView().startAnimation(getShowAnimation());
            }

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // Sound plays only in normal ringer mode; silent and vibrate modes fall through to
            // vibration.
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT
                    && audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
                Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
                if (ringtoneUri != null) {
                    // The player releases itself when playback completes, and on any setup failure
                    // it is released at once so it is not left holding resources.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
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
                    //没选通知音
                    long[] pattern = {100, 400, 100, 400}; // OFF/ON/OFF/ON…

                    //1个元素-数字 按照这个数字的毫秒开启震动
                    //2-4个元素:震动 停止 震动 ...
                    mVibrator.vibrate(pattern, -1);
                }
            } else {
                // The pattern totals 1000 ms, 200 ms of pauses and 800 ms of vibration, and repeat
                // index -1 plays it only once.
                long[] pattern = {100, 400, 100, 400}; // OFF/ON/OFF/ON…

                //1个元素-数字 按照这个数字的毫秒开启震动
                //2-4个元素:震动 停止 震动 ...
                mVibrator.vibrate(pattern, -1);
            }
        } catch (Exception ex) {
            // Any failure while showing the popup or raising the alert is only logged.
            Log.w("MatchEventPopup", "Failed to show popup", ex);
        }

    }


    /**
     * 联赛点击监听
     */
    public interface OnLeaguesPopupClickListener {
        void onItemChecked(int position, LeaguesBaseInfoEntity item, boolean isChecked);
    }

}
