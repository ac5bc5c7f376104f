/*
 * Shows a ranking table for one trigger event: a title, a fixed header row and one row per
 * TriggerRank. init builds the row holders and wraps the list adapter in MultiItemRowAdapter.
 * onFinishInflate finds the list and the title in the inflated layout and attaches the header and
 * adapter. setDataList replaces the title and rows from a TriggerEvent, so it must be called after
 * inflation.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.match.TriggerEvent;
import com.quasator.football.bean.match.TriggerRank;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MatchOnlineTriggerRankView extends RelativeLayout {

	private Context mContext;

	private ListView mTriggerList;
	private TextView mTitle;
	private View mListHeader;

	private List<TriggerRank> mItemDataList = null;

	private MultiItemRowAdapter mMultiItemRowListAdapter = null;
	private ViewHolderListAdapter<TriggerRank> mListViewAdapter = null;

	public MatchOnlineTriggerRankView(Context context) {
		this(context, null);
	}

	public MatchOnlineTriggerRankView(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public MatchOnlineTriggerRankView(final Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(final Context context, AttributeSet attrs) {
		mContext = context;
		mListViewAdapter = new ViewHolderListAdapter<TriggerRank>(
				new ViewHolderFactory<TriggerRank>() {

					@Override
					public ViewHolder<TriggerRank> createViewHolder(
							int viewType) {
						return new ViewHolder<TriggerRank>() {
							ImageView mTeamIcon;
							TextView mRank;
							AutofitTextView mName;
							TextView mTotal;

							@Override
							public View createView(
									LayoutInflater inflater, final int position) {
								View view = inflater.inflate(
										R.layout.list_online_trigger_rank_item, null);
								mRank = (TextView) view
										.findViewById(R.id.txt_rank);

								mName = (AutofitTextView) view
										.findViewById(R.id.txt_name);

								mTotal = (TextView) view
										.findViewById(R.id.txt_total);

								mTeamIcon = (ImageView) view
										.findViewById(R.id.img_icon);

								return view;
							}

							@Override
							public void showData(final int position, final TriggerRank itemData) {
								// The fields are filled in a Runnable posted to a new Handler on
								// the calling thread's Looper, so they change after the current
								// bind returns rather than during showData.
								new Handler().post(new Runnable() {
									@Override
									public void run() {
										mRank.setText(itemData.getRanking());
										mName.setText(itemData.getName()+"");
										mTotal.setText(itemData.getTotal() + "");
										// The logo is loaded with the view's stored context into
										// this row's icon.
										ImageLoader.loadLogo(mContext, itemData.getTeam_logo(), mTeamIcon);
									}
								});
							}
						};
					}
				});

		// Inflated without a parent; it is added to the list only in onFinishInflate, once the
		// ListView has been found.
		mListHeader  = LayoutInflater.from(mContext).inflate(R.layout.list_online_trigger_rank_header, null);
		mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
				mListViewAdapter, 1, 0);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mTriggerList = (ListView) findViewById(R.id.lv_triggerList);
		mTitle = (TextView) findViewById(R.id.txt_title);
		// The header goes in before the adapter, the order older ListView versions require.
		mTriggerList.addHeaderView(mListHeader);
		mTriggerList.setAdapter(mMultiItemRowListAdapter);
	}

	public void setDataList(TriggerEvent triggerEvent){
		// A null event is ignored and leaves the current title and rows unchanged.
		if(triggerEvent!=null){
			mTitle.setText(triggerEvent.getName());
			mItemDataList = triggerEvent.getRankList();
			// Clearing first makes each call replace the rows rather than append to them;
			// getRankList must not return null, because addAll throws on a null collection.
			mListViewAdapter.getDataList().clear();
			mListViewAdapter.getDataList().addAll(triggerEvent.getRankList());
			mListViewAdapter.notifyDataSetChanged();
		}
	}
}
