/*
 * Shows a titled ranking list for one trigger event. init builds a ViewHolderListAdapter whose
 * holders inflate and fill each rank row, and wraps it in a MultiItemRowAdapter. onFinishInflate
 * finds the list and title, adds the header and attaches the wrapped adapter. setDataList then
 * sets the title and replaces the adapter's rows, so it needs onFinishInflate to have run first,
 * because mTitle is null until then.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.match.TriggerEvent;
import com.quasator.football.bean.match.TriggerRank;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MatchLiveTriggerRankView extends LinearLayout {

    private View mListHeader;
    private TextView mTitle;
    private ListView mTriggerList;

    private List<TriggerRank> mItemDataList = null;
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<TriggerRank> mListViewAdapter = null;
    private Context mContext;

    public MatchLiveTriggerRankView(Context context) {
        this(context, null);
    }

    public MatchLiveTriggerRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so init runs exactly once for every
     * construction path.
     */
    public MatchLiveTriggerRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // Adapter, 在 createViewHolder 方法中创建 ViewHolder
        mListViewAdapter = new ViewHolderListAdapter<TriggerRank>(new ViewHolderFactory<TriggerRank>() {
            @Override
            public ViewHolder<TriggerRank> createViewHolder(int viewType) {
                // A new holder is made on each createViewHolder call; its fields keep the row's
                // child views found in createView so showData can fill them without looking them
                // up again.
                return new ViewHolder<TriggerRank>() {
                    TextView mRank;
                    AutofitTextView mName;
                    TextView mTotal;
                    ImageView mTeamIcon;

                    // 填充布局, 返回列表项视图
                    @Override
                    public View createView(LayoutInflater inflater, int viewType) {
                        // The row is inflated without a parent, so the layout attributes on the
                        // row layout's root element are not applied.
                        View itemView = inflater.inflate(R.layout.list_online_trigger_rank_item, null);
                        mRank = (TextView) itemView.findViewById(R.id.txt_rank);
                        mName = (AutofitTextView) itemView.findViewById(R.id.txt_name);
                        mTotal = (TextView) itemView.findViewById(R.id.txt_total);
                        mTeamIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                        return itemView;
                    }

                    // 更新 UI
                    @Override
                    public void showData(int position, final TriggerRank itemData) {
                        // 推迟到当前线程的消息队列中更新视图
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 更新
                                mRank.setText(itemData.getRanking());
                                // Concatenating with an empty string turns the values into text,
                                // and a null name shows as the word null.
                                mName.setText("" + itemData.getName());
                                mTotal.setText("" + itemData.getTotal());
                                // The logo is loaded with the outer view's context, not the
                                // holder's.
                                ImageLoader.loadLogo(MatchLiveTriggerRankView.this.mContext, itemData.getTeam_logo(), mTeamIcon);
                            }
                        });
                    }
                };
            }
        });

        // The header is inflated once here, without a parent, and is only attached to the list in
        // onFinishInflate.
        mListHeader = LayoutInflater.from(context).inflate(R.layout.list_online_trigger_rank_header, null);

        mMultiItemRowListAdapter = new MultiItemRowAdapter(context, mListViewAdapter, 1, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These views are children from the inflated XML, so they exist only once inflation has
        // finished.
        mTriggerList = (ListView) findViewById(R.id.lv_triggerList);
        mTitle = (TextView) findViewById(R.id.txt_title);

        // The header goes in before setAdapter because older platform versions of ListView reject
        // headers added after an adapter is set.
        mTriggerList.addHeaderView(mListHeader);

        mTriggerList.setAdapter(mMultiItemRowListAdapter);

    }

    public void setDataList(final TriggerEvent event) {
        // A null event is ignored, and the title and rows already shown stay as they are.
        if (event != null) {
            mTitle.setText(event.getName());
            mItemDataList = event.getRankList();
            // Clearing before addAll replaces the rows instead of appending to them, and
            // notifyDataSetChanged then redraws the list through the wrapping adapter.
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(event.getRankList());
            mListViewAdapter.notifyDataSetChanged();
        }
    }
}
