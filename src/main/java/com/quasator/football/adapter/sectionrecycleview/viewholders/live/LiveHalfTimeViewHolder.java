/*
 * Shows a half-time statistics row: a title, two lists of compare items in stacked RecyclerViews
 * for the recent six matches and the season, and a home/away win, draw and loss block. bindDetail
 * parses the detail's single content JSON into a LiveTriggerTimeVo and passes its "all" stat to
 * bindStats. bindStats refills the two shared lists, updates both adapters and shows or hides the
 * result block. The checkbox switches the same timeVo between its "same" and "all" stats, so it
 * depends on bindDetail having run first. Both recyclers and their adapters are set up once in the
 * constructor and reused on every bind, and a click anywhere on the row reports the row position
 * and detail.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.LiveMatchCompareAdapter;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.LiveTriggerTimeStat;
import com.quasator.football.bean.match.live.LiveTriggerTimeVo;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LiveHalfTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    protected static Logger2 logger = Logger2
            .getLogger(LiveHalfTimeViewHolder.class);

    private MatchLiveDetail detail;
    protected Context context = null;
    public ItemClickListener listener = null;
    private int position, subPosition;
    /**
     * Reused across binds: bindStats clears and refills these two lists before handing them to the
     * adapters.
     */
    private List<MatchDetailCompare> sixList = new ArrayList<>();
    private List<MatchDetailCompare> seasonList = new ArrayList<>();
    private GridLayoutManager sixLayoutManager;
    private GridLayoutManager seasonLayoutManager;
    private LiveMatchCompareAdapter sixAdapter;
    private LiveMatchCompareAdapter seasonAdapter;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.lastest_recyclerview)
    RecyclerView mSixRecyclerView;
    @BindView(R.id.season_recyclerview)
    RecyclerView mSeasonRecyclerView;
    @BindView(R.id.divide_view)
    View mDivide;

    @BindView(R.id.ll_online_wdl)
    LinearLayout mOnlineWDL;
    @BindView(R.id.txt_home_title)
    TextView homeTitle;
    @BindView(R.id.txt_away_title)
    TextView awayTitle;
    @BindView(R.id.txt_home_w)
    TextView txt_home_w;
    @BindView(R.id.txt_home_d)
    TextView txt_home_d;
    @BindView(R.id.txt_home_l)
    TextView txt_home_l;
    @BindView(R.id.txt_away_w)
    TextView txt_away_w;
    @BindView(R.id.txt_away_d)
    TextView txt_away_d;
    @BindView(R.id.txt_away_l)
    TextView txt_away_l;

    @BindView(R.id.view_connect)
    View mViewConnect;
    @BindView(R.id.imageLine)
    ImageView imageLine;
    private Object data;

    public LiveHalfTimeViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        // The whole row is the click target, and onClick reports it together with the bound
        // detail.
        itemView.setOnClickListener(this);
        initSixRecycler();
        initSeasonRecycler();
        initSwitchListener();
    }

    /**
     * The listener reads timeVo when the box changes, so it always uses the value parsed by the
     * latest bindDetail; with no parsed value, a toggle changes nothing on screen.
     */
    private void initSwitchListener() {
        cbSwitch.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (timeVo == null) {
                    return;
                }
                if (isChecked) {
                    bindStats(timeVo.getSame());
                } else {
                    bindStats(timeVo.getAll());
                }
            }
        });
    }

    /**
     * Sets up a single-span vertical grid whose SectionSpanSizeLookup takes span sizes from the
     * season adapter; the null checks keep one adapter and one layout manager for the holder's
     * lifetime.
     */
    private void initSeasonRecycler() {
        if (seasonAdapter == null) {
            seasonAdapter = new LiveMatchCompareAdapter(context);
        }
        mSeasonRecyclerView.setAdapter(seasonAdapter);
        if (seasonLayoutManager == null) {
            seasonLayoutManager = new GridLayoutManager(context, 1);
        }
        seasonLayoutManager.setOrientation(RecyclerView.VERTICAL);
        seasonLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup mSpanSizeLookup = new SectionSpanSizeLookup(
                seasonAdapter,
                seasonLayoutManager);
        seasonLayoutManager.setSpanSizeLookup(mSpanSizeLookup);
        mSeasonRecyclerView.setLayoutManager(seasonLayoutManager);
    }

    /**
     * Same setup as the season list, for the recent-six list with its own adapter and layout
     * manager.
     */
    private void initSixRecycler() {
        if (sixAdapter == null) {
            sixAdapter = new LiveMatchCompareAdapter(context);
        }
        mSixRecyclerView.setAdapter(sixAdapter);
        if (sixLayoutManager == null) {
            sixLayoutManager = new GridLayoutManager(context, 1);
        }
        sixLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sixLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup mSpanSizeLookup = new SectionSpanSizeLookup(sixAdapter,
                sixLayoutManager);
        sixLayoutManager.setSpanSizeLookup(mSpanSizeLookup);
        mSixRecyclerView.setLayoutManager(sixLayoutManager);
    }


    /**
     * A null stat returns before touching any view, so the earlier lists and texts stay. Each
     * corner entry is tagged with type id 34 and appended after its list: five six-match items
     * plus a six_corner give a six-item list whose last entry has type 34.
     */
    private void bindStats(LiveTriggerTimeStat stat) {

        if (stat == null) {
            return;
        }
        sixList.clear();
        if (stat.getSix() != null) {
            sixList.addAll(stat.getSix());
        }
        if (stat.getSix_corner() != null) {
            // setType_id changes the stat's own object, so the tag stays on it if the same stat is
            // bound again.
            stat.getSix_corner().setType_id(34);
            sixList.add(stat.getSix_corner());
        }

        seasonList.clear();
        if (stat.getSeason() != null) {
            seasonList.addAll(stat.getSeason());
        }
        if (stat.getCorner() != null) {
            stat.getCorner().setType_id(34);
            seasonList.add(stat.getCorner());
        }


        // An empty list skips the header text, but the adapter is still refreshed.
        if (sixList.size() > 0) {
            sixAdapter.setHeaderText("最近6场");
        }
        sixAdapter.setCompareList(sixList);
        sixAdapter.notifyDataSetChanged();

        // The result block and its divider are shown only when the stat carries a result, and the
        // counts are written as plain decimal text.
        if (stat.getResult() != null) {

            mOnlineWDL.setVisibility(View.VISIBLE);
            mDivide.setVisibility(View.VISIBLE);

            homeTitle.setText(stat.getResult().getHome_title());
            awayTitle.setText(stat.getResult().getAway_title());

            // When a side's po object is null, its three counts keep whatever text they had from
            // an earlier bind.
            if (stat.getResult().getHome_po() != null) {
                txt_home_l.setText(stat.getResult().getHome_po().getTotal_lose() + "");
                txt_home_d.setText(stat.getResult().getHome_po().getTotal_draw() + "");
                txt_home_w.setText(stat.getResult().getHome_po().getTotal_victory() + "");
            }
            if (stat.getResult().getAway_po() != null) {
                txt_away_l.setText(stat.getResult().getAway_po().getTotal_lose() + "");
                txt_away_d.setText(stat.getResult().getAway_po().getTotal_draw() + "");
                txt_away_w.setText(stat.getResult().getAway_po().getTotal_victory() + "");
            }
        } else {
            mOnlineWDL.setVisibility(View.GONE);
            mDivide.setVisibility(View.GONE);
        }

        if (seasonList != null && seasonList.size() > 0) {
            seasonAdapter.setHeaderText("本赛季");
        }
        seasonAdapter.setCompareList(seasonList);
        seasonAdapter.notifyDataSetChanged();


    }

    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * data is only stored and returned; nothing in this holder reads it.
     */
    public Object getData() {
        return data;
    }

    private LiveTriggerTimeVo timeVo;

    /**
     * Empty input, or the text null in any letter case, returns without touching timeVo. Every
     * backslash is removed before parsing, so an escaped payload such as {\"all\":{}} becomes
     * {"all":{}}. A malformed string makes fromJson throw, and that exception is not caught here.
     */
    public void parseTimeVo(String json) {
        if (StringUtils.isEmpty(json) || (json.compareToIgnoreCase("null") == 0)) return;
        json = json.replace("\\", "");
        timeVo = (LiveTriggerTimeVo) new com.google.gson.GsonBuilder().serializeNulls().create().fromJson(json, new TypeToken<LiveTriggerTimeVo>() {
        }.getType());
    }

    public void bindDetail(int index, int maxSize, MatchLiveDetail detail) {
        if (null == detail) return;
        this.subPosition = 0;
        this.position = index;
        this.detail = detail;

        // The line below the row is hidden only on the last row: index 4 with maxSize 5 hides it,
        // while index 3 shows it.
        if (index == maxSize - 1) {
            imageLine.setVisibility(View.GONE);
        } else {
            imageLine.setVisibility(View.VISIBLE);
        }
        if (maxSize == index + 1) {
            mViewConnect.setVisibility(View.GONE);
        } else {
            mViewConnect.setVisibility(View.GONE);
        }

        txtTitle.setText(detail.getName());
        // The earlier timeVo is dropped first, so empty or "null" content clears the shown stats.
        // The checkbox is reset to unchecked so that it matches the "all" stats, which are
        // always shown first.
        timeVo = null;
        // timeVo is already null here, so the change listener fired by this call returns early
        // instead of binding the previous row's stats.
        cbSwitch.setChecked(false);
        parseTimeVo(detail.getSingle_content());
        // Without a time VO an empty stat empties both lists and hides the win/draw/loss block.
        bindStats(timeVo != null ? timeVo.getAll() : new LiveTriggerTimeStat());
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(Object obj) {
        this.data = obj;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, subPosition, position, detail);
        }
    }
}
