/*
 * Shows a ranked table of teams with rank, name, total and average columns, in a mode chosen by
 * the position passed to refreshListData. initViewsAndEvents must run first: it inflates a header
 * row, builds a row adapter whose rows reuse the header's layout, wraps it in a
 * MultiItemRowAdapter and wires the pull-to-refresh layout. refreshListData then stores the mode
 * in mCurrentPosition, relabels the header and swaps in the new rows. showData reads that mode on
 * every bind to pick which columns to fill, and the loading methods only start or stop the refresh
 * spinner.
 */
package com.quasator.football.ui.fragment.leagues;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.team.TeamRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * 传中榜
 */
public class LeaguesCrossRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {


    @BindView(R.id.fragment_leagues_integral_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_leagues_integral_list_view)
    ListView mListView;
    /**
     * Header row added to the list. refreshListData uses it without a null check, so it must not
     * be called before initViewsAndEvents.
     */
    private View mListHeader;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TeamRankCommonEntity> mListViewAdapter = null;


    /**
     * Mode from the last refreshListData call. Modes 0 and 1 show the total and average columns,
     * and 2 or higher shows only one value. It is read when a row binds, not captured, so each
     * rebind uses the latest mode.
     */
    private int mCurrentPosition = 0;


    /**
     * Hides the header both with GONE and with a negative top padding of its own height, and
     * resets the padding to 0 when showing it. Before the first layout getHeight() is 0, so the
     * first hide adds no padding.
     */
    private void setHeadViewVisibility(int visibiliy) {
        if (visibiliy == View.VISIBLE) {
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.setPadding(0, 0, 0, 0);
        } else {
            mListHeader.setVisibility(View.GONE);
            mListHeader.setPadding(0, -mListHeader.getHeight(), 0, 0);
        }
    }

    /**
     * @return error view load animation target view
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");

        /**
         * 排序榜
         */
        mListHeader = LayoutInflater.from(mContext).inflate(R.layout.list_header_leagues_crossrank, null);
        // The header is added before setAdapter, which older ListView versions require for header
        // views.
        mListView.addHeaderView(mListHeader);

        // The list and header start hidden and only become visible once refreshListData receives a
        // non-empty list.
        setHeadViewVisibility(View.GONE);
        mListView.setVisibility(View.GONE);


        mListViewAdapter = new ViewHolderListAdapter<TeamRankCommonEntity>(new ViewHolderFactory<TeamRankCommonEntity>() {
            @Override
            public ViewHolder<TeamRankCommonEntity> createViewHolder(int viewType) {
                return new ViewHolder<TeamRankCommonEntity>() {
                    TextView mRank;
                    TextView mTeanName;
                    TextView mTotal;
                    TextView mAverage;


                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        // Rows inflate the header's layout so their columns line up with the
                        // header. The transparent background and black text replace the header
                        // styling, and showData then paints the row stripe.
                        View view = inflater.inflate(R.layout.list_header_leagues_crossrank, null);
                        view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRank = (TextView) view.findViewById(R.id.txt_rank);
                        mTeanName = (TextView) view.findViewById(R.id.txt_team_name);
                        mTotal = (TextView) view.findViewById(R.id.txt_total);
                        mAverage = (TextView) view.findViewById(R.id.txt_average);
                        mRank.setTextColor(Color.BLACK);
                        mTeanName.setTextColor(Color.BLACK);
                        mTotal.setTextColor(Color.BLACK);
                        mAverage.setTextColor(Color.BLACK);

                        return view;
                    }

                    @Override
                    public void showData(int position, TeamRankCommonEntity itemData) {


                        // Zebra striping by position: 0 is white, 1 is grey, 2 is white again.
                        if (position % 2 == 1) {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
                        } else {
                            ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
                        }


                        mRank.setText("" + itemData.getRank());
                        mTeanName.setText(itemData.getTeamNameZh());

                        // In modes 0 and 1 the total and average go in their own columns. In mode
                        // 2 or higher the average column is hidden and the average goes into the
                        // total column, so 12.34 shows as "12.3m". The format needs getAvg to
                        // yield a float or double, and it uses the default locale's decimal
                        // separator.
                        if (mCurrentPosition < 2) {
                            mAverage.setVisibility(View.VISIBLE);
                            mTotal.setText("" + itemData.getTotal());
                            mAverage.setText("" + itemData.getAvg());
                        } else {
                            mAverage.setVisibility(View.GONE);
                            mTotal.setText(String.format("%.1fm", itemData.getAvg()));
                        }

                        // A new listener is set on each bind, so a click reports the position of
                        // the latest bind. The bounds check drops clicks whose position no longer
                        // fits the data list, for example after it has been cleared.
                        mCurrentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListViewAdapter != null && (position >= 0 && position < mListViewAdapter.getDataList().size())) {
                                    onItemClickListener(position, mListViewAdapter.getDataList().get(position));
                                }
                            }
                        });
                    }
                };
            }
        });

        // The ListView shows this wrapper, but refreshListData edits mListViewAdapter's list and
        // calls notifyDataSetChanged on it directly.
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mListView.setAdapter(mMultiItemRowListAdapter);


        // 设置颜色属性的时候一定要注意是引用了资源文件还是直接设置16进制的颜色，因为都是int值容易搞混
        // 设置下拉进度的主题颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1), getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3), getResources().getColor(R.color.gplus_color_4));

        // Spinner state is otherwise driven by showLoading, hideLoading, showError and
        // refreshListData.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        // The rank fragment for dribbles uses the same layout, so both bind the same two view IDs.
        return R.layout.fragment_leagues_integral_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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


    /**
     * The labels are updated before the data check, so they change even when the list is null or
     * empty. A null or empty list clears the previous rows. Position 0 leaves the layout's
     * default labels.
     */
    @Override
    public void refreshListData(int position, List dataList) {
        // The spinner stops first, so a refresh ends even when the returned list is empty.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // The mode must be set before notifyDataSetChanged below, so the rebound rows use it.
        mCurrentPosition = position;
        // The header's average column follows the same rule as the rows' in showData.
        mListHeader.findViewById(R.id.txt_average).setVisibility(mCurrentPosition < 2 ? View.VISIBLE : View.GONE);
        // Mode 1 sets labels for total and average successes. Mode 2 relabels only the total
        // column, and its average is already hidden above.
        if (mCurrentPosition == 1) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("成功总次数");
            ((TextView) mListHeader.findViewById(R.id.txt_average)).setText("场均成功传中");
        } else if (mCurrentPosition == 2) {
            ((TextView) mListHeader.findViewById(R.id.txt_total)).setText("传中深度");
        }


        // The adapter's own list is cleared and refilled, not replaced, because both the rows and
        // the click bounds check read getDataList().
        if (dataList != null && !dataList.isEmpty()) {


            if (mListViewAdapter != null) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(dataList);
                mListViewAdapter.notifyDataSetChanged();
                if (mListView != null) {
                    mListView.setVisibility(View.VISIBLE);
                    setHeadViewVisibility(View.VISIBLE);
                }

            }
        } else if (mListViewAdapter != null) {
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showError(String message) {
        // The spinner stops before the base class shows the error view over the loading target.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        toggleShowError(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void showLoading(String title) {

        // Loading shows only as the pull-to-refresh spinner. The title argument is not used.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);


    }

}
