/*
 * Shows a list of trigger events under a fixed header row and passes row clicks on to a pager
 * adapter. init builds a per-row view holder factory and wraps the resulting list adapter in
 * MultiItemRowAdapter. onFinishInflate then finds the ListView in the inflated layout, adds the
 * header and attaches that wrapper. setDataList feeds rows into the inner adapter, and
 * setPageAdapter supplies the click target, which must be set before any row is clicked because
 * the click listener calls it directly.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.adapter.MatchOnlineTriggerPagerAdapter;
import com.quasator.football.bean.match.TriggerEvent;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;

import java.util.List;

@Deprecated
public class MatchOnlineTriggerEventView extends RelativeLayout {

    private ListView mTriggerList;
    private View mListHeader;

    /**
     * Holds the last list passed to setDataList; rows are drawn from the inner adapter's own list,
     * not from this field.
     */
    private List<TriggerEvent> mItemDataList = null;

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TriggerEvent> mListViewAdapter = null;
    private MatchOnlineTriggerPagerAdapter pageAdapter;

    public MatchOnlineTriggerEventView(Context context) {
        this(context, null);
    }

    public MatchOnlineTriggerEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchOnlineTriggerEventView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {

        mListViewAdapter = new ViewHolderListAdapter<TriggerEvent>(
                new ViewHolderFactory<TriggerEvent>() {

                    @Override
                    public ViewHolder<TriggerEvent> createViewHolder(
                            int viewType) {
                        // Each holder keeps the three TextViews found in createView, so showData
                        // can fill them without looking them up again.
                        return new ViewHolder<TriggerEvent>() {
                            TextView mTypeName;
                            TextView mTypeValue;
                            TextView mRank;

                            @Override
                            public View createView(
                                    LayoutInflater inflater, final int position) {
                                View view = inflater.inflate(
                                        R.layout.list_online_trigger_list_item, null);
                                mTypeName = (TextView) view
                                        .findViewById(R.id.txtTriggerType);

                                mTypeValue = (TextView) view
                                        .findViewById(R.id.txtNum);

                                mRank = (TextView) view
                                        .findViewById(R.id.txtRank);

                                return view;
                            }

                            @Override
                            public void showData(final int position, final TriggerEvent itemData) {
                                mTypeName.setText(itemData.getName());
                                // Concatenating an empty string converts the total and ranking
                                // values to String before they reach setText.
                                mTypeValue.setText(itemData.getTotal()+"");
                                mRank.setText(itemData.getRanking() + "");

                                // The listener is replaced on every bind, so a reused row reports
                                // its current position and item rather than those it was first
                                // created for.
                                mCurrentView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pageAdapter.notifyItemClicked(position,itemData);
                                    }
                                });
                            }
                        };
                    }
                });

        // The header is inflated without a parent and is only attached in onFinishInflate, because
        // the ListView exists only after the layout is inflated.
        mListHeader  = LayoutInflater.from(context).inflate(R.layout.list_online_trigger_list_header, null);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(context,
                mListViewAdapter, 1, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTriggerList = (ListView) findViewById(R.id.lv_triggerList);

        // The header is added before the adapter is set, which is the order older ListView
        // versions require.
        mTriggerList.addHeaderView(mListHeader);
        mTriggerList.setAdapter(mMultiItemRowListAdapter);
    }

    public void setDataList(List<TriggerEvent> dataList){
        this.mItemDataList = dataList;
        // Adds to whatever the inner adapter already holds, so a second call shows both lists one
        // after the other; notifyDataSetChanged then redraws the rows.
        mListViewAdapter.getDataList().addAll(mItemDataList);
        mListViewAdapter.notifyDataSetChanged();
    }

    public void setPageAdapter(MatchOnlineTriggerPagerAdapter adapter) {
        this.pageAdapter = adapter;
    }
}
