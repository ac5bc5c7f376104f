/*
 * Shows one live match event as a header row with time, type, player and team names and home and
 * away scores, and an optional list of trigger conditions below it. onFinishInflate binds the
 * child views and sets up a one-column RecyclerView with TriggerScreenAdapter. render fills
 * everything from a MatchLiveDetail, but for the list it reads the home and away team names from
 * the CurrentMatchData singleton. setExpand animates the list container's height between a floor
 * taken from the team-name row and its measured height, with mMinHeight and mFinalHeight as state
 * shared with the animation. showTime turns period and minute into a capped minute plus a separate
 * stoppage-time label.
 */
package com.quasator.football.ui.widget.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.TriggerScreenAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.LiveTriggerGoalCompare;
import com.quasator.football.bean.match.live.TriggerScreenDescVo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.Logger2;

import java.util.List;
import java.util.regex.Pattern;

public class LiveGeneral2TriggerEventView extends LinearLayout {
    protected static Logger2 logger = Logger2.getLogger(LiveGeneral2TriggerEventView.class);
    protected Context mContext = null;
    // 基本信息
    LinearLayout llTeamName;
    LinearLayout llRecycleview;
    FontTextView txtTime;
    FontTextView txt_ohter_time;
    FontTextView txtTypeName;
    TextView txt_typename_dianqiu;
    TextView txtPlayerName;
    TextView txtTeamName;
    TextView txtOtherName;
    private MatchLiveDetail mEntity;

    // 中间主客名称
    ImageView changeImage;
    TextView txtHomeName;
    TextView txtAwayName;
    View blankView;
    FontTextView txtAwayScore;
    FontTextView txtHomeScore;

    // 对比条件列表
    private RecyclerView mRecyclerView;
    private TriggerScreenAdapter adapter;
    private DataCallback mLiveScreenClickListener;
    private GridLayoutManager mRecycleViewLayoutManager;

    private List<LiveTriggerGoalCompare> mCompareData;


    /**
     * Height the list container adds above mMinHeight when expanded; it changes only when the
     * measured height exceeds the floor, otherwise the last value (initially 0) stays.
     */
    private int mFinalHeight;
    /**
     * Collapsed height, recomputed on each setExpand call as five sixths of the team-name row.
     */
    private int mMinHeight = 0;

    public LiveGeneral2TriggerEventView(Context context) {
        this(context, null);
    }

    public LiveGeneral2TriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGeneral2TriggerEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    private void parseSecondContent(String content) {

    }

    private void parseSingleContent(String content) {

    }

    private void rendContent(LiveTriggerGoalCompare compare) {

    }

    /**
     * 初始化列表.
     */
    private void setupRecycler() {
        // Created once; the adapter receives the RecyclerView and a null second argument.
        if (adapter == null) {
            adapter = new TriggerScreenAdapter(mRecyclerView, null);
        }
        mRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Clicks go to the DataCallback from setLiveScreenClickListener as position and item, so
        // that listener has to be set before the list is tapped.
        adapter.setOnItemClickListener(new TriggerScreenAdapter.OnItemSelectListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                mLiveScreenClickListener.onData(position, item);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every id below must exist in the inflated layout, since children are only present once
        // inflation finishes.
        llTeamName = (LinearLayout) findViewById(R.id.ll_teamname);
        llRecycleview = (LinearLayout) findViewById(R.id.ll_recycleview);

        txtTime = (FontTextView) findViewById(R.id.txt_time);
        txt_ohter_time = (FontTextView) findViewById(R.id.txt_ohter_time);
        txtTypeName = (FontTextView) findViewById(R.id.txt_typename);
        txt_typename_dianqiu = (TextView) findViewById(R.id.txt_typename_dianqiu);
        txtPlayerName = (TextView) findViewById(R.id.txt_playername);
        txtTeamName = (TextView) findViewById(R.id.txt_teamname);
        txtOtherName = (TextView) findViewById(R.id.txt_othername);
        changeImage = (ImageView) findViewById(R.id.image_change);
        txtHomeName = (TextView) findViewById(R.id.txt_homename);
        txtAwayName = (TextView) findViewById(R.id.txt_awayname);
        blankView = (View) findViewById(R.id.blank_view);
        txtAwayScore = (FontTextView) findViewById(R.id.txt_away_score);
        txtHomeScore = (FontTextView) findViewById(R.id.txt_home_score);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycleview);
        // Needs mRecyclerView, so it runs after the lookups.
        setupRecycler();
    }


    public void render(MatchLiveDetail entity) {
        if (entity != null) {
            mEntity = entity;
            //基本信息
            showTime(entity, txtTime, txt_ohter_time);
            txtTeamName.setText(entity.getTeam_name());
            // Marks each digit in the type name in the main yellow colour, without underline.
            Link linkNumber = new Link(Pattern.compile("[0-9]")).setTextColor(mContext.getResources().getColor(R.color.main_yellow_color)).setUnderlined(false);
            // Cleared when the name is empty, so a reused view does not keep earlier text.
            if (!TextUtils.isEmpty(entity.getName())) {
                txt_typename_dianqiu.setText(entity.getName());
            } else {
                txt_typename_dianqiu.setText("");
            }

            // type_id 1, 2 and 3 each get their own colour, and any other id falls back to white;
            // for example, type_id 2 uses compare_bar_bk.
            txtTypeName.getPaint().setFakeBoldText(true);
            if (entity.getType_id() == 1) {
                txtTypeName.setTextColor(getResources().getColor(R.color.football_blue_color_7));
            } else if (entity.getType_id() == 2) {
                txtTypeName.setTextColor(getResources().getColor(R.color.compare_bar_bk));
            } else if (entity.getType_id() == 3) {
                txtTypeName.setTextColor(getResources().getColor(R.color.football_match_data_spot_2));
            } else {
                txtTypeName.setTextColor(getResources().getColor(R.color.white));
            }
            txtTypeName.setText(entity.getType_name());
            LinkBuilder.on(txtTypeName).addLink(linkNumber).build();


            txtPlayerName.setText(entity.getRight_top());
            txtOtherName.setText(entity.getRight_bottom());
            // Appending an empty string turns the numeric scores into text.
            txtHomeScore.setText(entity.getHome_score() + "");
            txtAwayScore.setText(entity.getAway_score() + "");
            // For LIVE_GOAL_TYPE, the side given by home_away (1 means home) turns yellow and the
            // other turns white; every other type shows both scores in white.
            if (entity.getType_id() == MatchLiveDetail.LIVE_GOAL_TYPE) {
                if (entity.getHome_away() == 1) {
                    txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
                    txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.white));
                    txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
                }
            } else {
                txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.white));
                txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            if (entity.getType_id() == MatchLiveDetail.LIVE_CHANGE_TYPE) {
                changeImage.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so the row does not shift between event types.
                changeImage.setVisibility(INVISIBLE);
            }
            //对比条件
            List<TriggerScreenDescVo> list = entity.getTriggerList();
            // The comparison block shows only for a non-empty trigger list, and the team names
            // come from the shared CurrentMatchData status rather than from the entity.
            if (list != null && list.size() != 0) {
                llRecycleview.setVisibility(VISIBLE);
                txtHomeName.setText(CurrentMatchData.getInstance().getMatchStatus().getHome_team_name_zh());
                txtAwayName.setText(CurrentMatchData.getInstance().getMatchStatus().getAway_team_name_zh());
                adapter.replaceData(entity.getTriggerList());
                adapter.notifyDataSetChanged();
            } else {
                llRecycleview.setVisibility(GONE);
            }
        }
    }

    //控制动画显示效果
    public void setExpand(final boolean expand) {
        // Reads laid-out heights, so real values exist only after the view has been measured;
        // before that both are 0. Example: a 60 px team row and a 200 px list give mMinHeight 50
        // and mFinalHeight 150.
        int finalHeight = llRecycleview.getHeight();
        mMinHeight = llTeamName.getHeight() * 5 / 6;
        if (finalHeight > mMinHeight) {
            mFinalHeight = finalHeight - mMinHeight;
        }
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                LinearLayout.LayoutParams params;
                if (expand) {
                    // Expanding grows from mMinHeight to mMinHeight + mFinalHeight as
                    // interpolatedTime goes from 0 to 1; with 50 and 150, the halfway frame gives
                    // 125.
                    params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (mMinHeight + mFinalHeight * interpolatedTime));
                    // blankView appears on the first expand frame and disappears on the first
                    // collapse frame, not at the end of the animation.
                    blankView.setVisibility(VISIBLE);
                } else {
                    // Collapsing runs the same range backwards, from 200 down to 50 in the example
                    // above.
                    params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) ((mMinHeight + mFinalHeight) - mFinalHeight * interpolatedTime));
                    blankView.setVisibility(GONE);
                }
                // A new LayoutParams is set on every frame, which makes the container lay out
                // again at the new height.
                llRecycleview.setLayoutParams(params);
            }
        };
        animation.setDuration(500);
        llRecycleview.startAnimation(animation);
    }

    public void setLiveScreenClickListener(DataCallback l) {
        mLiveScreenClickListener = l;
    }

    //绘制时间
    public void showTime(MatchLiveDetail matchBase, TextView txtPeriodMin, TextView txtPeriodMin2) {
        // Cleared first, so only over-cap minutes leave a stoppage label.
        txtPeriodMin2.setText("");
        // Periods 1 to 4 cap the main label at 45, 90, 105 and 120 and move the excess to the
        // second view; for example, period 2 at minute 93 shows 90' and +3.
        if (matchBase.getPeriod_id() == 1) {
            if (matchBase.getMin() > 45) {
                txtPeriodMin.setText("45'");
                txtPeriodMin2.setText("+" + (matchBase.getMin() - 45));
            } else {
                txtPeriodMin.setText(matchBase.getMin() + "'");
            }
        } else if (matchBase.getPeriod_id() == 2) {
            if (matchBase.getMin() > 90) {
                txtPeriodMin.setText("90'");
                txtPeriodMin2.setText("+" + (matchBase.getMin() - 90));
            } else {
                txtPeriodMin.setText(matchBase.getMin() + "'");
            }
        } else if (matchBase.getPeriod_id() == 3) {//加时上半场
            if (matchBase.getMin() > 105) {
                txtPeriodMin.setText("105'");
                txtPeriodMin2.setText("+" + (matchBase.getMin() - 105));
            } else {
                txtPeriodMin.setText(matchBase.getMin() + "'");
            }
        } else if (matchBase.getPeriod_id() == 4) {//加时下半场
            if (matchBase.getMin() > 120) {
                txtPeriodMin.setText("120'");
                txtPeriodMin2.setText("+" + (matchBase.getMin() - 120));
            } else {
                txtPeriodMin.setText(matchBase.getMin() + "'");
            }
        } else if (matchBase.getPeriod_id() == 5) {
            txtPeriodMin.setText(mContext.getText(R.string.frame_match_status_pently));
        } else {
            txtPeriodMin.setText(matchBase.getMin() + "'");
        }
    }

}
