/*
 * Supplies a fixed, locally built attention list instead of a network result. getCommonListData
 * ignores url and desc, waits two seconds on a Handler, and then test builds six entries and
 * passes them to the listener's onSuccess with the caller's requestCode. The Handler is created
 * inside getCommonListData, so it binds to the calling thread's Looper, and the call must come
 * from a thread that has one, such as the main thread.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.quasator.football.bean.AttentionEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表（本地测试数据）
 *
 *
 */
public class AttentionListInteractorImpl implements CommonListInteractor {
	/**
	 * Receives the built list; it is set once in the constructor and is not null-checked before
	 * onSuccess is called.
	 */
	private BaseMultiLoadedListener<ResponseListEntity<AttentionEntity>> loadedListener = null;

	public AttentionListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<AttentionEntity>> loadedListener) {
		this.loadedListener = loadedListener;
	}

	@Override
	public void getCommonListData(final String requestTag, final int requestCode, String url, int desc) {
		// requestTag travels with the delayed call, but test does not use it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				test(requestTag, requestCode);
			}
		},2000);

	}

	private void test(String requestTag, int requestCode) {
		ResponseListEntity<AttentionEntity> response = new ResponseListEntity<>();
		List<AttentionEntity> listEntities = new ArrayList<AttentionEntity>();
		// i runs from 1 to 6, giving six entries.
		for (int i=1;i<7;i++) {
			AttentionEntity entity = new AttentionEntity();
			// Type alternates with i: odd i gives 2 and even i gives 1, so i=3 gives 1+3%2 = 2.
			entity.setType(1+i%2);
			entity.setName("Rosicky");
			entity.setName_zh("罗西基");
			// The icon comes from i%4: i=1 and i=5 take the first address, i=2 and i=6 the second,
			// and i=3 and i=4 the third.
			if(i%4==1){
				entity.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/60.png");
			}else if(i%4==2){
				entity.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/63.png");
			}else if(i%4==3){
				entity.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/92.png");
			}else if(i%4==0){
				entity.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/92.png");
			}else {
				entity.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/60.png");
			}
			listEntities.add(entity);
		}
		response.setList(listEntities);
		loadedListener.onSuccess(requestCode, response);
	}

}
