/*
 * Hosts a nested vertical list of one date's matches inside an outer sectioned list. The
 * constructor binds the inner RecyclerView and builds its ScheduleAdapter, single-column
 * GridLayoutManager, span lookup and divider once, and bindData then only swaps the DateMatchVo in
 * the adapter and refreshes it. Tapping a match in the inner list stores it in the
 * CurrentMatchData singleton and opens MatchWebViewActivity.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.schedule.adapters.ScheduleAdapter;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;

/**
 * 日程/赛果 子列表容器
 */
public class ScheduleItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView mSectionRecyclerView;
    private DateMatchVo mDateMatch;
    private ScheduleAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    private int mSectionIndex;
    private int mItemIndex;


    protected Context mContext = null;

    public ItemClickListener mItemClickListener = null;
    /**
     * setupRecyclerView reads this flag when it creates the adapter, so the constructor must
     * assign it before that call.
     */
    private boolean mShowHeaders = false;


    public final ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }


    public ScheduleItemViewHolder(View itemView, Context context, boolean showHeaders) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
        mShowHeaders = showHeaders;
        // Must come after ButterKnife.bind, because setupRecyclerView uses mSectionRecyclerView.
        setupRecyclerView();
    }


    public void bindData(int sectionIndex, int itemIndex, DateMatchVo dateMatchVo) {
        mSectionIndex = sectionIndex;
        mItemIndex = itemIndex;
        mDateMatch = dateMatchVo;
        mAdapter.setDateMatch(mDateMatch);
        // A full refresh is used because a recycled holder receives a whole new date's list of
        // matches.
        mAdapter.notifyDataSetChanged();

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    protected void setupRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new ScheduleAdapter(mContext, mShowHeaders);
        }
        mSectionRecyclerView.setAdapter(mAdapter);
        if (mLayoutManager == null) {
            mLayoutManager = new GridLayoutManager(mContext, 1);
        }
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup spanSizeLookup = new SectionSpanSizeLookup(mAdapter, mLayoutManager);
        // The lookup is attached before the manager is set on the RecyclerView, so the first
        // layout pass already uses it.
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
         // Added only once per holder, because setupRecyclerView runs only from the constructor.
         mSectionRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, 1, mContext.getResources().getColor(R.color.football_grey_color_5), 230));
        mSectionRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter.setItemListener(new ItemClickListener<MatchExEntity>() {
            @Override
            public void onItemClick(View view, int section, int row, MatchExEntity item) {
                // The entity is stored before startActivity so that the new activity can read it
                // from CurrentMatchData; the intent carries no extras.
                CurrentMatchData.getInstance().setMatchExEntity(item);
                Intent intent = new Intent(mContext, MatchWebViewActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
