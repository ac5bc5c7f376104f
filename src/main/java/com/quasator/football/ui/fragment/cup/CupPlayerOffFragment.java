/*
 * TextPresenter, held as a MessageCallback, looks up a single image URL for the competition's
 * season and passes it back through refreshListData. Glide then loads it into the PhotoView, and a
 * PhotoViewAttacher limits zoom to between 1x and 2x. initViewsAndEvents reads the competition id
 * from the arguments and resolves the league record that onRefresh later reads. onFirstUserVisible
 * checks the network, then onRefresh posts the request 200 ms later. The refresh layout's pull
 * gesture is disabled, but its spinner still shows while loading.
 */
package com.quasator.football.ui.fragment.cup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.MessageCallback;
import com.quasator.football.presenter.cup.TextPresenter;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ListDataView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Knockout bracket image for one competition, shown zoomable in a PhotoView. The competition id
 * arrives through the constructor and is kept in the arguments, which a fragment that the system
 * recreates through the empty constructor reads back.
 */
@SuppressLint("ValidFragment")
public class CupPlayerOffFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener,
        ListDataView<String> {

    @BindView(R.id.fragment_cup_integral_swipe_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    /**
     * Overwritten from the arguments in initViewsAndEvents, so only the value stored in the bundle
     * counts.
     */
    private int mCompetition_id;

    @BindView(R.id.image_playeroff)
    PhotoView mImageView;
    /**
     * Created in initViewsAndEvents; refreshListData sets its zoom limits after each image load
     * starts.
     */
    private PhotoViewAttacher mAttacher = null;
    private MessageCallback mCommonPresenter = null;

    /**
     * The zoom bounds applied after each load: pinch-zoom runs from the fitted size (1.0) up to
     * twice that (2.0).
     */
    private static final float MAX_SCALE = 2.0f;
    private static final float NORMAL_SCALE = 1.0f;

    public CupPlayerOffFragment() {
    }

    public CupPlayerOffFragment(int competition_id) {
        this.mCompetition_id = competition_id;
        Bundle bundle = new Bundle();
        // The key "competition_id" must match the one read back in initViewsAndEvents.
        bundle.putInt("competition_id", competition_id);
        setArguments(bundle);
    }

    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cup_playeroff;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The arguments must be present here; if the key is absent, Bundle.getInt returns 0, and
        // the league lookup runs with id 0.
        mCompetition_id = getArguments().getInt("competition_id");
        // The league record supplies the competition and season ids that onRefresh sends to the
        // presenter.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mCompetition_id);
        if (mCommonPresenter == null) {
            mCommonPresenter = new TextPresenter(mContext, this);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Disabling the layout blocks the pull gesture, so reloads come only from first visibility
        // and the retry buttons; setRefreshing still drives the spinner.
        mSwipeRefreshLayout.setEnabled(false);
        mAttacher = new PhotoViewAttacher(mImageView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        if (mCommonPresenter != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both ids are turned into strings by concatenating with "", since this
                    // presenter call takes text ids.
                    mCommonPresenter.onMessageResult(TAG_LOG,
                            Constants.EVENT_REFRESH_DATA,
                            mLeaguesBaseInfoEntity.getCompetition_id() + "",
                            mLeaguesBaseInfoEntity.getSeason_id() + "",
                            false);
                }
            }, 200);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // After the bindings are cleared this field is null, so a late error must not touch it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void showLoading(String msg) {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshListData(String url) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // An empty URL, as judged by StringUtils.isEmpty, goes to the error branch instead of
        // starting a Glide load.
        if (!StringUtils.isEmpty(url)) {
            // Both listener callbacks return false, so Glide still sets the loaded image or the
            // error result on the view as it normally would.
            Glide.with(mContext).load(url).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageView);
            mAttacher.setMinimumScale(NORMAL_SCALE);
            mAttacher.setMaximumScale(MAX_SCALE);
        } else {
            // The retry clears the error view with restore() and calls onRefresh directly, without
            // re-checking the network.
            toggleShowError(true, "暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }

    }


}
