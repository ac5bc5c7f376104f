/*
 * Shows cup head-to-head groups in a sectioned RecyclerView under a pull-to-refresh layout.
 * initViewsAndEvents builds the presenter with this fragment as its view and wires up the
 * recycler. The first time the fragment becomes visible it calls onRefresh, or shows an offline
 * error with a retry button. onRefresh asks the presenter for data after a short delay, and
 * results come back through refreshListData or showError, which stop the spinner and then either
 * update the adapter or show a retryable error. Tapping a match stores it in the CurrentMatchData
 * singleton and opens MatchWebViewActivity.
 */
package com.quasator.football.ui.fragment.cup;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.section.PvpAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.presenter.cup.CupPvpPresenter;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.view.HashListView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class CupPvpFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, HashListView<CupPvpEntity> {

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.section_recycler)
    RecyclerView mSectionRecyclerView;

    /**
     * Created once and kept when the view is rebuilt, so groups loaded earlier stay in it when
     * setupRecycler runs again.
     */
    private PvpAdapter adapter;
    /**
     * Rebuilt on every initViewsAndEvents call with this fragment as its view; it is null until
     * then, which onRefresh checks.
     */
    private CupPvpPresenter mCupPvpListPresenter = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_pvp;
    }

    @Override
    protected View getLoadingTargetView() {
        // Handed to the base fragment as the area its loading and error toggles act on.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        mCupPvpListPresenter = new CupPvpPresenter(mContext, this);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Without a network the fetch is skipped and an error view is shown; its retry first calls
        // restore to clear that view and then refreshes.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    public void onRefresh() {
        if (null != mCupPvpListPresenter) {
            // The request is posted 200 ms later on the layout's UI thread, so the first-visible
            // hook, the retry buttons and the pull gesture all reach the presenter through the
            // same delayed path.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCupPvpListPresenter.onItemStateChanged(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, false);
                }
            }, 200);//duration200
        }
    }

    @Override
    public void refreshListData(ResponseHashListEntity<CupPvpEntity> result) {
        // The spinner is stopped before the checks, so it ends even when the result is null or
        // empty.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (null != result) {
            // A null or empty list leaves the groups already shown untouched instead of clearing
            // them.
            if (null != result.getHashList() && result.getHashList().size() > 0) {
                adapter.setPvpGroups(result.getHashList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addMoreListData(ResponseHashListEntity<CupPvpEntity> result) {

    }

    @Override
    public void navigateToNewsDetail(String section, int position, CupPvpEntity cupPvpEntity) {

    }

    protected void setupRecycler() {
        if (null == adapter) {
            adapter = new PvpAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);
        // A single span column; the lookup is given both the adapter and the manager so it can
        // size the section rows.
        final GridLayoutManager glm = new GridLayoutManager(mContext, 1);
        glm.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, glm));
        mSectionRecyclerView.setLayoutManager(glm);
        adapter.setItemListener(new ItemClickListener<MatchEntity>() {
            @Override
            public void onItemClick(View itemView, int sectionPosition,
                                    int holderPosition, MatchEntity entity) {
                // Entries whose game id is "0" do nothing on tap. The match must be stored in
                // CurrentMatchData before readyGo so the started activity can read it.
                if (!entity.getGameId().equals("0")){
                    CurrentMatchData.getInstance().setMatchEntity(entity);
                    readyGo(MatchWebViewActivity.class);
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The retry listener restores the content view and then calls onRefresh, the same sequence
        // as the offline path.
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
                onRefresh();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
