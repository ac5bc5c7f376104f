/*
 * Loads a points ranking table into a QtListView of PointRankEntity. loadListData opens the
 * loading indicator unless isInthread is true and asks a PointRankListInteractorImpl, which has
 * this presenter as its listener, for the data. onSuccess then replaces or extends the table,
 * depending on the request code. A tapped row is passed back to the view for navigation.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PointRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.PointRankListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter;
import com.quasator.football.view.QtListView;

/**
 * 积分排名
 */
public class PointRankListPresenterImpl implements ListPresenter<PointRankEntity>,BaseMultiLoadedListener<ResponseListEntity<PointRankEntity>> {
	private Context mContext =null;
	private QtListView<PointRankEntity> mPointRankListView =null;
	private CommonListInteractor mCommonListInteractor = null;
	public PointRankListPresenterImpl(Context context,QtListView<PointRankEntity>  view){
		this.mContext = context;
		this.mPointRankListView = view;
		// The interactor reports only to this presenter, which in turn only updates the view
		// stored above.
		this.mCommonListInteractor = new PointRankListInteractorImpl(this);
	}

	@Override
	public void onSuccess(int requestCode, ResponseListEntity<PointRankEntity> dataListEntity) {
		mPointRankListView.hideLoading();
		// Code 266 replaces the table and 276 appends more rows; other codes only hide loading.
		if(requestCode ==Constants.EVENT_REFRESH_DATA){
			mPointRankListView.refreshListData(dataListEntity);
		}else if(requestCode == Constants.EVENT_LOAD_MORE_DATA){
			mPointRankListView.addMoreListData(dataListEntity);
		}
	}

	@Override
	public void onError(String error) {
		mPointRankListView.hideLoading();
		mPointRankListView.showError(error);
	}

	@Override
	public void onException(String error) {
		mPointRankListView.hideLoading();
		mPointRankListView.showError(error);
	}

	/**
	 * The keyWord parameter is not read: the interactor gets the tag and code with null and 0 in
	 * the other two slots, so the request does not vary with keyWord.
	 */
	@Override
	public void loadListData(String requestTag,int requestCode,String keyWord,boolean isInthread) {
		mPointRankListView.hideLoading();
		if(!isInthread){
			mPointRankListView.showLoading(mContext.getString(R.string.common_loading_message));
		}
		mCommonListInteractor.getCommonListData(requestTag,requestCode,null,0);
	}

	@Override
	public void onItemClickListener(int position,PointRankEntity pointRank) {
		// The position and the tapped entity are handed back unchanged; the view decides where to
		// go.
		mPointRankListView.navigateToNewsDetail(position,pointRank);
	}
}
