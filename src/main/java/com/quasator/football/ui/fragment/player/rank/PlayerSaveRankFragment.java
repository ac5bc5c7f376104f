/*
 * Shows a ranked list of player rows in a pull-to-refresh list with a column header, where an
 * integer flag passed to refreshListData picks the header labels and whether each row shows a rate
 * column. initViewsAndEvents builds the header and the row adapter and hides both until data
 * arrives. refreshListData then stores the flag, relabels the header, swaps in the new rows and
 * reveals the list. The stored flag mCurrentPosition is read again inside each row's showData, so
 * rows bound after a refresh follow the latest flag. The loading callbacks only drive the refresh
 * spinner, and showError also calls the base class's toggleShowError.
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
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class PlayerSaveRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener{

    @BindView(R.id.fragment_player_scorerank_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_player_scorerank_list_view)
    LoadMoreListView mListView;

    /**
     * Column header row, null until initViewsAndEvents inflates it; setHeadViewVisibility
     * dereferences it, so it may only be called after that.
     */
    private View mListHeader;
    /**
     * The list view is given this wrapper, built around mListViewAdapter, as its adapter.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    /**
     * Holds the row data; refreshListData replaces its contents, and row click handlers look rows
     * up in it by position.
     */
    private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;

    /**
     * Last flag given to refreshListData, starting at 0; it decides the header labels and how
     * showData fills the rate field of every row bound afterwards.
     */
    private int mCurrentPosition=0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_player_scorer_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        // Inflated without a parent and attached as a ListView header; it stays hidden until the
        // first non-empty list arrives.
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_4common, null);
        // The header is added before setAdapter below, since ListViews on older platform versions
        // reject headers added after an adapter is set.
        mListView.addHeaderView(mListHeader);
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);

        // Each row holder caches its child views once in createView and refills them in showData
        // each time the adapter binds that row to a position.
        mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(new ViewHolderFactory<PlayerRankCommonEntity>() {
            @Override
            public ViewHolder<PlayerRankCommonEntity> createViewHolder(int itemViewType) {
                return new ViewHolder<PlayerRankCommonEntity>() {
                    ImageView mTeamLogo;
                    TextView mPlayerName,mTeamName,mTotal,mSucessRate,mRank;

                    @Override
                    public View createView(LayoutInflater inflater, int itemViewType) {
                        View view = inflater.inflate(R.layout.list_item_player_rank_4common,null);
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeamLogo = (ImageView)view.findViewById(R.id.image_team_logo);
                        mPlayerName = (TextView)view.findViewById(R.id.txt_player_name);
                        mTeamName = (TextView)view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView)view.findViewById(R.id.txt_value);
                        mSucessRate = (TextView)view.findViewById(R.id.txt_sucess_rate);
                        // Text colours are fixed once per inflated row, not on every bind.
                        mRank.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mPlayerName.setTextColor(Color.BLACK);
                        mSucessRate.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(int position, PlayerRankCommonEntity itemData) {
                        // Backgrounds alternate by position: position 3 gives 3 % 2 == 1, so grey,
                        // while position 4 gives white.
                        if (position %2 == 1){
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        }else{
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }
                        // The team logo loads asynchronously, with the default team image shown
                        // until it arrives.
                        Glide.with(mContext)
                                .load(itemData.getTeamIcon())
                                .fitCenter()
                                .placeholder(R.drawable.ic_default_team)
                                .into(mTeamLogo);
                        mPlayerName.setText(itemData.getPlayerNameZh());
                        mTeamName.setText(itemData.getTeamNameZh());
                        mTotal.setText(""+itemData.getTotal());
                        // The rate text is written only for flag 0. Flag 1 hides the field.
                        if(mCurrentPosition == 0) {
                            mSucessRate.setVisibility(View.VISIBLE);
                            mSucessRate.setText(itemData.getSucessRate() + "%");
                        } else if(mCurrentPosition == 1) {
                            mSucessRate.setVisibility(View.GONE);
                        }
                        mRank.setText( (itemData.getRank())+"");
                        mRank.setBackgroundColor(getResources().getColor(R.color.transparent));

                        // A new listener is set on every bind and replaces the one from the row's
                        // previous position; the bounds check skips the click if the data list has
                        // shrunk since this row was bound.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if( mListViewAdapter != null && position >= 0 && position < mListViewAdapter.getDataList().size()) {
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }
                            }
                        });
                    }
                };
            }
        });


        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
                mListViewAdapter, 1, 0);

        mListView.setAdapter(mMultiItemRowListAdapter);

        // Spinner colours come from four colour resources.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));

        // Pull gestures call onRefresh, whose body is empty, so no reload is started from this
        // class.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Empty body, so no events are handled here.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void showLoading(String title) {
        // unbind in the view binding sets mSwipeRefreshLayout to null, so each spinner call is
        // guarded.
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String errorMsg){
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Shows the base class error state with a click handler that does nothing, so tapping it
        // starts no retry.
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Do Nothing
            }
        });
    }

    /**
     * The flag picks the header labels and row format. A null or empty list leaves the current
     * rows of the same flag and the visibility as they are; rows of another flag are cleared.
     */
    @Override
    public void refreshListData(int flag, List list) {
        // The spinner stops first, whether or not the list has rows.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Compared before the assignment below: with flag 0 rows shown, refreshListData(1, empty)
        // gives true and clears them, while refreshListData(0, empty) gives false and keeps them.
        boolean flagChanged = mCurrentPosition != flag;
        mCurrentPosition = flag;
        // Flags other than 0 and 1 leave the header labels as an earlier call set them.
        if(mListHeader != null){
            if(flag == 0){
                ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("扑救次数");
                ((TextView) mListHeader.findViewById(R.id.txt_sucess_rate)).setText("扑救成功率");
                mListHeader.findViewById(R.id.txt_sucess_rate).setVisibility(View.VISIBLE);
            }else if(flag ==1){
                ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("零封次数");
                mListHeader.findViewById(R.id.txt_sucess_rate).setVisibility(View.GONE);
            }
        }

        // The raw List is copied into the adapter unchecked; its elements must be
        // PlayerRankCommonEntity or row binding fails.
        if(list != null && !list.isEmpty() && mListViewAdapter != null ) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(list);
            mListViewAdapter.notifyDataSetChanged();
            if(mListView!=null){
                // Sizing runs after notifyDataSetChanged so it works on the adapter holding the
                // new rows; the list and header are only ever revealed by this method, never
                // hidden again.
                ListViewUtils.setListViewHeightByFirstItem(mListView);
                mListView.setVisibility(View.VISIBLE);
                setHeadViewVisibility(View.VISIBLE);

            }
        }else if(flagChanged && mListViewAdapter != null){
            // another flag without rows: the previous flag's rows go
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Hiding sets GONE and also shifts the header up by its own height through negative top
     * padding; showing restores zero padding. Before the header is laid out its height is 0, so
     * the shift is then 0.
     */
    private  void setHeadViewVisibility( int visibility ){
        if(visibility == View.VISIBLE){
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        }else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    /**
     * The visibility hooks do nothing; in this class rows arrive only through refreshListData.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
