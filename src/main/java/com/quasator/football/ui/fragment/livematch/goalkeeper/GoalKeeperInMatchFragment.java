/*
 * Shows a player's in-match statistics as a list of name/value rows and opens a detail screen for
 * the first five rows. initViewsAndEvents builds the adapter and the PlayerStatListPresenter.
 * onFirstUserVisible asks that presenter for page 1. The presenter answers through showLoading,
 * refreshListData and showError, which toggle the pull-refresh spinner and fill the adapter. A row
 * tap hides this fragment and adds the chosen statistics fragment on the back stack, so Back
 * returns here; initViewsAndEvents must run before onFirstUserVisible, because the load uses the
 * presenter it creates.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.presenter.statistics.PlayerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchAssistFragment;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchCrossFragment;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchGoalsFragment;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchPassFragment;
import com.quasator.football.ui.fragment.livematch.player.PlayerStatInMatchShotFragment;
import com.quasator.football.ui.widget.PLALoadMoreListView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.PlayerStatNewsView;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.pla.PLAAdapterView;

public class GoalKeeperInMatchFragment extends PlayerBaseFragment implements PlayerStatNewsView<StatItemBase>, PullRefreshLayout.OnRefreshListener {
    /**
     * Wraps the list, serves as the loading target view, and is the spinner the presenter
     * callbacks switch on and off.
     */
    @BindView(R.id.player_in_match_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.player_in_match_statlist)
    PLALoadMoreListView mListView;
    //球员默认图片
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;

    /**
     * Passed to each page request as the player key, both on first show and on retry.
     */
    private String mPlayerId;
    /**
     * Created in initViewsAndEvents with this fragment as its view, and held only through the
     * ListPageCallback interface.
     */
    private ListPageCallback mPlayerStatListPresenter = null;
    /**
     * Its data list is replaced as a whole in refreshListData; rows render through the holder
     * built in initViewsAndEvents.
     */
    private ViewHolderListAdapter<StatItemBase> mListViewAdapter = null;

    /**
     * 向球员比赛统计-分步式统计的Fragment页面
     * 跳转导航至下一屏/片段Fragment(球员数据统计Fragment)
     * */
    private void navigateToFragment(String fragmentName) {
        // Creates the target by class name through the fragment framework, without an arguments
        // bundle.
        Fragment fragment = Fragment.instantiate(getContext(), fragmentName);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // Enter and exit use app animation resources, while the pop animations played on Back come
        // from the platform's android.R set.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        // This fragment is hidden rather than replaced, so its views and list contents survive and
        // reappear when the back stack pops.
        transaction.hide(this)
                .add(R.id.fragment_container, fragment);
        // The class name doubles as the back-stack entry name.
        transaction.addToBackStack(fragmentName);
        transaction.commit();
    }


    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstat_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Each row inflates its own layout and keeps its two TextViews in the holder, so showData
        // only has to set text.
        mListViewAdapter = new ViewHolderListAdapter<StatItemBase>(new ViewHolderFactory<StatItemBase>() {
             @Override
             public ViewHolder<StatItemBase> createViewHolder(int type) {
                 return new ViewHolder<StatItemBase>() {
                     TextView mStatName;
                     TextView mStatValue;

                     @Override
                     public View createView(LayoutInflater inflater, int index) {
                         // With no parent passed, layout params declared on the row layout's root
                         // are not applied.
                         View view = inflater.inflate(R.layout.list_item_playerstat_in_match, null);
                         mStatName = (TextView)view.findViewById(R.id.txtStatName);
                         mStatValue = (TextView)view.findViewById(R.id.txtStatValue);
                         return view;
                     }

                     @Override
                     public void showData(int position, StatItemBase statitem) {
                         mStatName.setText(statitem.getStatName());
                         // Concatenation makes a String of whatever getStatValue returns, so
                         // setText always receives text; an int passed straight in would go to the
                         // overload that takes a resource id.
                         mStatValue.setText(""+statitem.getStatValue());
                     }
                 };
             }
         }
        );
        // All rows arrive in a single page, so the list never asks for more.
        this.mListView.setCanLoadMore(false);
        this.mListView.setAdapter(mListViewAdapter);

        // The presenter needs mContext and this view, and must exist before onFirstUserVisible
        // schedules the load.
        this.mPlayerStatListPresenter = new PlayerStatListPresenter(mContext, this);

        this.mListView.setOnItemClickListener(new PLAAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLAAdapterView<?> parent, View view, int position, long id) {
                // Positions map to detail screens in row order: 0 goals, 1 assist, 2 shot, 3 pass,
                // 4 cross. A tap on position 5 or later does nothing.
                if (position == 0) {
                    navigateToFragment(PlayerStatInMatchGoalsFragment.class.getName());
                } else if (position == 1)  {
                    navigateToFragment(PlayerStatInMatchAssistFragment.class.getName());
                } else if (position == 2) {
                    navigateToFragment(PlayerStatInMatchShotFragment.class.getName());
                } else if (position == 3) {
                    navigateToFragment(PlayerStatInMatchPassFragment.class.getName());
                } else if (position == 4) {
                    navigateToFragment(PlayerStatInMatchCrossFragment.class.getName());
                }
            }
        });

    }


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Without a network no request is sent; the error view instead offers a click that sends
        // it.
        if(NetUtils.isNetworkAvailable(mContext)) {
            if (this.mSwipeRefreshLayout != null) {
                // The request runs on the UI thread 500 ms later through the refresh layout's
                // queue. If the layout is null, no load is scheduled at all.
                this.mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for page "1" with the refresh event code, so the result comes back
                        // through refreshListData.
                        mPlayerStatListPresenter.onItemsPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, "1", mPlayerId, false);
                    }
                }, 500);
            }
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry sends the same page-1 request as the normal path.
                    mPlayerStatListPresenter.onItemsPageLoaded(TAG_LOG,Constants.EVENT_REFRESH_DATA, "1",  mPlayerId, false);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshListData(ResponsePlayerStatEntity<StatItemBase> responseData) {
        // Runs for every result, so the spinner stops even when the response is then ignored.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // A null response, a missing list or an empty list keeps whatever rows are already shown.
        if (responseData != null && responseData.getStatList() != null && !responseData.getStatList().isEmpty()) {
            if (mListViewAdapter != null) {
                // Clear followed by addAll replaces the rows rather than appending, so a repeated
                // load never duplicates them.
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(responseData.getStatList());
                // The list height is recomputed through ListViewUtils before the adapter announces
                // the change.
                ListViewUtils.setLoadMoreListViewHeight(mListView,2);
                mListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void navigateToNewsDetail(int newsId, StatItemBase player) {

    }

    @Override
    public void showError(String msg) {
        // Only stops the spinner. No message is shown, and the rows stay as they were.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String msg) {
        // Expects the views to be bound when the presenter calls it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The pull gesture starts no request here; loading happens only through onFirstUserVisible and
     * the retry click.
     */
    @Override
    public void onRefresh() {

    }
}
