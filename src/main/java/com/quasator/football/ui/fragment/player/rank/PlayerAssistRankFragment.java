/*
 * Shows a ranked player list in one column under a header row, with striped rows and a
 * pull-to-refresh spinner. initViewsAndEvents must run first: it inflates the header, builds the
 * row view holders behind a MultiItemRowAdapter and registers the refresh listener.
 * refreshListData then picks the header label from the data type, replaces the rows, and reveals
 * the list and header, which stay hidden until then. mCurrentPosition keeps the last data type so
 * that a switch can be spotted. The loading and error methods only drive the spinner and the base
 * class's error view.
 */
package com.quasator.football.ui.fragment.player.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.player.PlayerRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

@Deprecated
public class PlayerAssistRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {


    /**
     * Set by the binding class and nulled on unbind, which is why the loading and refresh methods
     * check it before use.
     */
    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * Header row added once in initViewsAndEvents; it is null before that, which refreshListData
     * checks.
     */
    private View mListHeader;

    private MultiItemRowAdapter mMultiItemRowListAdapter=null;
    /**
     * Owns the row data; refreshListData edits its list in place, and click handlers read rows
     * back from it by position.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter=null;

    /**
     * Data type of the latest refreshListData call, starting at 0, compared with the next type to
     * detect a switch.
     */
    private int mCurrentPosition=0;

    /**
     * Needs mListHeader inflated. Hiding collapses the header with a negative top padding equal to
     * its height; before the first layout getHeight is 0, so the call from initViewsAndEvents just
     * sets GONE with zero padding.
     */
    private void setHeadViewVisibility(int visibility){
        if(visibility==View.VISIBLE){
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        }
        else{
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);

        }

    }
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        logger.log("initViewsAndEvents = ");

        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_3common, null);
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mListViewAdapter=new ViewHolderListAdapter<PlayerRankCommonEntity>(new ViewHolderFactory<PlayerRankCommonEntity>() {
            @Override
            public ViewHolder<PlayerRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<PlayerRankCommonEntity>() {

                    TextView  mRank;
                    ImageView mTeamLogo;
                    TextView  mPlayerName;
                    TextView  mTeamName;
                    TextView  mTotal;


                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        View view =inflater.inflate(R.layout.list_item_player_rank_3common, null);
                        mRank=(TextView)view.findViewById(R.id.txt_rank);
                        mTeamLogo=(ImageView)view.findViewById(R.id.image_team_logo);
                        mPlayerName=(TextView)view.findViewById(R.id.txt_player_name);
                        mTeamName=(TextView)view.findViewById(R.id.txt_team_name);
                        mTotal=(TextView)view.findViewById(R.id.txt_value);

                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        return view;
                    }

                    @Override
                    public void showData(final int position, PlayerRankCommonEntity data) {

                        // Stripes by position: even rows such as 0 and 2 are white, odd rows such
                        // as 1 and 3 are grey.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, mContext.getResources()
                                    .getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setViewBackground(mCurrentView, mContext.getResources()
                                    .getDrawable(R.color.white));
                        }

                        // Glide loads the team icon asynchronously and shows the default team
                        // image in the meantime.
                        Glide.with(mContext).load(data.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);

                        mPlayerName.setText(data.getPlayerNameZh());
                        mTeamName.setText(data.getTeamNameZh());
                        mTotal.setText("" + data.getTotal());
                        mRank.setText("" + data.getRank());

                        mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank.setTextColor(getResources().getColor(R.color.black));

                        // A listener is set on every bind so it captures this row's position; the
                        // bounds check ignores clicks whose position no longer fits the data list,
                        // such as after a type switch emptied it.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if( mListViewAdapter !=null && position>=0 && position <mListViewAdapter.getDataList().size()){
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }

                            }
                        });

                    }
                };
            }
        });

        // The list view gets this wrapper, while the row data itself stays in mListViewAdapter.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(
                mContext,
                mListViewAdapter,
                1,
                0
        );

        mListView.setAdapter(mMultiItemRowListAdapter);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));

        // onRefresh is empty, so a pull starts no load of its own; hideLoading, refreshListData or
        // showError clear the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    /**
     * Stops the spinner first so it ends even on an early return. typeChanged must be read before
     * mCurrentPosition is overwritten; without a header the type is still recorded but nothing is
     * shown. For example, type 0 with ten rows fills and shows the list, and a later type 0 call
     * with null keeps those ten rows.
     */
    @Override
    public void refreshListData(int dataType, List data) {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        boolean typeChanged = mCurrentPosition != dataType;
        mCurrentPosition =dataType;
        if(mListHeader==null){
            return;
        }
        // Type 0 gets one header label, and every other type gets the second.
        if (dataType == 0) {
            ((TextView)mListHeader.findViewById(R.id.txt_total)).setText("助攻数");
        }else{
            ((TextView)mListHeader.findViewById(R.id.txt_total)).setText("间接助攻数");
        }

        // Null or empty data keeps the previous rows of the same type and the visibility; rows of
        // another type are cleared, as the label above has already changed.
        if(data==null || data.isEmpty()){
            if(typeChanged && mListViewAdapter !=null){
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.notifyDataSetChanged();
            }
            return;
        }


        // Non-empty data replaces the rows rather than appending, so the list shows exactly what
        // was passed.
        if( mListViewAdapter !=null){
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(data);
            mListViewAdapter.notifyDataSetChanged();

            if(mListView!=null) {
                // Runs after notifyDataSetChanged so the adapter already holds the new rows; this
                // branch is the only place the list and header are made visible.
                ListViewUtils.setListViewHeightByFirstItem(mListView);
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showError(String msg) {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Shows the base class's error view with msg; its click listener is empty, so a tap starts
        // no retry.
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Only starts the spinner; msg is not shown.
     */
    @Override
    public void showLoading(String msg) {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }


}
