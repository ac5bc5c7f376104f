/*
 * Shows one live-match event row: the minute, team logo, player and assist names, type name and
 * score, plus two optional blocks parsed from JSON strings on the MatchLiveDetail. render() fills
 * the fixed views, then hands single_content to parseSingleContent() and double_content to
 * parseSecondContent(). parseSingleContent() picks one comparison entry for the highlighted
 * left/right row and puts the rest in a win/draw/loss list. parseSecondContent() flattens three
 * groups of tables into numbered sections for a ranking list. Views and adapters are bound in
 * onFinishInflate(), so render() must only be called after inflation. Ranking-row clicks are
 * passed to the DataCallback set through setLiveScreenClickListener().
 */
package com.quasator.football.ui.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.TeamPlayerRankAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.LiveGoalTriggerTable;
import com.quasator.football.bean.match.live.LiveTriggerGoalCompare;
import com.quasator.football.bean.match.live.change.LiveTriggerChangeScreen;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.ui.widget.GridItemDecoration;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger;
import com.quasator.football.utils.MatchTimeUtils;
import com.quasator.football.utils.StringUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LiveGoalTriggerEventView extends LinearLayout {
    protected static Logger logger = Logger.getLogger(LiveGoalTriggerEventView.class);
    private TextView txtTime;
    private TextView txtName, txtAssistName;
    private ImageView imageTeam;
    private TextView txtTypeName;
    RecyclerView mLastestRecyclerView;
    private RecyclerView mRecyclerView;
    LinearLayout mShowContent;
    TextView txtHomeScore;
    TextView txtAwayScore;
    LinearLayout llScore;
    TextView txtLeftTitle;
    TextView txtLeft;
    TextView txtRightTitle;
    TextView txtRight;
    private LiveTriggerChangeScreen mShowData;
    /**
     * Adapter for the win/draw/loss list. It is created with no data in setLastestRecyclerView()
     * and refilled by parseSingleContent().
     */
    private BaseRecyclerAdapter<LiveTriggerGoalCompare> mCompareAdapter = null;
    protected Context mContext = null;
    private GridLayoutManager mRecycleViewLayoutManager;
    private TeamPlayerRankAdapter adapter;
    /**
     * Section maps shared with the ranking adapter. mHeaders and mItems use the same int keys,
     * which run without gaps from 0 in the order the tables were parsed.
     */
    private SparseArray mHeaders = new SparseArray<>();
    private SparseArray mItems = new SparseArray<>();
    /**
     * Receives (mode, data) from clicks on ranking rows. It stays null until
     * setLiveScreenClickListener() is called.
     */
    private DataCallback mLiveScreenClickListener;
    private MatchLiveDetail mEntity;
    /**
     * List parsed from single_content. The highlighted entry is removed from it before the rest
     * goes to mCompareAdapter.
     */
    private List<LiveTriggerGoalCompare> mCompareData;


    public LiveGoalTriggerEventView(Context context) {
        this(context, null);
    }

    public LiveGoalTriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGoalTriggerEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only keeps the context. Child views do not exist yet; they are looked up in
     * onFinishInflate().
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    /**
     * Parses double_content into a LiveGoalTriggerTable and rebuilds the ranking sections. It
     * reads the player tables first, then the team tables, then the second team tables. Malformed
     * JSON makes Gson throw JsonSyntaxException, and that exception leaves this method and
     * render().
     */
    private void parseSecondContent(String secondContent) {
        if (!StringUtils.isEmpty(secondContent)
                && secondContent.compareToIgnoreCase("null") != 0) {
            // Strips every backslash so escaped quotes become plain ones, e.g. {\"a\":1} becomes
            // {"a":1}. Any backslash inside a value is removed as well.
            String time_line_data = secondContent.replace("\\", "");
            LiveGoalTriggerTable dataTable = new GsonBuilder().serializeNulls().create().fromJson(time_line_data, new TypeToken<LiveGoalTriggerTable>() {
            }.getType());
            // Both maps are cleared before they are refilled, so no section from an earlier render
            // is left behind.
            mHeaders.clear();
            mItems.clear();
            if (dataTable != null) {
                // One counter runs across all three groups. For example, 2 player tables, 1 team
                // table and no second tables give keys 0, 1 and 2. A null vo is skipped without
                // using a key, so the keys stay contiguous.
                int mPosition = 0;
                if(dataTable.getPlayerTable() != null) {
                    for (TeamPlayerScreenVo vo : dataTable.getPlayerTable()) {
                        if (vo != null) {
                            mHeaders.put(mPosition, vo.getHeaders());
                            mItems.put(mPosition, vo.getListData());
                            mPosition++;
                        }
                    }
                }

                if(dataTable.getTeamTable()!= null ) {
                    for (TeamPlayerScreenVo vo : dataTable.getTeamTable()) {
                        if (vo != null) {
                            mHeaders.put(mPosition, vo.getHeaders());
                            mItems.put(mPosition, vo.getListData());
                            mPosition++;
                        }
                    }
                }

                if(dataTable.getTeamSecondTable() != null) {
                    for (TeamPlayerScreenVo vo : dataTable.getTeamSecondTable()) {
                        if (vo != null) {
                            mHeaders.put(mPosition, vo.getHeaders());
                            mItems.put(mPosition, vo.getListData());
                            mPosition++;
                        }
                    }
                }
                logger.debug("end555 --------------------------------1010");
                // Shown first, then hidden again below if no section was collected.
                mRecyclerView.setVisibility(View.VISIBLE);

                // The adapter is only updated when there is at least one section. With zero
                // sections it keeps its old data, but the list is hidden.
                if(mItems.size() > 0) {
                    adapter.setData(mHeaders, mItems);
                    adapter.notifyDataSetChanged();
                }else{
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else {
                // Reached when Gson gives back null for the text.
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses single_content as a list of LiveTriggerGoalCompare. It shows one entry in the
     * left/right block (mShowContent) and the remaining entries in the win/draw/loss list. An
     * empty list hides both.
     */
    private void parseSingleContent(String content) {
        if (!StringUtils.isEmpty(content)
                && content.compareToIgnoreCase("null") != 0) {
            String time_line_data = content.replace("\\", "");
            mCompareData = new GsonBuilder().serializeNulls().create().fromJson(time_line_data, new TypeToken<List<LiveTriggerGoalCompare>>() {
            }.getType());

            if (mCompareData != null && mCompareData.size() > 0) {
                // first entry whose home_type is not 13 is shown on its own
                LiveTriggerGoalCompare show = null;
                // index is declared outside the loop so the chosen entry can be removed
                // afterwards. If every entry has type 13, the loop ends with index equal to the
                // size and show stays null.
                int index = 0;
                for (index = 0; index < mCompareData.size(); index++) {
                    if (mCompareData.get(index).getHome_type() != 13) {
                        show = mCompareData.get(index);
                        break;
                    }
                }
                // The block is hidden when no entry qualifies or when both of its sides are null.
                // A found entry is still removed in that case, so it never shows up in the list.
                // Example: home types [13, 11, 13] pick index 1, and the list gets the two type-13
                // entries.
                if (show == null
                        || (show.getAway_po() == null && show.getHome_po() == null)) {
                    mShowContent.setVisibility(View.GONE);
                    if (show != null) {
                        mCompareData.remove(index);
                    }
                } else {
                    mShowContent.setVisibility(View.VISIBLE);
                    rendContent(show);
                    mCompareData.remove(index);
                }
                // What is left, including every type-13 entry, goes to the list. If nothing is
                // left, the list is hidden.
                if (mCompareData != null && mCompareData.size() > 0) {
                    mLastestRecyclerView.setVisibility(View.VISIBLE);
                    mCompareAdapter.refresh(mCompareData);
                    mCompareAdapter.notifyDataSetChanged();
                } else {
                    mLastestRecyclerView.setVisibility(View.GONE);
                }
            } else {
                mShowContent.setVisibility(View.GONE);
                mLastestRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the left (home) and right (away) text from one comparison entry. Types 9 and 11 use
     * the trigger_pently_goal format and types 10 and 12 use trigger_pently_lost_goal. Types 9 and
     * 10 show the team name, types 11 and 12 the player name. For any other type the text view
     * keeps whatever it held before, but the colour links are still applied.
     */
    private void rendContent(LiveTriggerGoalCompare content) {
        if (content != null) {
            List<Link> mConentTextLink = new ArrayList<Link>();
            // Each match is one character from the set followed by a single digit, so only that
            // two-character span is coloured. In a count such as 12, only the first digit is
            // coloured.
            Link linkGreen = new Link(Pattern.compile("[进罚出][0-9]"))
                    .setTextColor(mContext.getResources().getColor(R.color.match_home_green))
                    .setUnderlined(false);
            mConentTextLink.add(linkGreen);

            // 失对丢 标红
            Link linkRed = new Link(Pattern.compile("[失对丢][0-9]"))
                    .setTextColor(mContext.getResources().getColor(R.color.match_away_red))
                    .setUnderlined(false);
            mConentTextLink.add(linkRed);

            // When the home side is present, the count text is made visible; the title view is
            // kept invisible.
            if (content.getHome_po() != null) {
                txtLeftTitle.setVisibility(View.INVISIBLE);
                txtLeft.setVisibility(View.VISIBLE);
                txtLeftTitle.setText(content.getHome_title());

                // The format string gets four arguments in this order: name, total, total_success,
                // total_loss.
                if (content.getHome_type() == 11
                        || content.getHome_type() == 9) {
                    String content_string = mContext.getResources()
                            .getString(R.string.trigger_pently_goal);
                    String name = content.getHome_po().getPlayer_name_zh();
                    if (content.getHome_type() == 9) {
                        name = content.getHome_po().getTeam_name_zh();
                    }

                    txtLeft.setText(String.format(content_string, name,
                            content.getHome_po().getTotal(), content.getHome_po()
                                    .getTotal_success(), content.getHome_po().getTotal_loss()));

                } else if (content.getHome_type() == 12||
                        content.getHome_type() == 10) {
                    String content_string = mContext.getResources()
                            .getString(R.string.trigger_pently_lost_goal);

                    String name = content.getHome_po().getPlayer_name_zh();
                    if (content.getHome_type() == 10) {
                        name = content.getHome_po().getTeam_name_zh();
                    }

                    txtLeft.setText(String.format(content_string, name,
                            content.getHome_po().getTotal(), content.getHome_po()
                                    .getTotal_success(), content.getHome_po().getTotal_loss()));
                }
                // Links are applied after setText because LinkBuilder colours the text the view
                // currently holds.
                LinkBuilder.on(txtLeft).addLinks(mConentTextLink).build();
            } else {
                // INVISIBLE rather than GONE keeps the space, so the right side does not move over
                // when the left side is empty.
                txtLeftTitle.setVisibility(View.INVISIBLE);
                txtLeft.setVisibility(View.INVISIBLE);
            }

            // Mirrors the home branch, using the away type, away_po and away_title.
            if (content.getAway_po() != null) {
                txtRightTitle.setVisibility(View.INVISIBLE);
                txtRight.setVisibility(View.VISIBLE);
                txtRightTitle.setText(content.getAway_title());

                if (content.getAway_type() == 11
                        || content.getAway_type() == 9) {
                    String content_string = mContext.getResources()
                            .getString(R.string.trigger_pently_goal);
                    String name = content.getAway_po().getPlayer_name_zh();
                    if (content.getAway_type() == 9) {
                        name = content.getAway_po().getTeam_name_zh();
                    }

                    txtRight.setText(String.format(content_string, name,
                            content.getAway_po().getTotal(), content.getAway_po()
                                    .getTotal_success(), content.getAway_po().getTotal_loss()));

                } else if (content.getAway_type() == 12 ||
                        content.getAway_type() == 10) {
                    String content_string = mContext.getResources()
                            .getString(R.string.trigger_pently_lost_goal);

                    String name = content.getAway_po().getPlayer_name_zh();
                    if (content.getAway_type() == 10) {
                        name = content.getAway_po().getTeam_name_zh();
                    }

                    txtRight.setText(String.format(content_string, name,
                            content.getAway_po().getTotal(), content.getAway_po()
                                    .getTotal_success(), content.getAway_po().getTotal_loss()));
                }
                LinkBuilder.on(txtRight).addLinks(mConentTextLink).build();
            } else {
                // Keeps the space, as the home side does.
                txtRightTitle.setVisibility(View.INVISIBLE);
                txtRight.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sets up the win/draw/loss list as a one-column grid with a divider. Each row binds the
     * titles and the lose/victory/draw counts for both sides from match_online_wdl_item.
     */
    private void setLastestRecyclerView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 1);
        GridItemDecoration divider = new GridItemDecoration(mContext, LinearLayoutManager.HORIZONTAL);
        mLastestRecyclerView.addItemDecoration(divider);
        mLastestRecyclerView.setLayoutManager(linearLayoutManager);

        mCompareAdapter = new BaseRecyclerAdapter<LiveTriggerGoalCompare>(
                mLastestRecyclerView, null, R.layout.match_online_wdl_item) {
            @Override
            public void convert(ViewCacheHolder helper, LiveTriggerGoalCompare homeHistoryRecent, int position, boolean isScrolling) {
                if (homeHistoryRecent != null) {
                    ((TextView) helper.findViewCached(R.id.txt_home_title)).setText(homeHistoryRecent
                            .getHome_title());

                    ((TextView) helper.findViewCached(R.id.txt_away_title)).setText(homeHistoryRecent
                            .getAway_title());

                    // The counts are concatenated with "" so setText gets a String. An int
                    // argument would be taken as a string resource id. When home_po or away_po is
                    // null, that side's three count views are cleared for this row.
                    if (homeHistoryRecent.getHome_po() != null) {
                        ((TextView) helper.findViewCached(R.id.txt_home_l)).setText(""
                                + homeHistoryRecent.getHome_po()
                                .getTotal_lose());

                        ((TextView) helper.findViewCached(R.id.txt_home_w)).setText(""
                                + homeHistoryRecent.getHome_po()
                                .getTotal_victory());

                        ((TextView) helper.findViewCached(R.id.txt_home_d)).setText(""
                                + homeHistoryRecent.getHome_po().getTotal_draw());
                    } else {
                        ((TextView) helper.findViewCached(R.id.txt_home_l)).setText("");
                        ((TextView) helper.findViewCached(R.id.txt_home_w)).setText("");
                        ((TextView) helper.findViewCached(R.id.txt_home_d)).setText("");
                    }

                    if (homeHistoryRecent.getAway_po() != null) {
                        ((TextView) helper.findViewCached(R.id.txt_away_l)).setText(""
                                + homeHistoryRecent.getAway_po()
                                .getTotal_lose());

                        ((TextView) helper.findViewCached(R.id.txt_away_w)).setText(""
                                + homeHistoryRecent.getAway_po()
                                .getTotal_victory());

                        ((TextView) helper.findViewCached(R.id.txt_away_d)).setText(""
                                + homeHistoryRecent.getAway_po().getTotal_draw());
                    } else {
                        ((TextView) helper.findViewCached(R.id.txt_away_l)).setText("");
                        ((TextView) helper.findViewCached(R.id.txt_away_w)).setText("");
                        ((TextView) helper.findViewCached(R.id.txt_away_d)).setText("");
                    }

                }
            }

        };
        // The adapter starts with no data; parseSingleContent() supplies rows through refresh().
        mLastestRecyclerView.setAdapter(mCompareAdapter);
    }

    /**
     * Creates the ranking adapter and layout manager only once, so a repeated call reuses them.
     * The SectionSpanSizeLookup is built from both the adapter and the manager. With a span count
     * of 1, every row takes the full width.
     */
    private void setupRecycler() {
        if (adapter == null) {
            adapter = new TeamPlayerRankAdapter(mContext);
        }
        mRecyclerView.setAdapter(adapter);

        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        final SectionSpanSizeLookup mSectionSpanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(mSectionSpanSizeLookup);
        mRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        // Passes mode and data on to mLiveScreenClickListener; the view and position are dropped.
        // The listener must be set before the first click.
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int mode, Object data) {
                mLiveScreenClickListener.onData(mode, data);
            }
        });
    }

    /**
     * Binds every child view first, then sets up both lists. The order matters because the setup
     * methods use mLastestRecyclerView and mRecyclerView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtTime = (TextView) findViewById(R.id.txt_time_min);
        txtName = (TextView) findViewById(R.id.txt_name);
        txtAssistName = (TextView) findViewById(R.id.txt_assist_name);
        imageTeam = (ImageView) findViewById(R.id.img_team);
        txtTypeName = (TextView) findViewById(R.id.txt_type_name);

        mLastestRecyclerView = (RecyclerView) findViewById(R.id.lastest_recycleview);
        mRecyclerView = (RecyclerView) findViewById(R.id.trigger_recycleview);
        mShowContent = (LinearLayout) findViewById(R.id.ll_show_content);
        txtHomeScore = (TextView) findViewById(R.id.txt_home_score);
        txtAwayScore = (TextView) findViewById(R.id.txt_away_score);

        llScore = (LinearLayout) findViewById(R.id.ll_score);
        txtLeftTitle = (TextView) findViewById(R.id.txt_left_title);
        txtLeft = (TextView) findViewById(R.id.txt_left);

        txtRightTitle = (TextView) findViewById(R.id.txt_right_title);
        txtRight = (TextView) findViewById(R.id.txt_right);

        setLastestRecyclerView();
        setupRecycler();
    }

    /**
     * Null input is ignored and the view keeps its previous content. Every text field is
     * overwritten on each call, so one view can be reused for different events.
     */
    public void render(MatchLiveDetail mEntity) {
        if (mEntity != null) {
            this.mEntity = mEntity;
            // Penalty events hide the score row. All other types show it.
            if(mEntity.getType_id() == MatchLiveDetail.LIVE_GET_PENTLY) {
                llScore.setVisibility(View.GONE);
            }else{
                llScore.setVisibility(View.VISIBLE);
            }
            txtTime.setText(MatchTimeUtils.formatMinute(mEntity.getPeriod_id(),mEntity.getMin()));
            ImageLoader.loadImageWithPlaceholder(mContext, mEntity.getTeam_logo(), imageTeam, R.drawable.ic_default_team);
            txtName.setText(mEntity.getName());
            if(!StringUtils.isEmpty(mEntity.getAssist_player_name())) {
                txtAssistName.setText(mEntity.getAssist_player_name());
            }else{
                // Cleared on purpose so a reused view does not keep an older assist name.
                txtAssistName.setText("");
            }
            txtTypeName.setText(mEntity.getType_name());
            txtHomeScore.setText(""+mEntity.getHome_score());
            txtAwayScore.setText(""+mEntity.getAway_score());

            // home_away == 1 highlights the home score in main_yellow_color. Any other value
            // highlights the away score.
            if(mEntity.getHome_away() == 1){
                txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
                txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.white));
            }else{
                txtHomeScore.setTextColor(mContext.getResources().getColor(R.color.white));
                txtAwayScore.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
            }

            // Colours every single digit in the type name with main_yellow_color. For example,
            // each digit of "2-1" is coloured.
            Link linkTeamRed = new Link(Pattern.compile("[0-9]"))
                    .setTextColor(mContext.getResources().getColor(R.color.main_yellow_color))
                    .setUnderlined(false);
            // The text is set again right before the link is applied, so the colouring works on
            // the fresh type name.
            txtTypeName.setText(mEntity.getType_name());
            LinkBuilder.on(txtTypeName).addLink(linkTeamRed).build();

            logger.debug("start111 --------------------------------1010");
            // An empty or "null" single_content hides both the highlighted row and the comparison
            // list. Any other one lets parseSingleContent() decide.
            if (StringUtils.isEmpty(mEntity.getSingle_content())
                    || mEntity.getSingle_content().compareToIgnoreCase("null") == 0) {
                mShowContent.setVisibility(View.GONE);
                mLastestRecyclerView.setVisibility(View.GONE);
            } else {
                // 解析数据
                parseSingleContent(mEntity.getSingle_content());
                logger.debug("end444 --------------------------------1010");
            }

            // The same empty-or-"null" test as for single_content, here controlling the ranking
            // list.
            if (StringUtils.isEmpty(mEntity.getDouble_content())
                    || mEntity.getDouble_content().compareToIgnoreCase("null") == 0) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                // Made visible before parsing; parseSecondContent() may hide it again if no
                // section is found.
                mRecyclerView.setVisibility(View.VISIBLE);
                logger.debug("end333 --------------------------------1010");
                parseSecondContent(mEntity.getDouble_content());
            }


            logger.debug("end6666 --------------------------------1010");
        }

    }

    /**
     * Stores the callback for ranking-row clicks. It replaces any earlier one, and null is
     * accepted.
     */
    public void setLiveScreenClickListener(DataCallback isShow) {
        mLiveScreenClickListener = isShow;
    }
}
