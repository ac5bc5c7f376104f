/*
 * Shows in-match passing statistics as a list of home-versus-away comparison bars. The view setup
 * builds a one-column adapter whose rows draw a proportional progress bar and two text labels. The
 * first time the page becomes visible, onClickRefresh asks the stat presenter for data after a
 * short delay. The presenter was built with this fragment as its view, and refreshListData
 * replaces the adapter's rows with the comparison entries of the result.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

/**
 * 赛中传球数据
 */

public class LiveDataInMatchPassFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchAttackEntity> {

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mCompareListViewAdapter = new ViewHolderListAdapter<CompareDataEntity>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                return new ViewHolder<CompareDataEntity>() {

                    ProgressBar progressBar;
                    TextView leftText, rightText, showText;

                    @Override
                    public View createView(LayoutInflater inflater, int i) {
                        View rowview = inflater.inflate(R.layout.list_item_compare, null);
                        progressBar = (ProgressBar) rowview.findViewById(R.id.progree_compare);
                        leftText = (TextView) rowview.findViewById(R.id.txt_team1_value);
                        rightText = (TextView) rowview.findViewById(R.id.txt_team2_value);
                        showText = (TextView) rowview.findViewById(R.id.txt_compare_type);
                        return rowview;
                    }

                    @Override
                    public void showData(int i, CompareDataEntity compareDataEntity) {

                        // The bar proportion comes from the numeric values scaled by 100. The
                        // labels come from separate display strings, so the text and the bar can
                        // be formatted independently.
                        int left = (int) (compareDataEntity.getValue1() * 100);
                        int right = (int) (compareDataEntity.getValue2() * 100);
                        progressBar.setProgressDrawable(mContext.getResources()
                                .getDrawable(R.drawable.compare_progress_bar_drawable));
                        // Unlike the header fragment, the labels use the entity's prepared left
                        // and right display strings instead of truncated numbers.
                        leftText.setText(compareDataEntity.getTotal_show_left());
                        rightText.setText(compareDataEntity.getTotal_show_right());
                        // If both scaled values are zero, the bar shows one half, 1 of 2, instead
                        // of using a zero maximum. With values 0.6 and 0.2, the max is 80 and the
                        // progress is 60.
                        if (left + right == 0) {
                            left = 1;
                            right = 1;
                        }
                        showText.setText(compareDataEntity.getTypeName());
                        progressBar.setMax(left + right);
                        progressBar.setProgress(left);
                    }
                };
            }
        });
        // The list view gets the wrapping row adapter, not the compare adapter itself; updates
        // still go through the inner adapter's data list.
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once, on first refresh, and reused afterwards.
        if (mMatchDataPresent == null)
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, this);
        // The load runs on the UI thread about 200 ms after the call, posted on the frame layout.
        // The fixed argument 7 selects what the presenter fetches.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(
                        TAG_LOG,
                        Constants.EVENT_REFRESH_DATA,
                        mMatchEntity,
                        7,
                        false
                );
            }
        }, 200);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatapass_inmatch;
    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchAttackEntity> dataEntity) {
        // A response without stat data is ignored, leaving the current rows.
        if (dataEntity == null || dataEntity.getStatData() == null) return;
        // A null frame layout means the views are already unbound, so late responses stop here.
        if (mFramelayout == null) return;
        MatchAttackEntity entity = dataEntity.getStatData();
        if (mCompareListViewAdapter != null) {
            // The list is replaced in full on every response. Unlike the header fragment, there is
            // no filtering and no check for an empty list.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(entity.getCompare());
            // The adapter is told about the change only while the list view still exists.
            if (mListView != null)
                mCompareListViewAdapter.notifyDataSetChanged();
        }
    }
}
