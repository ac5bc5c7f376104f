/*
 * Shows a detail list of team comparison rows, each drawn as two numbers, a label and a split
 * progress bar. On first visibility, onClickRefresh asks MatchDataStatPresenter for the stats with
 * the fixed value 31. Through the MatchDataStatView interface, the presenter hands the response to
 * refreshListData, which replaces the adapter's rows. The row adapter is wrapped in a
 * MultiItemRowAdapter, and that wrapper is what the ListView displays.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.match.matchdata.MatchAttackEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

public class LiveDataInMatchAttackFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchAttackEntity> {

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    /**
     * Holds the row data list that refreshListData clears and refills;
     * mTeamMultiItemRowListAdapter wraps it for the ListView.
     */
    private ViewHolderListAdapter<CompareDataEntity>
            mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return ll_parent;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    /**
     * Base setup runs first, then the adapters are built; the data list stays empty until the
     * first response arrives.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mCompareListViewAdapter = new ViewHolderListAdapter<>(
                new ViewHolderFactory<CompareDataEntity>() {
                    @Override
                    public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                        return new ViewHolder<CompareDataEntity>() {
                            ProgressBar progressBar;
                            TextView leftText, rightText, showText;

                            @Override
                            public View createView(LayoutInflater inflater, int viewType) {
                                View view = inflater.inflate(R.layout.list_item_compare, null);
                                progressBar = (ProgressBar) view.findViewById(R.id.progree_compare);
                                leftText = (TextView) view.findViewById(R.id.txt_team1_value);
                                rightText = (TextView) view.findViewById(R.id.txt_team2_value);
                                showText = (TextView) view.findViewById(R.id.txt_compare_type);
                                return view;
                            }

                            // The bar uses both values scaled by 100 and truncated, while the
                            // texts show the plain truncated values. For 12.0 and 8.0 the texts
                            // read 12 and 8, and the bar gets max 2000 and progress 1200, so it is
                            // 60% filled. When both scale to 0 they become 1 and 1, giving max 2
                            // and progress 1, a half-filled bar instead of a zero maximum.
                            @Override
                            public void showData(int position, CompareDataEntity compareEntity) {
                                int left = (int) (compareEntity.getValue1() * 100);
                                int right = (int) (compareEntity.getValue2() * 100);
                                progressBar.setProgressDrawable(mContext.getResources().getDrawable(
                                        R.drawable.compare_progress_bar_drawable));
                                leftText.setText((int) (compareEntity.getValue1()) + "");
                                rightText.setText((int) (compareEntity.getValue2()) + "");
                                if (left + right == 0) {
                                    left = 1;
                                    right = 1;
                                }
                                showText.setText(compareEntity.getTypeName());
                                progressBar.setMax(left + right);
                                progressBar.setProgress(left);
                            }
                        };
                    }
                });
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(
                mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
    }

    /**
     * The presenter is created on first use and then reused. 31 is one of the type_id values that
     * LiveDataInMatch3Fragment routes to this screen. mMatchEntity is passed as it currently
     * stands.
     */
    @Override
    public void onClickRefresh() {
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<MatchAttackEntity>(mContext, this);
        }
        mMatchDataPresent.onMatchUpdated(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 31, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    /**
     * Returns false, in line with the empty onEventComming.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Returns without change when the response or its stat data is null, or when the views have
     * been unbound. Otherwise the old rows are dropped and replaced by the new compare list. The
     * list height is recalculated from its children, and the adapter notified, only while
     * mListView is still bound.
     */
    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchAttackEntity> responseEntity) {
        if (responseEntity == null || responseEntity.getStatData() == null) {
            return;
        }
        if (mFramelayout == null) {
            return;
        }
        final MatchAttackEntity statData = responseEntity.getStatData();
        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(statData.getCompare());
            if (mListView != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedataattack_inmatch;
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Empty, so returning to this screen does not reload; data loads only on first visibility.
     */
    @Override
    protected void onUserVisible() {
    }
}
