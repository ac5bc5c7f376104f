/*
 * Shows one live match event that carries player-on and player-off names, plus two optional JSON
 * payloads. onFinishInflate binds the child views and wires a section RecyclerView. render then
 * fills the header from a MatchLiveDetail and decodes both payloads. The single-content string
 * becomes one LiveTriggerChangeScreen, written as a formatted line on the home or away side. The
 * double-content string becomes player and team tables handed to TeamPlayerRankAdapter. mEntity,
 * mChange and the two SparseArrays carry state between render and its helpers, so render must run
 * only after inflation has bound the views.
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
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.MatchTimeUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.regex.Pattern;

public class LiveChangeTriggerEventView extends LinearLayout {
    protected static Logger2 logger = Logger2.getLogger(LiveChangeTriggerEventView.class);
    protected Context mContext = null;
    //基本信息
    private ImageView imageTeam;
    private TextView txtName;
    private TextView txtTypeName;
    private TextView txtTime;
    private TextView txtOnName;
    private TextView txtOffName;
    //条件内容
    LinearLayout mShowContent;
    //单个内容
    TextView txtLeft;
    TextView txtRight;
    //多种结果列表
    private TeamPlayerRankAdapter adapter;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mRecycleViewLayoutManager;
    /**
     * Header lists keyed by table index, filled by parseContent alongside mItems with the same
     * keys; player tables take the low indexes and team tables follow.
     */
    private SparseArray mHeaders = new SparseArray();
    private SparseArray mItems = new SparseArray();
    private MatchLiveDetail mEntity;
    private DataCallback mLiveScreenClickListener;
    /**
     * First entry of the most recently decoded single-content list; it stays as it was when a
     * later list decodes empty or null.
     */
    private LiveTriggerChangeScreen mChange;

    public LiveChangeTriggerEventView(Context context) {
        this(context, null);
    }

    public LiveChangeTriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveChangeTriggerEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    /**
     * 解析内容
     */
    private void parseContent(String content) {
        // Empty input and the literal text null, in any letter case, are skipped, leaving the
        // adapter's earlier data in place.
        if (!StringUtils.isEmpty(content) && content.compareToIgnoreCase("null") != 0) {
            // Every backslash is removed before parsing, so \" sequences in the payload become
            // plain JSON quotes.
            content = content.replace("\\", "");
            LiveTriggerTable table = (LiveTriggerTable) new GsonBuilder().serializeNulls().create().fromJson(content, new TypeToken<LiveTriggerTable>(){}.getType());
            // Both maps are cleared before refilling, so a table that decodes as null hands the
            // adapter empty maps.
            mHeaders.clear();
            mItems.clear();
            // index runs across both loops: with two player tables and one team table, the players
            // get keys 0 and 1 and the team table gets key 2.
            int index = 0;
            List<TeamPlayerScreenVo> playList = null;
            if (table != null && table.getPlayerTable() != null) {
                playList = table.getPlayerTable();
                for(TeamPlayerScreenVo vo : playList) {
                    mHeaders.put(index, vo.getHeaders());
                    mItems.put(index, vo.getListData());
                    ++index;
                }
            }
            if (table != null && table.getTeamTable() != null) {
                playList = table.getTeamTable();
                for(TeamPlayerScreenVo vo : playList) {
                    mHeaders.put(index, vo.getHeaders());
                    mItems.put(index, vo.getListData());
                    ++index;
                }
            }
            // The adapter receives the same two SparseArray instances on every call, followed by a
            // full refresh.
            adapter.setData(mHeaders, mItems);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 解析单一内容
     */
    private void parseSingleContent(String content) {
        if (!StringUtils.isEmpty(content) && content.compareToIgnoreCase("null") != 0) {
            content = content.replace("\\", "");
            // The payload is parsed as a JSON array, and only its first element is kept.
            List<LiveTriggerChangeScreen> checkList = (List<LiveTriggerChangeScreen>) new GsonBuilder().serializeNulls().create().fromJson(content, new TypeToken<List<LiveTriggerChangeScreen>>(){}.getType());
            if (checkList != null && checkList.size() > 0) {
                mChange = checkList.get(0);
            }
        }
    }


    /**
     * 渲染单一内容
     */
    private void renderSingleContent() {
        // Nothing is drawn until some single-content list has decoded at least one entry.
        if (mChange != null) {
            // Used as a format taking the player name, times, minutes and total, in that order,
            // from the chosen side's po object.
            String singleTitle = mContext.getResources().getString(R.string.trigger_change_player);
            // Colours each digit in the formatted text green and bold, with no underline and a 0.4
            // highlight alpha.
            Link linkNumber = new Link(Pattern.compile("[0-9]")).setTextColor(mContext.getResources().getColor(R.color.match_home_green)).setHighlightAlpha(0.4f).setUnderlined(false).setBold(true);
            // home_away 1 writes home data into the left view; any other value writes away data
            // into the right view. The unused side is INVISIBLE rather than GONE, so it keeps its
            // space in the row.
            if (mEntity.getHome_away() == 1) {
                txtLeft.setText(String.format(singleTitle, mChange.getHome_po().getPlayer_name_zh(), mChange.getHome_po().getTotal_times(), mChange.getHome_po().getTotal_min(), mChange.getHome_po().getTotal()));
                txtLeft.setVisibility(VISIBLE);
                txtRight.setVisibility(INVISIBLE);
                LinkBuilder.on(txtLeft).addLink(linkNumber).build();
            } else {
                txtRight.setText(String.format(singleTitle, mChange.getAway_po().getPlayer_name_zh(), mChange.getAway_po().getTotal_times(), mChange.getAway_po().getTotal_min(), mChange.getAway_po().getTotal()));
                txtRight.setVisibility(VISIBLE);
                txtLeft.setVisibility(INVISIBLE);
                LinkBuilder.on(txtRight).addLink(linkNumber).build();
            }
        }
    }



    /**
     * 初始化列表.
     */
    private void setupRecycler() {
        // The adapter and layout manager are created once and reused if this runs again.
        if(adapter==null){
            adapter = new TeamPlayerRankAdapter(mContext);
        }
        mRecyclerView.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            // A one-column grid; SectionSpanSizeLookup is given both the adapter and the manager
            // to decide each row's span.
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mRecycleViewLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mRecyclerView.setLayoutManager(mRecycleViewLayoutManager);
        // Item clicks go straight to the listener from setLiveScreenClickListener as sub-position
        // and item object, so that listener has to be set before the list is tapped.
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int subPostion, Object obj) {
                mLiveScreenClickListener.onData(subPostion, obj);
            }
        });
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout; the lookups happen here because the
        // children are only present once inflation finishes.
        txtTime = (TextView) findViewById(R.id.txt_time_min);
        txtName = (TextView) findViewById(R.id.txt_name);
        imageTeam = (ImageView) findViewById(R.id.img_team);
        txtTypeName = (TextView) findViewById(R.id.txt_type_name);
        txtOnName = (TextView) findViewById(R.id.txt_player_on);
        txtOffName = (TextView) findViewById(R.id.txt_player_off);
        mShowContent = (LinearLayout) findViewById(R.id.ll_show_content);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        txtLeft = (TextView) findViewById(R.id.txt_left);
        txtRight = (TextView) findViewById(R.id.txt_right);
        // Runs last because it needs mRecyclerView, which is bound just above.
        setupRecycler();
    }


    /**
     * A null entity is ignored, and the view keeps whatever it showed before.
     */
    public void render(MatchLiveDetail entity) {
        if (entity != null) {
            mEntity = entity;
            txtTime.setText(MatchTimeUtils.formatMinute(entity.getPeriod_id(), entity.getMin()));
            ImageLoader.loadImageWithPlaceholder(mContext, mEntity.getTeam_logo(), imageTeam, R.drawable.ic_default_team);
            txtName.setText(entity.getName());
            txtTypeName.setText(entity.getType_name());
            txtOnName.setText(entity.getPlayer_on_name());
            txtOffName.setText(entity.getPlayer_off_name());
            //单独内容
            if (!StringUtils.isEmpty(entity.getSingle_content())) {
                mShowContent.setVisibility(VISIBLE);
                parseSingleContent(entity.getSingle_content());
                renderSingleContent();
            } else {
                mShowContent.setVisibility(GONE);
            }
            //多种结果
            String content = entity.getDouble_content();
            // The list is hidden for empty text or a literal null, which matches the guard inside
            // parseContent.
            if (StringUtils.isEmpty(content) || content.compareToIgnoreCase("null") == 0) {
                mRecyclerView.setVisibility(GONE);
            } else {
                mRecyclerView.setVisibility(VISIBLE);
                parseContent(content);
            }
        }
    }


    /**
     * Receives the sub-position and object of clicked list items.
     */
    public void setLiveScreenClickListener(DataCallback l) {
        mLiveScreenClickListener = l;
    }
}
