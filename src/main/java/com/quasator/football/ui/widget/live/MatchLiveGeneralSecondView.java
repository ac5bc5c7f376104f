/*
 * Shows one titled ranking table, filled by render() from a TeamPlayerSecondScreenVo as a single
 * section under key 0. Tapping a row, or the view itself, hides the list and calls the
 * DataCallback's onStart(). The list and its adapter are set up in onFinishInflate(), so render()
 * and hide() need an inflated view.
 */
package com.quasator.football.ui.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.LiveGeneralRankAdapter;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerSecondScreenVo;
import com.quasator.football.listener.DataCallback;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.section.SectionSpanSizeLookup;

public class MatchLiveGeneralSecondView extends LinearLayout {
    private TextView mTitle;
    private RecyclerView mRecyclerView;
    private TextView mBack;
    private LiveGeneralRankAdapter adapter;
    /**
     * Holds at most one section, under key 0, which is rebuilt on each render with a non-null vo.
     */
    private SparseArray mHeaders = new SparseArray<>();
    private SparseArray mItems = new SparseArray<>();
    private GridLayoutManager mRecycleViewLayoutManager;
    private DataCallback mLiveScreenClickListener;


    protected Context mContext = null;

    public MatchLiveGeneralSecondView(Context context) {
        this(context, null);
    }

    public MatchLiveGeneralSecondView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchLiveGeneralSecondView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }


    /**
     * Creates the adapter and the one-column layout manager once and reuses them on later calls.
     */
    private void setupRecycler() {
        if (adapter == null) {
            adapter = new LiveGeneralRankAdapter(mContext);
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

        // Any row click hides the list and calls onStart(). The row position, mode and data are
        // not passed on, and the listener must be set first.
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int mode, Object data) {
                mRecyclerView.setVisibility(View.GONE);
                mLiveScreenClickListener.onStart();
            }
        });
    }

    /**
     * Hides only the list; the title stays as it was.
     */
    public void hide(){
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRecyclerView = (RecyclerView) findViewById(R.id.rank_recyclerview);
        mTitle = (TextView) findViewById(R.id.txt_title);
        mBack= (TextView) findViewById(R.id.txt_back);
        setupRecycler();

        // A click on the view itself does the same as a row click, but only when a listener is
        // set.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLiveScreenClickListener != null) {
                    mRecyclerView.setVisibility(View.GONE);
                    mLiveScreenClickListener.onStart();
                }
            }
        });
    }

    /**
     * The title gets the fixed suffix unless it already contains it, e.g. "A" becomes "A" plus the
     * suffix. The title must be non-null because contains() is called on it.
     */
    public void render(String title,TeamPlayerSecondScreenVo vo) {
        if(!title.contains("排行榜")) {
            mTitle.setText(title+"排行榜");
        }else{
            mTitle.setText(title);
        }

        // A null vo changes only the title; the old sections and the list's visibility stay as
        // they were.
        if (vo != null) {
            mHeaders.clear();
            mItems.clear();
            mHeaders.put(0, vo.getHeaders());
            mItems.put(0, vo.getListData());

            adapter.setData(mHeaders, mItems);
            adapter.notifyDataSetChanged();

            if(mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLiveScreenClickListener(DataCallback isShow) {
        mLiveScreenClickListener = isShow;
    }
}
