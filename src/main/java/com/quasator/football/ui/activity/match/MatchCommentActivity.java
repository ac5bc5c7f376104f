/*
 * Shows one football match's header (a pre-match or in-progress layout), a two-column comparison
 * grid and a paged comment feed with a box for posting comments. After a 100 ms post,
 * initViewsAndEvents calls getMatchInfo, which replaces the header and the whole comment cache. A
 * pull-down or a tap on the new-count banner calls getComment("1") to prepend newer comments, and
 * scrolling to the bottom calls getComment("2") to append older ones; each uses a timestamp taken
 * from the cached comments. allCommentList holds every fetched comment, and commentList is the
 * filtered, top-pinned copy the adapter draws; processCommentListTop rebuilds commentList after
 * each response. For logged-in users a Timer posts to a main-thread handler every 30 s so
 * getCommentNewCount can refresh the banner, header and comparison grid, while event-bus codes
 * drive the VIP purchase and trial flows.
 */
package com.quasator.football.ui.activity.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.live.CompareListAdapter;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.ResponseComment;
import com.quasator.football.bean.ResponseMatchAndComment;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.bean.match.CommentCount;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchDetailVo;
import com.quasator.football.bean.match.MatchEventVo;
import com.quasator.football.bean.match.MatchHeadInfo;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.interactor.MatchCommentApi;
import com.quasator.football.interactor.impl.MatchCommentRequest;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.match.adapter.CommentAdapter;
import com.quasator.football.ui.activity.base.BaseActivityWithMatchEvent;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamPlayerAcitivty;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.team.TeamPlayerAcitivty;
import com.quasator.football.ui.widget.GridItemDecoration;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.quasator.football.ui.widget.seekbar.RangeSeekBar;
import com.quasator.football.utils.ColorUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.livedata.LiveDataFragmentSwitcher;
import com.quasator.football.utils.misc.VipPurchaseHelper;
import com.quasator.football.view.NicknamePopup;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchAndCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryMatchCommentParams;
import com.galrifen.corelibrary.params.matchcomment.QueryNewCommentCountParams;
import com.galrifen.corelibrary.params.matchcomment.SaveMatchCommentParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MatchCommentActivity extends BaseActivityWithMatchEvent implements FailureCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys read back in getBundleExtras; EXTRA_FROM carries one of the FROM_* values
     * below.
     */
    public final static String EXTRA_FROM = "from";
    public final static String EXTRA_GAME_ID = "gameid";
    public final static String EXTRA_GAME_IDS = "gameids";
    /**
     * Only FROM_LIST and FROM_RECOMMEND let taps on the header or data block open
     * MatchWebViewActivity in ViewClick; FROM_MATCH_DETAIL makes those taps do nothing.
     */
    public final static int FROM_LIST = 1;
    public final static int FROM_MATCH_DETAIL = 2;
    public final static int FROM_RECOMMEND = 3;
    /**
     * Passed when opening Login2Activity for a result; onActivityResult reloads the page only for
     * this code together with RESULT_OK.
     */
    public final static int LOGIN_REQUEST_CODE = 1000;
    /**
     * Message what sent by timerTask to myHandler; its value equals LOGIN_REQUEST_CODE, but the
     * two are used on different channels.
     */
    private static final int UPDATE_DATA = 1000;
    /**
     * Used as both the first delay and the period of the polling timer, so the first new-count
     * query runs 30 s after scheduling and then every 30 s.
     */
    private static final long TIME_DELAY = 30000;
    /**
     * The watcher only displays MAX_LEN minus the typed length: 12 characters show 128, and 150
     * characters show -10.
     */
    private static final int MAX_LEN = 140;
    /**
     * Page threshold for hasMoreItem: a displayed list shorter than this is taken to mean no older
     * page exists.
     */
    private static int PAGE_SIZE = 20;

    @BindView(R.id.recycleViewComment) RecyclerView recycleViewComment;
    @BindView(R.id.pull2Refresh) XSwipeRefreshLayout pull2Refresh;
    @BindView(R.id.imageTitle) ImageView imageTitle;
    @BindView(R.id.textTapMore) TextView textTapMore;
    @BindView(R.id.textTips) TextView textTips;
    @BindView(R.id.editContent) EditText editContent;
    @BindView(R.id.linearData) LinearLayout linearData;
    @BindView(R.id.textCommentNumber) TextView textCommentNumber;
    @BindView(R.id.buttonComfirm) Button buttonComfirm;
    @BindView(R.id.linearCommentBar) LinearLayout linearCommentBar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.checkboxRecomment) CheckBox checkboxRecomment;
    @BindView(R.id.layoutMatching) View layoutMatching;
    @BindView(R.id.layoutPreMatch) View layoutPreMatch;
    @BindView(R.id.textTipsNoneComment) TextView textTipsNoneComment;
    @BindView(R.id.imageToData) ImageButton imageToData;
    @BindView(R.id.recycle_stat) RecyclerView mStatRecyclerView;

    /**
     * Reassigned by updatePreMatchView or updateMatchingView to the icon in whichever header
     * layout was shown last, so updateAttention always draws on the visible header.
     */
    ImageView imageAttention;
    /**
     * Index 0 supplies the refresh timestamp and the last element supplies the load-more
     * timestamp, so newer pages are inserted at the front and older pages are appended at the end.
     */
    List<Comment> allCommentList; //所有评论
    List<Comment> commentList;//显示的评论列表
    CommentAdapter commentListAdapter;
    CompareListAdapter mCompareAdapter;
    List<VipFee> mGoods;
    /**
     * Set only by getMatchInfo when that response carries a comment list; the recommend-only
     * checkbox re-pins it without a network call.
     */
    Comment mTopComment;
    /**
     * Rebuilt from scratch by every showMatchView call and shared through CurrentMatchData; it
     * stays null until the first header response arrives.
     */
    MatchExEntity matchExEntity;
    /**
     * Attention value in force before the latest updateAttention call; loadedListener restores it
     * when the base class reports that the follow request failed.
     */
    private int oldAttention;
    /**
     * Kept with mGoods so that event 1568 can open the purchase dialog with both values.
     */
    PreItem refund;

    Logger2 logger = Logger2.getLogger(MatchCommentActivity.class);

    private int from;
    LinearLayoutManager linearLayoutManager;
    /**
     * gameId keys every comment request here; gameIds is handed to the base class, to
     * getMatchMessage and to the web view.
     */
    private String gameId = "";
    private String gameIds = "";
    private View emptyView;
    private MatchCommentApi interactor;
    /**
     * One Timer per activity; onDestroy cancels it and then drops the reference.
     */
    Timer timer = new Timer();

    LiveDataFragmentSwitcher naviUtil;

    /**
     * Registered in initViewsAndEvents and removed in onDestroy; the callback only reads the
     * back-stack count and changes no state.
     */
    FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            MatchCommentActivity.this.getSupportFragmentManager().getBackStackEntryCount();
        }
    };

    /**
     * Records the last visible adapter position while scrolling, and triggers loadMore when
     * scrolling stops with the final row on screen.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        int lastVisibleItem = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 20 items in the adapter and lastVisibleItem 19, 19 + 1 == 20 matches, and
            // hasMoreItem then decides whether another page is requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == commentListAdapter.getItemCount()) {
                if (hasMoreItem()) {
                    loadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Refreshed on every scroll step so the idle check in onScrollStateChanged uses the
            // position the list stopped at.
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    };
    /**
     * Posts the `comment` field, which isCommentValid has just trimmed and stored, so
     * isCommentValid must run first; success clears the box, fetches newer comments and re-enables
     * the button, while failure reaches OnFailed.
     */
    private void doSave() {

        SaveMatchCommentParams params = new SaveMatchCommentParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setGameId(gameId);
        params.setContent(comment);
        interactor.saveMatchComment(TAG_LOG, Constants.EVENT_SAVE_COMMENT, params, new SuccessCallback<String>() {
            @Override
            public void OnSuccess(int requestCode, String model) {
                editContent.setText("");
                refreshData();
                resetButton();

            }
        }, MatchCommentActivity.this);
    }
    /**
     * Type "1" asks for comments newer than the first cached one, and type "2" asks for comments
     * older than the last one; both merge into allCommentList and then rebuild the displayed list.
     */
    private void getComment(String type) {
        String timeStamp = getTimeStamp(type);
        QueryMatchCommentParams params = new QueryMatchCommentParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setGameId(gameId);
        params.setType(type);
        params.setTimestamp(timeStamp);
        interactor.queryMatchComment(TAG_LOG, Constants.EVENT_QUERY_COMMENT, params, new SuccessCallback<ResponseComment>() {
            @Override
            public void OnSuccess(int requestCode, ResponseComment entity) {
                // Stops the spinner and hides the banner before the null check, so both are reset
                // even when the body is empty.
                setPull2Refresh(false);
                setViewVisible(textCommentNumber, View.GONE);
                if (entity == null) return;
                //刷新，说明用户下拉请求更新数据
                if ("1".equals(type) && entity.getComment() != null) {
                    // Inserting at index 0 keeps the fetched refresh page ahead of everything
                    // already cached.
                    allCommentList.addAll(0, entity.getComment());
                }
                //加载，说明用户在滑动列表触发了加载更多
                if ("2".equals(type) && entity.getComment() != null) {
                    // An empty older page shows a toast, but the method still rebuilds the list
                    // and updates user and goods below.
                    if (entity.getComment().isEmpty()) {
                        Toast.makeText(mContext, "没有更多评论", Toast.LENGTH_SHORT).show();
                    }
                    allCommentList.addAll(entity.getComment());
                }
                // Re-pins the top comment carried by this response; mTopComment is not updated
                // here, so a later checkbox toggle pins whichever comment getMatchInfo stored.
                processCommentListTop(entity.getTop());
                updateUser(entity.getUser());
                updateGoods(entity.getGoods(), entity.getRefund());
                // The empty-list hint is managed only for logged-in users; logged-out users keep
                // the login prompt that getMatchInfo shows.
                if (UserEntity.getInstance().isLogin()) {
                    showEmptyTips();
                }

            }
        }, MatchCommentActivity.this);
    }

    /**
     * Polled by the timer: asks how many comments are newer than the first cached one, and also
     * redraws the header, the comparison grid and the stored user from the same response.
     */
    private void getCommentNewCount() {
        String timeStamp = getTimeStamp("1");
        QueryNewCommentCountParams params = new QueryNewCommentCountParams();
        params.setGameId(gameId);
        params.setTimestamp(timeStamp);
        params.setUserId(UserEntity.getInstance().getId());

        interactor.queryNewCommentCount(TAG_LOG, Constants.EVENT_COMMENT_COUNT, params, new SuccessCallback<CommentCount>() {
            @Override
            public void OnSuccess(int requestCode, CommentCount entity) {
                if (entity != null) {
                    int count = 0;
                    try {
                        // A count that is missing or not numeric falls back to 0 and hides the
                        // banner; the banner text below is still formatted with the raw string.
                        count = Integer.parseInt(entity.getCount());
                    } catch (Exception e) {
                    }
                    if (count == 0) {
                        setViewVisible(textCommentNumber, View.GONE);
                    } else {
                        setViewVisible(textCommentNumber, View.VISIBLE);
                    }
                    textCommentNumber.setText(String.format(mContext.getResources().getString(R.string.new_comment_number), entity.getCount()));
                    // Redrawing the header on every poll is what moves the live score, minute and
                    // seek bars forward every 30 s.
                    showMatchView(entity.getMatch());
                    updateCompare(entity.getCompare());
                    updateUser(entity.getUser());


                }
            }
        }, MatchCommentActivity.this);
    }

    /**
     * Creates the purchase helper lazily, bound to this activity and the toolbar title view;
     * onDestroy also goes through this getter to cancel its requests.
     */
    private VipPurchaseHelper getCommonBuyUtils() {
        if (commonBuyUtils == null) {
            commonBuyUtils = new VipPurchaseHelper(this, toolbar_title);
        }
        return commonBuyUtils;
    }

    /**
     * Full reload: replaces the header, the comparison data, the cached comments, the top comment,
     * the user and the VIP goods with one response.
     */
    private void getMatchInfo() {
        logger.debug("%s", "getMatchInfo   getMatchInfo");
        QueryMatchAndCommentParams params = new QueryMatchAndCommentParams();
        params.setGameId(gameId);
        params.setUserId(UserEntity.getInstance().getId());

        interactor.queryMatchAndComment(TAG_LOG, Constants.EVENT_MATCH_AND_COMMENT, params, new SuccessCallback<ResponseMatchAndComment>() {
            @Override
            public void OnSuccess(int requestCode, ResponseMatchAndComment entity) {
                if (entity != null) {
                    // The spinner is stopped only inside the non-null branch; with a null body it
                    // keeps running until another request ends.
                    setPull2Refresh(false);
                    if (entity.getMatch() != null) {
                        // Competition ids arrive as strings; setImageToDataVisible parses them and
                        // hides the button when the id is unparsable or unknown.
                        setImageToDataVisible(entity.getMatch().getCompetition_id());
                    }

                    showMatchView(entity.getMatch());
                    // Clearing before adding discards every page loaded so far, so after a reload
                    // the cache holds only the first page.
                    allCommentList.clear();
                    if (entity.getComment() != null) {
                        allCommentList.addAll(entity.getComment());
                        mTopComment = entity.getTop();
                    }
                    // Runs even when no comment list arrived, so the displayed list is still
                    // rebuilt from the now-empty cache.
                    processCommentListTop(entity.getTop());
                    updateCompare(entity.getCompare());

                    updateUser(entity.getUser());
                    updateGoods(entity.getGoods(), entity.getRefund());
                    if (UserEntity.getInstance().isLogin()) {
                        showEmptyTips();
                    } else {
                        // toggleShowEmpty overlays the cached login prompt, whose button opens
                        // Login2Activity for a result.
                        showLoginTips();
                    }
                }
            }
        }, MatchCommentActivity.this);
    }

    /**
     * Type "1" uses the create_time of the first cached comment and type "2" that of the last; an
     * empty cache or any other type gives "0". Example: for a cache of times 300, 200, 100, a
     * refresh sends "300" and a load-more sends "100".
     */
    private String getTimeStamp(String type) {
        String timeStamp = "0";
        //刷新
        if ("1".equals(type)) {
            if (allCommentList != null && !allCommentList.isEmpty()) {
                timeStamp = allCommentList.get(0).getCreate_time();
            } else {
                timeStamp = "0";
            }
        }
        //加载更多
        if ("2".equals(type)) {
            if (allCommentList != null && !allCommentList.isEmpty()) {
                timeStamp = allCommentList.get(allCommentList.size() - 1).getCreate_time();
            } else {
                timeStamp = "0";
            }
        }
        return timeStamp;
    }

    /**
     * Counts the displayed list, which may be filtered by the recommend-only checkbox: 15 shown
     * rows return false and 20 or more return true.
     */
    private boolean hasMoreItem() {
        boolean res = true;
        if (commentList.size() < PAGE_SIZE) {
            res = false;
        }
        return res;
    }

    /**
     * Has a side effect: stores the trimmed text in `comment` for doSave, so input made only of
     * spaces counts as empty and shows the toast.
     */
    private boolean isCommentValid() {
        boolean res = false;
        comment = editContent.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            res = true;
        }else {
            Toast.makeText(mContext, getString(R.string.tips_input_comment), Toast.LENGTH_SHORT).show();
        }
        return res;
    }

    /**
     * Returns false when matchExEntity's competition id has no entry in LeaguesInfo; callers read
     * matchExEntity, so a header must have been shown first.
     */
    private boolean isF24() {
        LeaguesBaseInfoEntity info = LeaguesInfo.getInstance().getLeaguesInfoById(matchExEntity.getCompetition_id());
        return info != null && info.isF24();
    }

    /**
     * Returns defValue for null or non-numeric text, because Integer.parseInt throws
     * NumberFormatException in both cases; parseInt("abc", -1) gives -1.
     */
    private int parseInt(String value, int defValue) {
        int res = defValue;
        try {
            res = Integer.parseInt(value);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Rebuilds commentList from allCommentList; with the checkbox ticked it keeps only entries
     * whose isComment() is false, and then pins topComment at index 0.
     */
    private void processCommentListTop(Comment topComment) {
        commentList.clear();
        if (checkboxRecomment.isChecked()) {
            for (Comment comment : allCommentList) {
                if (!comment.isComment()) {
                    commentList.add(comment);
                }
            }
        } else {
            commentList.addAll(allCommentList);
        }
        if (topComment != null) {
            int size = commentList.size();
            int index = -1;
            for (int i = 0; i < size; i++) {
                // Matching by id removes the cached copy so the pinned entry is not shown twice: a
                // top comment with id 42 found at index 5 is removed there and reinserted at 0.
                // The top comment is inserted even when the filter dropped it or it was never
                // cached.
                if (commentList.get(i).getId().equals(topComment.getId())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                commentList.remove(index);
            }
            commentList.add(0, topComment);
        }
        // The adapter was built on this same list instance in initViewsAndEvents, so a notify is
        // enough; replacing commentList with a new list would leave the adapter stale.
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * Only logged-in users are polled; the first tick comes after TIME_DELAY, not immediately.
     */
    private void queryCount() {
        if (UserEntity.getInstance().isLogin()) {
            timer.schedule(timerTask, TIME_DELAY, TIME_DELAY);
        }
    }

    /**
     * Shows the spinner at once and fetches newer comments 100 ms later through a Handler on the
     * calling thread.
     */
    private void refreshData() {
        setPull2Refresh(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getComment("1");
            }
        }, 100);

    }

    /**
     * Undoes the sending state set in saveComment; the null check lets it run when the button is
     * not bound.
     */
    private void resetButton() {
        if (buttonComfirm != null) {
            editContent.setEnabled(true);
            buttonComfirm.setEnabled(true);
            buttonComfirm.setText(getString(R.string.button_send));
        }
    }

    /**
     * League types 1, 2 and 99 show the data button; any other type, or an id that parses to -1 or
     * has no league entry, leaves it INVISIBLE so it still takes up its layout space.
     */
    private void setImageToDataVisible(String comptitionId) {

        int id = parseInt(comptitionId, -1);
        LeaguesBaseInfoEntity info = LeaguesInfo.getInstance().getLeaguesInfoById(id);
        if (info != null) {
            int type = info.getType();
            if (1 == type || 2 == type || 99 == type) {
                imageToData.setVisibility(View.VISIBLE);
            } else {
                imageToData.setVisibility(View.INVISIBLE);
            }
        } else {
            imageToData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Null-safe wrapper used from network callbacks, so a missing refresh layout is skipped
     * instead of dereferenced.
     */
    private void setPull2Refresh(boolean refresh) {
        if (pull2Refresh != null) {
            pull2Refresh.setRefreshing(refresh);
        }
    }

    private void setViewVisible(View view, int visible) {
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    /**
     * Creates mCompareAdapter, so it must run before initViewsAndEvents attaches the item listener
     * and before any response reaches updateCompare; the 100 ms delay on getMatchInfo keeps that
     * order.
     */
    private void setupStatRecycle() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        RecyclerView.ItemDecoration decoration = new GridItemDecoration(mContext, 0);
        mStatRecyclerView.addItemDecoration(decoration);
        mStatRecyclerView.setLayoutManager(layoutManager);
        mCompareAdapter = new CompareListAdapter(mStatRecyclerView, null);
        mStatRecyclerView.setAdapter(mCompareAdapter);
    }

    private void showCommentBar(boolean show) {
        int visible = show ? View.VISIBLE : View.GONE;
        linearCommentBar.setVisibility(visible);
    }

    /**
     * Shows the "no comments" hint only when the displayed list, after filtering and pinning, has
     * no rows.
     */
    private void showEmptyTips() {
        if (commentList.isEmpty()) {
            setViewVisible(textTipsNoneComment, View.VISIBLE);
        } else {
            setViewVisible(textTipsNoneComment, View.GONE);
        }
    }

    /**
     * Inflates the login prompt only once and reuses the cached view, so its click listener is
     * attached a single time.
     */
    private void showLoginTips() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_login_tips, null);
            View view = emptyView.findViewById(R.id.buttonLogin);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGoForResult(Login2Activity.class, LOGIN_REQUEST_CODE);
                }
            });
        }
        toggleShowEmpty(true, emptyView, null);
    }

    /**
     * Builds a new MatchExEntity from the string fields (unparsable numbers become 0) and
     * publishes it through CurrentMatchData. Game status "0", "7" or "8" selects the pre-match
     * layout, and any other status selects the in-progress layout.
     */
    private void showMatchView(MatchHeadInfo matchHeadInfo) {
        matchExEntity = new MatchExEntity();
        matchExEntity.setAttention(parseInt(matchHeadInfo.getAttention(), 0));
        matchExEntity.setMatchStatus(parseInt(matchHeadInfo.getGame_status(), 0));
        matchExEntity.setGameId(matchHeadInfo.getGame_id());
        matchExEntity.setCompetition_id(parseInt(matchHeadInfo.getCompetition_id(), 0));
        matchExEntity.setHomeTeamNameZh(matchHeadInfo.getHome_team_name_zh());
        matchExEntity.setAwayTeamNameZh(matchHeadInfo.getAway_team_name_zh());
        matchExEntity.setAwayTeamId(matchHeadInfo.getAway_team_id());
        matchExEntity.setHomeTeamId(matchHeadInfo.getHome_team_id());
        matchExEntity.setHome_score_show(matchHeadInfo.getHome_score_show());
        matchExEntity.setAway_score_show(matchHeadInfo.getAway_score_show());
        CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);

        switch (matchHeadInfo.getGame_status()) {
            case "0":
            case "7":
            case "8":

                updatePreMatchView(matchHeadInfo);
                break;
            default:
                updateMatchingView(matchHeadInfo);
                break;
        }
        ImageLoader.loadImageWithPlaceholder(mContext, matchHeadInfo.getCompetition_logo(), imageTitle, R.drawable.ic_default_competition);
        toolbar_title.setText(matchHeadInfo.getMatch_title());
        // updateAttention reads matchExEntity's attention as the previous value, which here is the
        // value just parsed, so oldAttention and the new status are equal at this point.
        updateAttention(parseInt(matchHeadInfo.getAttention(), 0));
    }

    /**
     * Creates the popup once and shows it only if it is hidden; saveCurrentNickname runs 50 ms
     * after showAtLocation.
     */
    private void showNickDailog() {

        if (popNickDialog == null) {
            popNickDialog = new NicknamePopup(mContext);
        }
        if (!popNickDialog.isShowing()) {
            popNickDialog.showAtLocation(recycleViewComment, Gravity.CENTER, 0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popNickDialog.saveCurrentNickname();
                }
            }, 50);
        }
    }

    /**
     * Builds a new TipDialog on each call; pressing confirm dismisses it and refreshes the
     * comments.
     */
    private void showTipDialog(String tips) {

        dialog = new TipDialog(mContext, "", "", null, getString(R.string.btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                refreshData();
            }
        });
        dialog.setMessage(tips);
        dialog.showAtLocation(recycleViewComment, Gravity.CENTER, 0, 0);
    }

    /**
     * Stores the current value in oldAttention before switching, so a failed follow request can be
     * rolled back; the two-argument overload draws the icon state.
     */
    private void updateAttention(int status) {
        oldAttention = matchExEntity.getAttention();
        updateAttention(status, imageAttention);
        matchExEntity.setAttention(status);
    }

    /**
     * The "tap more" hint follows isF24, and the comparison block is hidden when the list is null
     * or empty; otherwise the grid receives the new items.
     */
    private void updateCompare(List<MatchDetailCompare> detailCompares) {
        if (isF24()) {
            textTapMore.setVisibility(View.VISIBLE);
        } else {
            textTapMore.setVisibility(View.GONE);
        }
        if (detailCompares != null && !detailCompares.isEmpty()) {
            mCompareAdapter.setItems(detailCompares);
            linearData.setVisibility(View.VISIBLE);
        } else {
            linearData.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the goods and refund for event 1568 and gives the goods to the comment adapter for
     * display.
     */
    private void updateGoods(List<VipFee> goods, PreItem refund) {
        mGoods = goods;
        this.refund = refund;
        commentListAdapter.setVipFees(mGoods);
    }

    /**
     * 更新进行中的比赛信息
     *
     * @param matchHeadInfo
     */
    private void updateMatchingView(MatchHeadInfo matchHeadInfo) {
        // Returns silently when the header layout is not bound or the response carried no header.
        if (layoutMatching == null || matchHeadInfo == null) return;

        setViewVisible(layoutMatching, View.VISIBLE);
        setViewVisible(layoutPreMatch, View.GONE);

        // Each header layout has its own attention icon id, so the field and its listener are
        // rebound on every switch between layouts.
        imageAttention = layoutMatching.findViewById(R.id.image_attention2);
        imageAttention.setOnClickListener(attentionListener);

        TextView textTime = layoutMatching.findViewById(R.id.textTime);
        ImageView imageLeagues = layoutMatching.findViewById(R.id.imageLeagues);
        TextView textLeagueName = layoutMatching.findViewById(R.id.textLeagueName);
        TextView textHomeTeam = layoutMatching.findViewById(R.id.textHomeTeam);
        TextView textAwayTeam = layoutMatching.findViewById(R.id.textAwayTeam);
        TextView textHomeRanking = layoutMatching.findViewById(R.id.textHomeRanking);
        TextView textAwayRanking = layoutMatching.findViewById(R.id.textAwayRanking);
        TextView textMatchMinute = layoutMatching.findViewById(R.id.textMatchMinite);
        TextView textMatchScore = layoutMatching.findViewById(R.id.textMatchScore);
        RangeSeekBar firstHalfSeekBar = layoutMatching.findViewById(R.id.first_half_seekbar);
        RangeSeekBar secondHalfSeekBar = layoutMatching.findViewById(R.id.second_half_seekbar);
        TextView txtCorner = layoutMatching.findViewById(R.id.txtCorner);
        TextView txtOpen = layoutMatching.findViewById(R.id.txtOpen);
        TextView txtRealTimeOpen = layoutMatching.findViewById(R.id.txtRealTimeOpen);

        textHomeTeam.setTextColor(mContext.getResources().getColor(R.color.white));
        textAwayTeam.setTextColor(mContext.getResources().getColor(R.color.white));

        //禁止移动滑动
        firstHalfSeekBar.setEnabled(false);
        secondHalfSeekBar.setEnabled(false);

        matchHeadInfo.pareseDetail();
        textTime.setText(matchHeadInfo.getMatch_date_show());
        ImageLoader.loadImageWithPlaceholder(mContext, matchHeadInfo.getCompetition_logo(), imageLeagues, R.drawable.ic_default_competition);
        textLeagueName.setText(matchHeadInfo.getCompetition_name_zh());
        txtOpen.setText(matchHeadInfo.getHandicap_first());
        txtRealTimeOpen.setText(matchHeadInfo.getHandicap_new());
        textHomeTeam.setText(matchHeadInfo.getHome_team_name_zh());
        textAwayTeam.setText(matchHeadInfo.getAway_team_name_zh());
        textHomeRanking.setText(matchHeadInfo.getHome_ranking_show());
        textAwayRanking.setText(matchHeadInfo.getAway_ranking_show());
        textMatchMinute.setText(matchHeadInfo.getStatus_show());
        textMatchMinute.setTextColor(ColorUtils.parseColor(matchHeadInfo.getStatus_color()));
        textMatchMinute.setBackgroundResource(R.color.football_grey_color_2);
        textMatchScore.setText(matchHeadInfo.getHome_score_show() + " - " + matchHeadInfo.getAway_score_show());

        List<MatchEventVo> eventVoList1 = new ArrayList<MatchEventVo>();
        List<MatchEventVo> eventVoList2 = new ArrayList<MatchEventVo>();
        firstHalfSeekBar.clear();
        secondHalfSeekBar.clear();
        // Defaults drawn before any detail is read: first half 0–45 with nothing filled, second
        // half 45–90 filled only to its start.
        firstHalfSeekBar.setRangeValues(0, 45);
        secondHalfSeekBar.setRangeValues(45, 90);
        firstHalfSeekBar.setSelectedMaxValue(0);
        secondHalfSeekBar.setSelectedMaxValue(45);
        txtCorner.setText("0" + "-" + "0");
        MatchDetailVo matchDetailVo = matchHeadInfo.pareseDetail();
        if (matchDetailVo != null) {
            txtCorner.setText(matchDetailVo.getHomeCorner() + "-" + matchDetailVo.getAwayCorner());
            // Bar ends stretch to the latest event minute in each half; a first-half event at
            // minute 47 makes the first bar run 0–47.
            int firstEnd = 45;
            int secondEnd = 90;
            if (matchDetailVo.getEventList() != null) {
                for (MatchEventVo eventVo : matchDetailVo.getEventList()) {
                    // Team ids are rewritten in place to 1 for home and 2 for away before the bars
                    // receive them; events with any other period id go to neither bar.
                    if (eventVo.getTeam_id() == parseInt(matchHeadInfo.getHome_team_id(), 0)) {
                        eventVo.setTeam_id(1);
                    } else {
                        eventVo.setTeam_id(2);
                    }
                    if (eventVo.getPeriod_id() == 1) {
                        eventVoList1.add(eventVo);
                        if (eventVo.getMin() > firstEnd) {
                            firstEnd = eventVo.getMin();
                        }
                    } else if (eventVo.getPeriod_id() == 2) {
                        eventVoList2.add(eventVo);
                        if (eventVo.getMin() > secondEnd) {
                            secondEnd = eventVo.getMin();
                        }
                    }
                }
            }
            firstHalfSeekBar.setRangeValues(0, firstEnd);
            secondHalfSeekBar.setRangeValues(45, secondEnd);
            // Status "6" fills both bars to their ends regardless of the current minute.
            if (matchHeadInfo.getGame_status().equals("6")) {
                firstHalfSeekBar.setSelectedMaxValue(firstEnd);
                secondHalfSeekBar.setSelectedMaxValue(secondEnd);
            } else {
                // Examples: minute 30 fills the first bar to 30 and leaves the second at 45;
                // minute 60 in period 2 fills the first bar to firstEnd and the second to 60;
                // minute 95 in period 2 fills the second bar to secondEnd; minute 50 in period 1
                // sets the second bar to 0.
                if (matchHeadInfo.getMin() > 45) {
                    firstHalfSeekBar.setSelectedMaxValue(firstEnd);
                    if (matchHeadInfo.getPeriod_id() > 1) {
                        if (matchHeadInfo.getMin() > 90) {
                            secondHalfSeekBar.setSelectedMaxValue(secondEnd);
                        } else {
                            secondHalfSeekBar.setSelectedMaxValue(matchHeadInfo.getMin());
                        }
                    } else {
                        secondHalfSeekBar.setSelectedMaxValue(0);
                    }
                } else {
                    firstHalfSeekBar.setSelectedMaxValue(matchHeadInfo.getMin());
                    secondHalfSeekBar.setSelectedMaxValue(45);
                }
            }


            firstHalfSeekBar.setData(eventVoList1);
            secondHalfSeekBar.setData(eventVoList2);
        } else {
            // Without detail data, period 1 fills the first bar to the current minute, and period
            // 2 fills the first bar fully and the second to the minute; status "6" then overrides
            // both to full.
            if (matchHeadInfo.getPeriod_id() == 1) {
                firstHalfSeekBar.setSelectedMaxValue(matchHeadInfo.getMin());
            } else if (matchHeadInfo.getPeriod_id() == 2) {
                firstHalfSeekBar.setSelectedMaxValue(45);
                secondHalfSeekBar.setSelectedMaxValue(matchHeadInfo.getMin());
            }

            if (matchHeadInfo.getGame_status().equals("6")) {
                firstHalfSeekBar.setSelectedMaxValue(45);
                secondHalfSeekBar.setSelectedMaxValue(90);
            }
        }


        // Redraws both bars so the new ranges, values and event markers appear.
        firstHalfSeekBar.invalidate();
        secondHalfSeekBar.invalidate();
    }

    /**
     * 更新待开赛的比赛信息
     *
     * @param matchHeadInfo
     */
    private void updatePreMatchView(MatchHeadInfo matchHeadInfo) {
        // Same guard as the in-progress layout: a missing layout or header leaves both layouts as
        // they were.
        if (layoutPreMatch == null || matchHeadInfo == null) return;

        setViewVisible(layoutMatching, View.GONE);
        setViewVisible(layoutPreMatch, View.VISIBLE);
        imageAttention = layoutPreMatch.findViewById(R.id.image_attention1);
        imageAttention.setOnClickListener(attentionListener);

        TextView textHomeTeam = layoutPreMatch.findViewById(R.id.textHomeTeam);
        TextView textAwayTeam = layoutPreMatch.findViewById(R.id.textAwayTeam);
        TextView textHomeRanking = layoutPreMatch.findViewById(R.id.textHomeRanking);
        TextView textAwayRanking = layoutPreMatch.findViewById(R.id.textAwayRanking);
        TextView textLeagueName = layoutPreMatch.findViewById(R.id.textLeagueName);
        TextView textTime = layoutPreMatch.findViewById(R.id.textTime);
        ImageView imageLeagues = layoutPreMatch.findViewById(R.id.imageLeagues);
        TextView txtOpen = layoutPreMatch.findViewById(R.id.txtOpen);
        TextView txtRealTimeOpen = layoutPreMatch.findViewById(R.id.txtRealTimeOpen);
        TextView textStatus = layoutPreMatch.findViewById(R.id.textStatus);
        ImageLoader.loadImageWithPlaceholder(mContext, matchHeadInfo.getCompetition_logo(), imageLeagues, R.drawable.ic_default_competition);
        textLeagueName.setText(matchHeadInfo.getCompetition_name_zh());
        textTime.setText(matchHeadInfo.getMatch_date_show());
        txtOpen.setText(matchHeadInfo.getHandicap_first());
        txtRealTimeOpen.setText(matchHeadInfo.getHandicap_new());
        textHomeTeam.setText(matchHeadInfo.getHome_team_name_zh());
        textHomeRanking.setText(matchHeadInfo.getHome_ranking_show());
        // The status label is visible only for "7" and "8", but its text and colour are set for
        // every status.
        switch (matchHeadInfo.getGame_status()) {
            case "7":
            case "8":
                textStatus.setVisibility(View.VISIBLE);
                break;
            default:
                textStatus.setVisibility(View.INVISIBLE);
                break;
        }
        textStatus.setText(matchHeadInfo.getStatus_show());
        textStatus.setTextColor(ColorUtils.parseColor(matchHeadInfo.getStatus_color()));

        textAwayTeam.setText(matchHeadInfo.getAway_team_name_zh());
        textAwayRanking.setText(matchHeadInfo.getAway_ranking_show());
    }

    /**
     * A null user in a response leaves the stored login state unchanged.
     */
    private void updateUser(UserEntity entity) {
        if (entity != null) UserEntity.getInstance().save(mContext, entity);
    }

    /**
     * Receives failures from every request made here; only a failed save re-enables the input,
     * while the message toast and spinner stop apply to all of them.
     */
    @Override
    public void OnFailed(int requestCode, int responseCode, String message) {
        if (requestCode == Constants.EVENT_SAVE_COMMENT) {//保存评论失败
            resetButton();
        }
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        setPull2Refresh(false);
    }

    @Override
    protected String getGameIds() {
        return gameIds;
    }

    /**
     * Header and data taps open the web view only when arriving from a list or recommendation; the
     * data block adds "goto_data" so that page opens on its data section.
     */
    @OnClick({R.id.linearHomeTeam, R.id.linearAwayTeam, R.id.linearData, R.id.linearTop})
    void ViewClick(View view) {
        if (FROM_LIST == from || FROM_RECOMMEND == from) {//从列表跳到资料
            CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
            Bundle bundle = new Bundle();
            if (view.getId() == R.id.linearData) {
                bundle.putBoolean("goto_data", true);
            }
            // The web view receives gameIds, not gameId, under the key "gameId".
            bundle.putString("gameId", gameIds.toString());
            readyGo(MatchWebViewActivity.class, bundle);
        }

    }

    @OnClick(R.id.textCommentNumber)
    public void commentNumberClick() {
        MobclickAgent.onEvent(mContext, "CommentDetail_Refresh_Click");
        refreshData();
    }

    @Override
    protected ResultCallback getBaseMultiLoadedListener() {
        return loadedListener;
    }

    /**
     * Bundle returns null for absent string extras and 0 for an absent int, and 0 matches none of
     * the FROM_* values.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        gameId = extras.getString(EXTRA_GAME_ID);
        gameIds = extras.getString(EXTRA_GAME_IDS);
        from = extras.getInt(EXTRA_FROM);
    }

    @Override
    protected String getCurrentGameId() {
        return gameId;
    }

    @Override
    protected View getLoadingTargetView() {
        return pull2Refresh;
    }

    @Override
    protected View getPopBaseView() {
        return recycleViewComment;
    }

    /**
     * Builds the toolbar, lists, adapters and listeners, then posts the first full load 100 ms
     * later; setupStatRecycle runs before the comparison listener is attached, since that adapter
     * is created there.
     */
    @Override
    protected void initViewsAndEvents() {

        naviUtil = new LiveDataFragmentSwitcher(this, getSupportFragmentManager(), R.id.framelayoutContainer);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        keepScreenWake();
        allCommentList = new ArrayList<Comment>();
        commentList = new ArrayList<Comment>();
        // The adapter keeps this exact list, which processCommentListTop clears and refills in
        // place.
        commentListAdapter = new CommentAdapter(this, (ArrayList<Comment>) commentList);
        pull2Refresh.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycleViewComment.setAdapter(commentListAdapter);
        recycleViewComment.setLayoutManager(linearLayoutManager);
        recycleViewComment.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 1, mContext.getResources().getColor(R.color.transparent), 0));
        interactor = new MatchCommentRequest();
        // The 100 ms post lets the rest of this method finish first, so the comparison adapter
        // exists before a response can reach updateCompare.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setPull2Refresh(true);
                getMatchInfo();
            }
        }, 100);

        editContent.setOnTouchListener(commentTouchListener);
        editContent.addTextChangedListener(watcher);
        recycleViewComment.addOnScrollListener(onScrollListener);
        // Starts polling only if a user is already logged in; a later login starts it from
        // onActivityResult.
        queryCount();
        setupMatchEventPopupView();
        // Match messages are requested only when a list of game ids was passed in.
        if (!TextUtils.isEmpty(gameIds)) {
            getMatchMessage();
        }
        setupStatRecycle();
        checkboxRecomment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    String eventId = "CommentDetail_Only_Recommend_Click";
                    logger.info("==eventId==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                }
                // Toggling only refilters the cached comments and re-pins mTopComment; no request
                // is sent.
                processCommentListTop(mTopComment);
            }
        });
        showCommentBar(false);

        mCompareAdapter.setItemClickListener(new CompareListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Item taps open the match-data fragment only for F24 leagues; other taps are
                // ignored.
                if (isF24()) {
                    String eventId = "CommendDetail_MatchData_Click";
                    logger.info("==eventId==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                    naviUtil.showMatchDataFragment(position, (MatchDetailCompare) data);
                }
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
    }

    NicknamePopup popNickDialog;

    /**
     * Fetches the page older than the last cached comment; the scroll listener has already checked
     * hasMoreItem.
     */
    public void loadMore() {
        MobclickAgent.onEvent(mContext, "CommentDetail_LoadMore");
        getComment("2");
    }

    /**
     * Receives the outcome of the follow request issued by the base class: error or exception
     * restores oldAttention, and success redraws the current value.
     */
    ResultCallback loadedListener = new ResultCallback<String>() {


        @Override
        public void onError(String result) {
            updateAttention(oldAttention);
        }

        @Override
        public void onException(String result) {
            updateAttention(oldAttention);
        }

        @Override
        public void onSuccess(int tag, String result) {
            updateAttention(matchExEntity.getAttention());
        }
    };
    /**
     * Blocks typing by consuming touches: a logged-out user is sent to login on finger-up, and a
     * user with status 2 gets the nickname popup. Returning false lets the EditText take focus
     * normally.
     */
    View.OnTouchListener commentTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean tap = event.getAction() == MotionEvent.ACTION_UP;
            if (tap) {
                MobclickAgent.onEvent(mContext, "CommentDetail_Input_Click");
            }
            if (!UserEntity.getInstance().isLogin()) {//没登录前，评论框设置为不可输入状态
                if (tap) {
                    readyGoForResult(Login2Activity.class, LOGIN_REQUEST_CODE);
                }
                return true;
            } else {
                if (2 == UserEntity.getInstance().getStatus()) {//游客用户
                    showNickDailog();
                    return true;
                }
            }
            return false;
        }
    };

    void matchAttention() {
        MobclickAgent.onEvent(mContext, "MatchList_Fav_Click");
        // The base-class call receives the current state and id; only when it returns true is the
        // icon flipped locally, 1 to 0 or any other value to 1.
        if (matchAttention(matchExEntity.getAttention(), matchExEntity.getGameId())) {//取消或订阅成功

            if (1 == matchExEntity.getAttention()) {
                updateAttention(0);
            } else {
                updateAttention(1);
            }
        }
    }

    View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            matchAttention();
        }
    };

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            int len = content.length();
            // Recomputed after every edit, including setText("") after a send, which resets the
            // counter to 140.
            textTips.setText((MAX_LEN - len) + "");
        }
    };
    /**
     * Written by isCommentValid and read by doSave; holds the trimmed text of the last send
     * attempt.
     */
    String comment = "";

    /**
     * After a successful login, restores the page, then waits 1 s before starting the poll and
     * doing a full reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            restore();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    logger.debug("%s", "onActivityResult   getMatchInfo");
                    queryCount();
                    getMatchInfo();
                }
            }, 1000);

        }
    }

    /**
     * Created on the main thread, so messages from the Timer's background thread run
     * getCommentNewCount on the UI thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_DATA:
                    getCommentNewCount();
                    break;
            }
        }
    };
    /**
     * Runs on the Timer thread and only posts a message, leaving all view work to myHandler.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            myHandler.sendEmptyMessage(UPDATE_DATA);
        }
    };

    TipDialog dialog;
    private VipPurchaseHelper commonBuyUtils;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_match_comment;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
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
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isQureySelf() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Cancelling the Timer stops further polls; messages already queued on myHandler are not
     * removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        getCommonBuyUtils().cancelRequests();
        getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        timer = null;
    }

    /**
     * Dispatches event-bus codes: 1568 opens the VIP purchase dialog once goods are loaded, 1569
     * requests a trial for the VipFee carried in the payload and reloads on success, 1556 renews
     * after payment, and 1557 reports a failed payment.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {

        switch (eventCenter.getEventCode()) {
            case 1568:
                if (mGoods != null) {
                    getCommonBuyUtils().showBuyVipDialog(refund, mGoods);
                    String eventId = "CommentDetail_VIP_BUY";
                    logger.info("==eventId==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                }
                break;
            case 1569:
                // The payload is cast directly to VipFee, and a null payload skips the trial
                // request.
                final VipFee vipFee = (VipFee) eventCenter.getData();
                if (vipFee != null) {
                    getCommonBuyUtils().requestVipTrial(vipFee, new VipPurchaseHelper.TrialListener() {
                        @Override
                        public void trialSuccess() {
                            getMatchInfo();
                        }
                    });
                }
                break;

            case 1556:
                //更新用户状态，刷新页面
                if (isActivityVisible()) {
                    // Renews the purchase state from the event payload, then, once the server has
                    // answered, reloads everything.
                    getCommonBuyUtils().renewAfterPay((String) eventCenter.getData(), new Runnable() {
                        @Override
                        public void run() {
                            getMatchInfo();
                        }
                    });
                }
                break;
            case 1557:
                // Shown only while started; confirming the tip dialog refreshes the comment list.
                if (isActivityVisible()) {
                    showTipDialog(getString(R.string.pay_failed));
                }
                break;
        }
    }

    /**
     * Visible means started and not yet stopped; pay results are only handled then.
     */
    private boolean isActivityVisible() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow behaves the same as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pull-to-refresh loads only comments newer than the first cached one; the header is not
     * reloaded.
     */
    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(mContext, "CommentDetail_Refresh_Pull");
        refreshData();
    }

    /**
     * A logged-out tap opens login without a request code, so onActivityResult does no reload
     * afterwards. A valid send disables the box and button until doSave succeeds or OnFailed
     * resets them.
     */
    @OnClick(R.id.buttonComfirm)
    public void saveComment() {
        MobclickAgent.onEvent(mContext, "CommentDetail_Send_Click");

        if (!UserEntity.getInstance().isLogin()) {
            readyGo(Login2Activity.class);
        } else {
            if (!isCommentValid()) return;
            buttonComfirm.setText(getString(R.string.button_sending));
            editContent.setEnabled(false);
            buttonComfirm.setEnabled(false);
            doSave();
        }
    }

    @OnClick(R.id.imageToData)
    void viewClick() {
        // matchExEntity is null until the first header response, and until then the tap is
        // ignored.
        if (matchExEntity == null) return;

        String eventId = "CommendDatail_CompetitionData_Click";
        logger.info("==eventId==" + eventId);
        MobclickAgent.onEvent(mContext, eventId);
        Bundle bundle = new Bundle();
        LeaguesBaseInfoEntity info = LeaguesInfo.getInstance().getLeaguesInfoById(matchExEntity.getCompetition_id());
        // A league whose data source is F24 opens TeamPlayerAcitivty, and any other opens
        // CoreDataTeamPlayerAcitivty; both receive the same competition id under "Leagues_Id".
        if (info.getData_source() == LeaguesConstant.F24.toInt()) {
            bundle.putInt("Leagues_Id", matchExEntity.getCompetition_id());
            readyGo(TeamPlayerAcitivty.class, bundle);
        } else {
            bundle.putInt("Leagues_Id", matchExEntity.getCompetition_id());
            readyGo(CoreDataTeamPlayerAcitivty.class, bundle);
        }

    }
}
