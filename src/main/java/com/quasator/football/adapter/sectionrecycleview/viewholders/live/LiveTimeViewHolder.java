/*
 * Shows a live-feed entry holding a comparison table parsed from JSON in the detail's
 * single_content. bind sets the title, parses the JSON into timeVo and shows its all set in a
 * nested list run by LiveMatchCompareAdapter. The checkbox switches between the same set and the
 * all set of that timeVo. The nested list, its grid layout and the checkbox listener are set up
 * once in the constructor, and the listener reads whichever timeVo the last bind left. Row clicks
 * go to the ItemClickListener with the stored positions and detail.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.quasator.football.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LiveTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected Context context = null;
    public ItemClickListener listener = null;

    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;
    private LiveMatchCompareAdapter adapter;
    /**
     * 列表显示管理
     */
    private GridLayoutManager layoutManager;
    private int groupPosition;
    private int childPosition;
    private MatchLiveDetail detail;
    private LiveTriggerTimeVo timeVo;

    @BindView(R.id.view_connect)
    View mViewConnect;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;

    /**
     * A single list owned by the holder and handed to the adapter. showStat and bind refill it in
     * place and then notify the adapter.
     */
    private List<MatchDetailCompare> compareList = new ArrayList<>();

    public LiveTimeViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
        // Runs after ButterKnife.bind, because setupRecyclerView uses mSectionRecyclerView and
        // cbSwitch.
        setupRecyclerView();
    }

    /**
     * 对比
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            adapter = new LiveMatchCompareAdapter(context);
        }
        mSectionRecyclerView.setAdapter(adapter);
        if (layoutManager == null) {
            // A span count of 1 gives a single column. SectionSpanSizeLookup receives both the
            // adapter and this manager for its span decisions.
            layoutManager = new GridLayoutManager(context, 1);
        }
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup sectionSpanSizeLookup = new SectionSpanSizeLookup(adapter, layoutManager);
        layoutManager.setSpanSizeLookup(sectionSpanSizeLookup);
        mSectionRecyclerView.setLayoutManager(layoutManager);

        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check change with no parsed timeVo does nothing. bind relies on this while it
                // resets the box.
                if (timeVo == null) {
                    return;
                }
                if (isChecked) {
                    showStat(timeVo.getSame());
                } else {
                    showStat(timeVo.getAll());
                }
            }
        });
    }

    private void showStat(LiveTriggerTimeStat stat) {
        // A null stat leaves the list unchanged. Otherwise the list becomes the season entries,
        // plus the corner entry appended last when present. setType_id(34) changes the corner
        // object itself, not a copy.
        if (stat != null) {
            compareList.clear();
            compareList.addAll(stat.getSeason());
            //角球
            if (stat.getCorner() != null) {
                stat.getCorner().setType_id(34);
                compareList.add(stat.getCorner());
            }
            adapter.setHeaderText("本赛季");
            adapter.setCompareList(compareList);
            adapter.notifyDataSetChanged();
        }
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * Skips empty content and the text "null" in any letter case, leaving timeVo as it was.
     * Backslashes are removed first, so {\"a\":1} becomes {"a":1}. Malformed JSON makes fromJson
     * throw, and the exception reaches bind's caller.
     */
    public void parseTimeVo(String content) {
        if (!StringUtils.isEmpty(content) && content.compareToIgnoreCase("null") != 0) {
            content = content.replace("\\", "");
            timeVo = (LiveTriggerTimeVo) new com.google.gson.GsonBuilder().serializeNulls().create().fromJson(content, new TypeToken<LiveTriggerTimeVo>() {
            }.getType());
        }
    }

    public void bind(int groupPosition, int childPosition, MatchLiveDetail detail) {
        if (detail == null) return;
        if (this.detail == detail) {
            return;
        }
        // The groupPosition argument goes to the childPosition field and the groupPosition field
        // becomes 0. onClick reports these values.
        this.groupPosition = 0;
        this.childPosition = groupPosition;
        this.detail = detail;

        txtTitle.setText(detail.getName());
        // timeVo is cleared before the box is unchecked. If the box was checked, its listener then
        // sees null and returns, instead of showing the previous entry's same set.
        timeVo = null;
        cbSwitch.setChecked(false);
        parseTimeVo(detail.getSingle_content());
        // Each bind shows the all set, with the switch reset to match it.
        if (timeVo != null) {
            showStat(timeVo.getAll());
        } else {
            // With no timeVo, the table is emptied so that a recycled holder does not keep the
            // previous entry's rows.
            compareList.clear();
            adapter.setCompareList(compareList);
            adapter.notifyDataSetChanged();
        }

        // Uses the parameters. The connector is invisible, keeping its space, only when
        // childPosition is groupPosition + 1.
        if (childPosition == (groupPosition + 1)) {
            //隐藏
            mViewConnect.setVisibility(View.INVISIBLE);
        } else {
            mViewConnect.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set.
        if (listener != null) {
            listener.onItemClick(view, groupPosition, childPosition, detail);
        }
    }
}
