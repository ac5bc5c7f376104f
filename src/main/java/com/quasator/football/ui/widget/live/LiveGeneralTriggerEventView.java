/*
 * Shows one live-match event row: the minute, team logo, event name and a type label whose digits
 * are highlighted, plus an optional text panel and an optional sectioned list. render is the entry
 * point. It stores the MatchLiveDetail in mEntity, and the shot, substitution and red-card
 * renderers later read it for the name and home/away side. The single-content JSON is chosen by
 * the event type id, parsed with Gson and drawn into the left/right text views. The double-content
 * JSON is flattened into section-indexed header and item arrays for TeamPlayerRankAdapter. Child
 * views are bound in onFinishInflate, so render expects inflation to have finished.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.TeamPlayerRankAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.LiveTriggerTable;
import com.quasator.football.bean.match.live.change.LiveTriggerChangeScreen;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo;
import com.quasator.football.bean.match.live.shot.LiveTriggerShotScreen;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.MatchTimeUtils;
import com.quasator.football.utils.StringUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LiveGeneralTriggerEventView extends LinearLayout {
    protected static Logger2 logger = Logger2.getLogger(LiveGeneralTriggerEventView.class);
    protected Context mContext = null;
    /**
     * The event last passed to render. rendShotContent, renderChangeContent and
     * renderRedCardContent read its name and home_away, so they depend on render having set it
     * first.
     */
    private MatchLiveDetail mEntity;

    private TextView txtTime;
    private TextView txtName;

    private ImageView imageTeam;

    private TextView txtTypeName;

    private TeamPlayerRankAdapter adapter;
    private GridLayoutManager mRecycleViewLayoutManager;
    private DataCallback mLiveScreenClickListener;

    /**
     * Both arrays are keyed by a running section index 0..n-1 that parseContent fills in player,
     * team, then second-team order. A header and its item list share the same key.
     */
    private SparseArray mHeaders = new SparseArray();
    private SparseArray mItems = new SparseArray();


    public LiveGeneralTriggerEventView(Context context) {
        this(context, null);
    }

    public LiveGeneralTriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGeneralTriggerEventView(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Only the context is kept; it is later used for string and color resources, the adapter, the
     * layout manager and image loading.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtTime = (TextView) findViewById(R.id.txt_time_min);
        txtName = (TextView) findViewById(R.id.txt_name);
        imageTeam = (ImageView) findViewById(R.id.img_team);
        txtTypeName = (TextView) findViewById(R.id.txt_type_name);
        mShowContent = (LinearLayout) findViewById(R.id.ll_show_content);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        txtLeftTitle = (TextView) findViewById(R.id.txt_left_title);
        txtLeft = (TextView) findViewById(R.id.txt_left);
        txtRightTitle = (TextView) findViewById(R.id.txt_right_title);
        txtRight = (TextView) findViewById(R.id.txt_right);
        setupRecycler();
    }

    TextView txtLeftTitle;
    TextView txtLeft;
    TextView txtRightTitle;
    TextView txtRight;


    /**
     * Holds the first entry of the last successfully parsed change list. parseSingleContent leaves
     * it unchanged when the JSON is empty, "null" or an empty list, so a value from an earlier
     * render is kept and drawn again.
     */
    private LiveTriggerChangeScreen mShowData;
    LinearLayout mShowContent;

    private RecyclerView mRecyclerView;

    /**
     * Rebuilds the section arrays from a LiveTriggerTable. Null entries are skipped without using
     * up an index. For example, a player table with two non-null entries and a team table with one
     * gives sections 0 and 1 for players and 2 for the team. When no section results, setData and
     * notifyDataSetChanged are skipped.
     */
    private void parseContent(String singleContent) {
        if (StringUtils.isEmpty(singleContent) || singleContent.compareToIgnoreCase("null") == 0) {
            return;
        }
        // Every backslash is removed so escaped JSON parses, e.g. {\"a\":1} becomes {"a":1}.
        // Backslashes inside string values are stripped as well.
        singleContent = singleContent.replace("\\", "");
        Type type = new TypeToken<LiveTriggerTable>() {
        }.getType();
        // Gson throws JsonSyntaxException on malformed input. Nothing here catches it, so it
        // propagates out of render.
        LiveTriggerTable entity = new GsonBuilder().serializeNulls().create().fromJson(singleContent, type);
        // Cleared before refilling so sections from a previous event cannot survive into this one.
        mHeaders.clear();
        mItems.clear();
        int index = 0;
        if (entity != null) {
            if (entity.getPlayerTable() != null) {
                List<TeamPlayerScreenVo> table = entity.getPlayerTable();
                for (TeamPlayerScreenVo vo : table) {
                    if (vo != null) {
                        mHeaders.put(index, vo.getHeaders());
                        mItems.put(index, vo.getListData());
                        index++;
                    }
                }
            }
            if (entity.getTeamTable() != null) {
                List<TeamPlayerScreenVo> table = entity.getTeamTable();
                for (TeamPlayerScreenVo vo : table) {
                    if (vo != null) {
                        mHeaders.put(index, vo.getHeaders());
                        mItems.put(index, vo.getListData());
                        index++;
                    }
                }
            }
            if (entity.getTeamSecondTable() != null) {
                List<TeamPlayerScreenVo> table = entity.getTeamSecondTable();
                for (TeamPlayerScreenVo vo : table) {
                    if (vo != null) {
                        mHeaders.put(index, vo.getHeaders());
                        mItems.put(index, vo.getListData());
                        index++;
                    }
                }
            }
        }

        if (mItems.size() > 0) {
            adapter.setData(mHeaders, mItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses the shared single-content format used by both substitution and red-card events. Only
     * the first list element is kept in mShowData.
     */
    private void parseSingleContent(String singleContent) {
        if (StringUtils.isEmpty(singleContent) || singleContent.compareToIgnoreCase("null") == 0) {
            return;
        }
        singleContent = singleContent.replace("\\", "");
        Type type = new TypeToken<List<LiveTriggerChangeScreen>>() {
        }.getType();
        List<LiveTriggerChangeScreen> entity = new GsonBuilder().serializeNulls().create().fromJson(singleContent, type);
        if (entity != null && entity.size() > 0) {
            mShowData = entity.get(0);
        }
    }

    /**
     * Same input rules as parseSingleContent, but the first shot entry is rendered immediately
     * instead of being stored in a field.
     */
    private void pareseShotContent(String singleContent) {
        List<LiveTriggerShotScreen> shotEntity;
        if (StringUtils.isEmpty(singleContent) || singleContent.compareToIgnoreCase("null") == 0) {
            return;
        }
        singleContent = singleContent.replace("\\", "");
        Type shotType = new TypeToken<List<LiveTriggerShotScreen>>() {
        }.getType();
        shotEntity = new GsonBuilder().serializeNulls().create().fromJson(singleContent, shotType);
        if (shotEntity != null && shotEntity.size() > 0) {
            rendShotContent(shotEntity.get(0));
        }
    }

    // type 7 uses the player template, 8 and 6 the conceded template, 5 the team template
    private void rendShotContent(LiveTriggerShotScreen shotEntity) {
        Link link;
        if (shotEntity == null) {
            return;
        }
        // With home data present, the title text is set but the title stays GONE while the
        // sentence is shown. Without data, INVISIBLE keeps the text's space in the layout. Types 7
        // and 5 insert the event name from mEntity; types 6 and 8 use the team name from the shot
        // data. Any other type leaves the text unchanged and adds no link.
        if (shotEntity.getHome_po() != null) {
            txtLeftTitle.setVisibility(GONE);
            txtLeft.setVisibility(VISIBLE);
            txtLeftTitle.setText(shotEntity.getHome_title());
            if (shotEntity.getHome_type() == 7) {
                String content = mContext.getResources().getString(R.string.trigger_player_shot_7);
                // The character class matches single digits, '/', '.' and '%'. Each matching
                // character is coloured on its own, so in "45.5%" all five characters get the
                // colour.
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtLeft.setText(String.format(content, mEntity.getName(), shotEntity.getHome_po().getTotal(),
                        shotEntity.getHome_po().getRate(), shotEntity.getHome_po().getTotal_num()));
            } else if (shotEntity.getHome_type() == 8 || shotEntity.getHome_type() == 6) {
                String content = mContext.getResources().getString(R.string.trigger_team_shoted_10);
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_away_red)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtLeft.setText(String.format(content, shotEntity.getHome_po().getTeam_name_zh(), shotEntity.getHome_po().getTotal(),
                        shotEntity.getHome_po().getRate(), shotEntity.getHome_po().getTotal_num()));

            } else if (shotEntity.getHome_type() == 5) {
                String content = mContext.getResources().getString(R.string.trigger_team_shot_10);
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtLeft.setText(String.format(content, mEntity.getName(), shotEntity.getHome_po().getTotal(),
                        shotEntity.getHome_po().getRate(), shotEntity.getHome_po().getTotal_num()));
            } else {
                link = null;
            }

            if (link != null) {
                LinkBuilder.on(txtLeft).addLink(link).build();
            }
        } else {
            txtLeftTitle.setVisibility(GONE);
            txtLeft.setVisibility(INVISIBLE);
        }

        // Mirrors the home branch for the away side, using the same type-to-template mapping and
        // colours.
        if (shotEntity.getAway_po() != null) {
            txtRightTitle.setVisibility(GONE);
            txtRight.setVisibility(VISIBLE);
            txtRightTitle.setText(shotEntity.getAway_title());
            if (shotEntity.getAway_type() == 7) {
                String content = mContext.getResources().getString(R.string.trigger_player_shot_7);
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtRight.setText(String.format(content, mEntity.getName(), shotEntity.getAway_po().getTotal(),
                        shotEntity.getAway_po().getRate(), shotEntity.getAway_po().getTotal_num()));
            } else if (shotEntity.getAway_type() == 8 || shotEntity.getAway_type() == 6) {
                String content = mContext.getResources().getString(R.string.trigger_team_shoted_10);
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_away_red)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtRight.setText(String.format(content, shotEntity.getAway_po().getTeam_name_zh(), shotEntity.getAway_po().getTotal(),
                        shotEntity.getAway_po().getRate(), shotEntity.getAway_po().getTotal_num()));
            } else if (shotEntity.getAway_type() == 5) {
                String content = mContext.getResources().getString(R.string.trigger_team_shot_10);
                link = new Link(Pattern.compile("[0-9//.//%]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false);
                txtRight.setText(String.format(content, mEntity.getName(), shotEntity.getAway_po().getTotal(),
                        shotEntity.getAway_po().getRate(), shotEntity.getAway_po().getTotal_num()));
            } else {
                link = null;
            }
            if (link != null) {
                LinkBuilder.on(txtRight).addLink(link).build();
            }
        } else {
            txtRightTitle.setVisibility(GONE);
            txtRight.setVisibility(INVISIBLE);
        }

    }

    /**
     * Fills only the side of the team that made the event. home_away equal to 1 selects the left
     * side and reads home_po; any other value selects the right side and reads away_po. That
     * side's po object is expected to be non-null. The other side ends INVISIBLE, which keeps its
     * space.
     */
    private void renderChangeContent() {
        if (mShowData == null) {
            return;
        }
        String content = mContext.getResources().getString(R.string.trigger_change_player);
        // Matches single digits, so counts and minutes in the formatted sentence are drawn bold
        // and green.
        Link link = new Link(Pattern.compile("[0-9]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false).setBold(true);
        if (mEntity.getHome_away() == 1) {
            txtLeftTitle.setVisibility(View.INVISIBLE);
            txtLeftTitle.setText(mShowData.getHome_title());
            txtLeft.setText(String.format(content, mShowData.getHome_po().getPlayer_name_zh(),
                    mShowData.getHome_po().getTotal_times(), mShowData.getHome_po().getTotal_min(), mShowData.getHome_po().getTotal()));
            txtLeftTitle.setVisibility(View.VISIBLE);
            txtLeft.setVisibility(View.VISIBLE);
            txtRightTitle.setVisibility(View.INVISIBLE);
            txtRight.setVisibility(View.INVISIBLE);
            LinkBuilder.on(txtLeft).addLink(link).build();
        } else {
            txtRightTitle.setVisibility(View.INVISIBLE);
            txtRightTitle.setText(mShowData.getAway_title());
            txtRight.setText(String.format(content, mShowData.getAway_po().getPlayer_name_zh(),
                    mShowData.getAway_po().getTotal_times(), mShowData.getAway_po().getTotal_min(), mShowData.getAway_po().getTotal()));

            txtRightTitle.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.VISIBLE);
            txtLeftTitle.setVisibility(View.INVISIBLE);
            txtLeft.setVisibility(View.INVISIBLE);
            LinkBuilder.on(txtRight).addLink(link).build();
        }

    }

    /**
     * Each side is filled on its own and hidden as INVISIBLE when its data is absent. The template
     * swaps with home_away. When it is 1, the home side uses trigger_redcard_lose and the away
     * side trigger_redcard_win; otherwise the pairing is reversed. The formatted arguments are
     * team name, times, minutes, goals and losses.
     */
    private void renderRedCardContent() {
        if (mShowData == null) {
            return;
        }
        String content;
        List<Link> links = new ArrayList<>();
        // Each pattern matches that exact character followed by one digit, so only the digit right
        // after it is coloured along with it. The same two links are attached to both text views.
        links.add(new Link(Pattern.compile("进[0-9]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setUnderlined(false));
        links.add(new Link(Pattern.compile("失[0-9]")).setTextColor(mContext.getResources().getColor(R.color.match_away_red)).setUnderlined(false));


        if (mShowData.getHome_po() != null) {
            if (mEntity.getHome_away() == 1) {
                content = mContext.getResources().getString(R.string.trigger_redcard_lose);
            } else {
                content = mContext.getResources().getString(R.string.trigger_redcard_win);
            }
            txtLeftTitle.setText(mShowData.getHome_title());
            txtLeft.setText(String.format(content, mShowData.getHome_po().getTeam_name_zh(),
                    mShowData.getHome_po().getTotal_times(), mShowData.getHome_po().getTotal_min(),
                    mShowData.getHome_po().getTotal_goal(), mShowData.getHome_po().getTotal_loss()));
            txtLeftTitle.setVisibility(View.VISIBLE);
            txtLeft.setVisibility(View.VISIBLE);
            LinkBuilder.on(txtLeft).addLinks(links).build();
        } else {
            txtLeftTitle.setVisibility(View.INVISIBLE);
            txtLeft.setVisibility(View.INVISIBLE);
        }

        if (mShowData.getAway_po() != null) {
            if (mEntity.getHome_away() == 1) {
                content = mContext.getResources().getString(R.string.trigger_redcard_win);
            } else {
                content = mContext.getResources().getString(R.string.trigger_redcard_lose);
            }
            txtRightTitle.setText(mShowData.getAway_title());
            txtRight.setText(String.format(content, mShowData.getAway_po().getTeam_name_zh(),
                    mShowData.getAway_po().getTotal_times(), mShowData.getAway_po().getTotal_min(),
                    mShowData.getAway_po().getTotal_goal(), mShowData.getAway_po().getTotal_loss()));
            txtRightTitle.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.VISIBLE);
            LinkBuilder.on(txtRight).addLinks(links).build();
        } else {
            txtRightTitle.setVisibility(View.INVISIBLE);
            txtRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a one-column vertical grid whose span sizes come from SectionSpanSizeLookup over the
     * adapter. The adapter and layout manager are created only when null, so a repeated call
     * reuses them.
     */
    private void setupRecycler() {
        if (adapter == null) {
            adapter = new TeamPlayerRankAdapter(mContext);
        }

        mRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(spanSizeLookup);
        mRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        // setup adapter
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int sectionIndex, int itemIndex, Object item) {
                // The section index is dropped, so the callback receives only the index within a
                // section plus the item. A listener is expected to be set before any item is
                // clicked.
                mLiveScreenClickListener.onData(itemIndex, item);
            }
        });


    }

    /**
     * A null entity is ignored, and the row keeps whatever it showed before. The entity is stored
     * first because the renderers called below read it.
     */
    public void render(MatchLiveDetail entity) {
        if (entity == null) return;
        this.mEntity = entity;
        // MatchTimeUtils turns the period id and minute into the displayed time text.
        txtTime.setText(MatchTimeUtils.formatMinute(entity.getPeriod_id(), entity.getMin()));
        ImageLoader.loadImageWithPlaceholder(
                mContext, entity.getTeam_logo(),
                imageTeam, R.drawable.ic_default_team);
        txtName.setText(entity.getName());
        // Single digits in the type name are drawn in the main yellow colour.
        Link link = new Link(Pattern.compile("[0-9]")).setTextColor(mContext.getResources().getColor(R.color.main_yellow_color)).setUnderlined(false);
        txtTypeName.setText(entity.getType_name());
        LinkBuilder.on(txtTypeName).addLink(link).build();

        // Only emptiness is checked here, not the "null" string. For "null" the panel becomes
        // visible while the parse methods return early, so the text views keep their previous
        // values. A type id other than the three handled also leaves the panel visible with its
        // earlier text.
        if (StringUtils.isEmpty(entity.getSingle_content())) {
            mShowContent.setVisibility(GONE);
        } else {
            mShowContent.setVisibility(VISIBLE);
            if (entity.getType_id() == MatchLiveDetail.LIVE_REDCARD_TYPE) {
                parseSingleContent(entity.getSingle_content());
                renderRedCardContent();
            } else if (entity.getType_id() == MatchLiveDetail.LIVE_CHANGE_TYPE) {
                parseSingleContent(entity.getSingle_content());
                renderChangeContent();
            } else if (entity.getType_id() == MatchLiveDetail.LIVE_SHOT) {
                // Shot content is parsed and drawn in one step. The red-card and substitution
                // paths parse into mShowData first and then render from it.
                pareseShotContent(entity.getSingle_content());
            }
        }
        // Double content is handled independently of the single content and of the type id.
        String doubleContent = entity.getDouble_content();
        // An empty or "null" double content hides the list.
        if (StringUtils.isEmpty(doubleContent) || doubleContent.compareToIgnoreCase("null") == 0) {
            mRecyclerView.setVisibility(GONE);
        } else {
            mRecyclerView.setVisibility(VISIBLE);
            parseContent(doubleContent);
        }


    }

    /**
     * Stores the callback that receives item clicks from the list; replacing it affects later
     * clicks too.
     */
    public void setLiveScreenClickListener(DataCallback liveScreenClickListener) {
        mLiveScreenClickListener = liveScreenClickListener;
    }
}
