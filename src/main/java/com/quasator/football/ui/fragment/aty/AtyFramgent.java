/*
 * Shows a vertical list of activity entries of one type for the current user and reloads it on
 * pull-to-refresh. The type goes into the arguments in newInstance and is read back in
 * initViewsAndEvents, which also wires the adapter to the shared beanAtyList. The first load waits
 * until the fragment first becomes visible. onRefresh shows the spinner and runs queryList after a
 * delay. A successful response refills the shared list in place, and a failure shows an error view
 * whose click retries the query.
 */
package com.quasator.football.ui.fragment.aty;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.aty.AtyAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.interactor.ActivityApi;
import com.quasator.football.interactor.impl.ActivityRequest;
import com.quasator.football.responsebean.aty.ResponseAtyListBean;
import com.quasator.football.ui.base.BaseFragment;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.aty.QueryActivityListParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class AtyFramgent extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the type and initViewsAndEvents reads it back.
     */
    public static final String KEY = "key_type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pull2Refresh)
    XSwipeRefreshLayout pull2Refresh;
    /**
     * The adapter holds this same list object, so results must be cleared and added into it rather
     * than assigned as a new list, or the adapter would keep showing the old items.
     */
    List<BeanAty> beanAtyList;
    AtyAdapter atyItemAdapter;
    Random random;
    ActivityApi interactor;
    private String type;

    /**
     * Puts the type in the arguments rather than a field, so it is still there when the system
     * recreates the fragment from its arguments.
     */
    public static AtyFramgent newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY, type);
        AtyFramgent fragment = new AtyFramgent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_aty;
    }

    @Override
    protected View getLoadingTargetView() {
        return pull2Refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        interactor = new ActivityRequest();
        // Requires the fragment to have come from newInstance; with no arguments, getArguments()
        // is null and this line throws.
        type = getArguments().getString(KEY);
        beanAtyList = new ArrayList<>();
        pull2Refresh.setOnRefreshListener(this);
        atyItemAdapter = new AtyAdapter(getContext(), beanAtyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(atyItemAdapter);
        // The list is still empty here, so this only makes the RecyclerView draw its empty initial
        // state.
        atyItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loading is lazy: nothing is requested until the user first sees the fragment.
        onRefresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onRefresh() {
        // The spinner shows at once, and the request starts 500 ms later on a Handler tied to the
        // calling (UI) thread's looper.
        setRefresh(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryList();
            }
        }, 500);
    }

    private void queryList() {
        QueryActivityListParams params = new QueryActivityListParams();
        // The query is scoped to the logged-in user's id and the type taken from the arguments.
        params.setUserId(UserEntity.getInstance().getId());
        params.setTypeId(type);
        interactor.queryActivityList(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, params,
                new SuccessCallback<ResponseAtyListBean>() {
                    @Override
                    public void OnSuccess(int what, ResponseAtyListBean data) {
                        setRefresh(false);
                        toggleShowError(false, null, null);
                        // A null response keeps whatever items were shown before; showEmptyView
                        // still runs, so the empty state appears only if the list was already
                        // empty.
                        if (data != null) {
                            beanAtyList.clear();
                            beanAtyList.addAll(data.getActivity());
                            atyItemAdapter.notifyDataSetChanged();
                        }
                        showEmptyView();
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int what, int code, String message) {
                        setRefresh(false);
                        // The retry click calls queryList directly, so it skips the spinner and
                        // the 500 ms delay that onRefresh adds.
                        toggleShowError(true, message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                queryList();
                            }
                        });
                    }
                });
    }

    private void setRefresh(boolean isRefresh) {
        // The callback can arrive after the binding has nulled the view fields on unbind, so the
        // refresh view is checked before use.
        if (pull2Refresh != null)
            pull2Refresh.setRefreshing(isRefresh);
    }

    private void showEmptyView() {
        // This only switches the empty state on. Its click goes through onRefresh, so a retry from
        // here gets the spinner and the delay.
        if (beanAtyList.isEmpty()) {
            toggleShowEmpty(true, "暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    private List<BeanAty> testData() {
        List<BeanAty> list = new ArrayList<>();
        long current = new Date().getTime();
        for (int i = 0; i < 5; i++) {
            BeanAty beanAty = new BeanAty();
            beanAty.setActivity_name("test" + (i + 1));
            beanAty.setStart_time((1483545600 + i * 86400) + "000");
            int status = 0;
            if (!getIsToday())
                status = getStatus();
            beanAty.setIs_join(getIsToday() ? "1" : "0");
            beanAty.setEnd_time((1483588800 + (i + status) * 86400) + "000");
            beanAty.setStatus(getStatus() + "");
            list.add(beanAty);
        }
        return list;
    }

    private boolean getIsToday() {
        return getRandom().nextInt(100) % 2 == 0;
    }

    private int getStatus() {
        return getRandom().nextInt(100) % 3 + 1;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
            random.setSeed(new Date().getTime());
        }
        return random;
    }


}
