/*
 * List screen on the pull-to-refresh base that supplies its own views and a PreRecordAdapter, with
 * fixed settings: back button shown, no load-more, no more items, no divider. Half a second after
 * setup it fills the adapter with five PreRecord objects. refreshData and loadMore are empty, so
 * pulling changes no data.
 */
package com.quasator.football.ui.activity.pre;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter2.PreRecordAdapter;
import com.quasator.football.ui.activity.base.BasePull2RefreshActivity;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.entity.pre.PreRecord;

import java.util.ArrayList;
import java.util.List;

public class PreResultActivity extends BasePull2RefreshActivity {

    @BindView(R.id.swipeRefreshLayout)
    XSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PreRecordAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pre_result;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected XSwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // The runnable reads the adapter field rather than calling getAdapter, so it relies on the
        // adapter having been created within those 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.replaceRecords(getList());
            }
        }, 500);
    }

    /**
     * Five records, each made with the no-argument constructor and its default values.
     */
    private List<PreRecord> getList() {
        List<PreRecord> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            PreRecord record = new PreRecord();
            list.add(record);
        }
        return list;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Created on the first call and reused after that, so every caller shares one adapter.
        if (adapter == null) {
            adapter = new PreRecordAdapter(this);
        }
        return adapter;
    }

    @Override
    protected int getItemCount() {
        // Count taken from the shared adapter, which is created here if it doesn't exist yet.
        return getAdapter().getItemCount();
    }

    @Override
    protected boolean hasMoreItem() {
        return false;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMore() {

    }
}
