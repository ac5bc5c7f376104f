/*
 * Shows PreRecord items in a vertical RecyclerView through PreRecordAdapter. initViewsAndEvents
 * creates the adapter and layout manager, then posts a fill to run 500 ms later.
 * onFirstUserVisible and onUserVisible fill the adapter again. Every fill replaces the adapter's
 * records with a fresh list of five default-constructed PreRecord objects.
 */
package com.quasator.football.ui.fragment.pre;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter2.PreRecordAdapter;
import com.quasator.football.ui.base.BaseFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.entity.pre.PreRecord;

import java.util.ArrayList;
import java.util.List;

public class PreFragment extends BaseFragment {
    @BindView(R.id.pull2Refresh)
    XSwipeRefreshLayout pull2Refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static final String TYPE_TODAY = "1";
    public static final String TYPE_FINISH = "2";

    private LinearLayoutManager linearLayoutManager;
    PreRecordAdapter adapter;

    public PreFragment() {
    }

    /**
     * Returns a new list on each call, holding five PreRecord objects built with the no-argument
     * constructor.
     */
    private List<PreRecord> getTestData() {
        List<PreRecord> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new PreRecord());
        }
        return list;
    }

    public static PreFragment newInstance() {
        // Arguments are set to an empty Bundle; nothing is read from them in this class.
        PreFragment fragment = new PreFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        adapter = new PreRecordAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The no-argument Handler uses the calling thread's looper, so run executes on that thread
        // after 500 ms. adapter is already assigned above by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.replaceRecords(getTestData());
            }
        }, 500);

    }

    @Override
    protected void onFirstUserVisible() {
        // Assumes initViewsAndEvents has already assigned adapter.
        adapter.replaceRecords(getTestData());
    }


    @Override
    protected void onUserVisible() {
        adapter.replaceRecords(getTestData());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pre;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no view is offered as the loading target.
        return null;
    }

}
