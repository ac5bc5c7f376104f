/*
 * Shows one live match event (minute, team logo, name and type) and, beneath it, a grid of player
 * and team tables decoded from the event's JSON content. onFinishInflate looks up the child views
 * and wires the RecyclerView to a TeamPlayerRankAdapter and a one-column GridLayoutManager, so
 * render works only after inflation. render fills the event fields, then either hides the list or
 * passes the content string to parseContent. parseContent decodes it with Gson and flattens player
 * tables, then team tables, into two SparseArrays keyed by one running index. Item clicks from the
 * adapter are forwarded to the DataCallback set through setLiveScreenClickListener.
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
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.MatchTimeUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class MatchLiveYTriggerEventView extends LinearLayout {

    protected static Logger2 logger = Logger2.getLogger(MatchLiveYTriggerEventView.class);

    protected Context mContext = null;

    private TextView txtTime, txtName, txtTypeName;
    private ImageView imageTeam;

    private MatchLiveDetail mEntity;

    private DataCallback mLiveScreenClickListener;


    private RecyclerView mRecyclerView;
    private GridLayoutManager mRecycleViewLayoutManager;

    private TeamPlayerRankAdapter adapter;
    /**
     * Both arrays share keys: index k holds one table's headers in mHeaders and its rows in
     * mItems, and both are cleared and rebuilt on each parse.
     */
    private SparseArray mHeaders = new SparseArray<>();
    private SparseArray mItems = new SparseArray<>();

    public MatchLiveYTriggerEventView(Context context) {
        this(context, null);
    }

    public MatchLiveYTriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchLiveYTriggerEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }


    private void parseContent(String text) {
        // The literal text "null", in any letter case, counts as no content; render has already
        // hidden the list for that case.
        if (!StringUtils.isEmpty(text) && text.compareToIgnoreCase("null") != 0) {
            // strip escape backslashes before parsing the JSON
            text = text.replace("\\", "");

            LiveTriggerTable table = (LiveTriggerTable) new GsonBuilder().serializeNulls().create().fromJson(text, new TypeToken<LiveTriggerTable>() {
            }.getType());

            logger.debug("end22 --------------------------------9999");
            mHeaders.clear();
            mItems.clear();
            if (table != null) {
                // k carries on from the player tables into the team tables, so 2 player tables and
                // 1 team table get keys 0 and 1, then 2.
                int k = 0;
                if (table.getPlayerTable() != null) {
                    for (TeamPlayerScreenVo item : table.getPlayerTable()) {
                        mHeaders.put(k, item.getHeaders());
                        mItems.put(k, item.getListData());
                        k += 1;
                    }
                }

                if (table.getTeamTable() != null) {
                    for (TeamPlayerScreenVo item : table.getTeamTable()) {
                        mHeaders.put(k, item.getHeaders());
                        mItems.put(k, item.getListData());
                        k += 1;
                    }
                }
            }


            // A null parse result or empty table lists leave both arrays empty, and the list is
            // hidden rather than shown as an empty grid.
            if (mHeaders.size() == 0 && mItems.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                adapter.setData(mHeaders, mItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setupRecycler() {

        // The adapter and layout manager are created once and reused, while a new span size lookup
        // is built on every call.
        if (adapter == null) {
            adapter = new TeamPlayerRankAdapter(mContext);
        }
        mRecyclerView.setAdapter(adapter);


        if (mRecycleViewLayoutManager == null) {
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        }
		mRecycleViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);

        // The lookup is given both the adapter and the manager so that span sizes can follow the
        // adapter's sections.
        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(spanSizeLookup);
        mRecyclerView.setLayoutManager(mRecycleViewLayoutManager);


        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int section, int poistion, Object curData) {
                // The callback stored by setLiveScreenClickListener receives the position and the
                // data, and the section index is not passed on.
                mLiveScreenClickListener.onData(poistion, curData);
            }
        });

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        txtTime = (TextView) findViewById(R.id.txt_time_min);
        txtName = (TextView) findViewById(R.id.txt_name);

        imageTeam = (ImageView) findViewById(R.id.img_team);

        txtTypeName = (TextView) findViewById(R.id.txt_type_name);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // setupRecycler uses mRecyclerView, so it must run after the lookup above.
        setupRecycler();

    }

    /**
     * All the views are used directly, so this needs onFinishInflate to have run first; a null
     * item leaves the view unchanged.
     */
    public void render(MatchLiveDetail item) {
        if (item != null) {
            this.mEntity = item;
            // The minute text is built from the period id and the minute together.
            txtTime.setText(MatchTimeUtils.formatMinute(item.getPeriod_id(), item.getMin()));

            // The ic_default_team drawable is used as the placeholder for the team logo.
            ImageLoader.loadImageWithPlaceholder(mContext, item.getTeam_logo(), imageTeam, R.drawable.ic_default_team);

            txtName.setText(item.getName());

            txtTypeName.setText(item.getType_name());

            logger.debug("end11 --------------------------------9999");
            String text = item.getDouble_content();
            if (StringUtils.isEmpty(text) || text.compareToIgnoreCase("null") == 0) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                parseContent(text);
            }

            logger.debug("end33 --------------------------------9999");
        }

    }


    /**
     * The callback is only stored here; the adapter click handler set up in setupRecycler calls
     * it.
     */
    public void setLiveScreenClickListener(DataCallback mLiveScreenClickListener) {
        this.mLiveScreenClickListener = mLiveScreenClickListener;
    }
}
