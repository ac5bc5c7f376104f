/*
 * Shows today's recommendation list in a pull-to-refresh RecyclerView and reloads it over HTTP
 * each time the fragment becomes visible, on a pull, on a tap on the counter label and on retry
 * taps from the empty views. A successful response updates the shared user record, keeps refund
 * and goods for the VIP purchase dialog, shows or hides the notice bar, refills the adapter, and
 * then lets RecommendStateView decide whether to cover the list with a state view. Event-bus codes
 * drive the VIP purchase, payment follow-up, trial and new-item counter. The purchase helper,
 * state view, error view and tip dialog are created lazily and reused. isFirstIn is set by the
 * visibility callbacks and read once by the success callback, which switches to another page when
 * the first load is empty.
 */
package com.quasator.football.ui.fragment.recommend;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.adapter.recommend.RecommendAdapter;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.RecommendQueryApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.interactor.impl.RecommendHttpApi;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.responsebean.matchrecommend.ResponseCount;
import com.quasator.football.responsebean.recommend.RecommendTodayResponse;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.navi.RecommendContainerFragment;
import com.quasator.football.ui.widget.recommend.RecommendStateView;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.misc.VipPurchaseHelper;
import com.quasator.football.utils.pushprompt.PushPromptHelper;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.galrifen.corelibrary.params.recommend.QueryRecommendTodayParams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 今日推荐
 */
public class RecommendTodayFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.pull2Refresh)//继承SwipeRefreshLayout
    XSwipeRefreshLayout pull2Refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textNumber)
    TextView textNumber;
    @BindView(R.id.textNotice)
    TextView textNotice;
    @BindView(R.id.linearBar)
    LinearLayout linearBar;
    @BindView(R.id.container)
    LinearLayout container;

    RecommendQueryApi interactor;
    UserApi netWorkInteractor;
    RecommendAdapter recommendItemAdapter;
    RecommendStateView stateView;
    /**
     * Holds the refund item from the last successful response, with goods below; both stay null
     * until a load succeeds and are passed unchanged to showBuyVipDialog.
     */
    PreItem refund;
    TipDialog popValidDialog;
    VipPurchaseHelper commonBuyUtils;
    PushPromptHelper notificationUtil;
    List<VipFee> goods;

    /**
     * Receives the page switch when the first load comes back empty; it is set from outside
     * through the setter and may be null.
     */
    RecommendContainerFragment.RecommendPageChangeEvent recommendPageChangeEvent;
    /**
     * True only from onFirstUserVisible until the next successful response; onUserVisible and the
     * success callback both reset it to false.
     */
    boolean isFirstIn;
    private View emptyView;
    Logger2 logger = Logger2.getLogger(RecommendTodayFragment.class);

    public static RecommendTodayFragment newInstance() {
        Bundle args = new Bundle();
        RecommendTodayFragment fragment = new RecommendTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the counter before reloading; it stays hidden until the next count event (code 1156)
     * brings a non-zero number.
     */
    @OnClick(R.id.textNumber)//刷新按钮
    public void OnClick() {
        logger.log("==eventId==" + "RTRecommend_Refresh_Click");
        MobclickAgent.onEvent(mContext, "RTRecommend_Refresh_Click");
        setViewVisible(textNumber, View.GONE);
        refresh();
    }

    /**
     * Pull gestures and visibility callbacks both land here; the spinner is started explicitly
     * because a call from code does not start it by itself.
     */
    @Override
    public void onRefresh() {
        setRefresh(true);
        refresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_recommend_today;
    }

    @Override
    protected void initViewsAndEvents() {
        // Creates the APIs, the adapter with a vertical layout and two item listeners: one opens
        // match detail and the other opens comments.
        interactor = new RecommendHttpApi();
        netWorkInteractor = new UserApiImpl();
        pull2Refresh.setOnRefreshListener(this);
        recommendItemAdapter = new RecommendAdapter(getContext());
        recyclerView.setAdapter(recommendItemAdapter);//适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        notificationUtil = new PushPromptHelper(getContext(), container);
        recommendItemAdapter.setListeners(new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend object) {
                logger.log("==eventId==" + "RTRecommend_List_MatchDetail_Click");
                MobclickAgent.onEvent(mContext, "RTRecommend_List_MatchDetail_Click");
                MatchExEntity matchExEntity = new MatchExEntity();
                matchExEntity.setGameId(object.getGame_id());
                // The match is handed over through the CurrentMatchData singleton rather than
                // through extras, so it must be set before readyGo; only the game id is filled in.
                CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
                readyGo(MatchWebViewActivity.class);
            }

        }, new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend object) {
                logger.log("==eventId==" + "RTRecommend_Comment_Click");
                MobclickAgent.onEvent(mContext, "RTRecommend_Comment_Click");
                Bundle bundle = new Bundle();
                // The game id becomes a string by concatenation. gameids comes from the shared
                // CurrentMatchData, and from is fixed at 3.
                bundle.putString("gameid", "" + object.getGame_id());
                bundle.putString("gameids", CurrentMatchData.getInstance().getGameIds());
                bundle.putInt("from", 3);
                readyGo(MatchCommentActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.linearBar)
    public void linearBarClicked() {
        // Opens the same dialog as event 1566; refund and goods are still null if no load has
        // succeeded yet.
        getCommonBuyUtils().showBuyVipDialog(refund, goods);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Any event code not listed here is ignored.
        switch (eventCenter.getEventCode()) {
            case 1566://点击购买VIP按钮
                logger.log("==eventId==" + "RTRecommend_VIP_BUY");
                MobclickAgent.onEvent(mContext, "RTRecommend_VIP_BUY");
                getCommonBuyUtils().showBuyVipDialog(refund, goods);
                break;
            case 1556://支付成功
                // Payment results are acted on only while this page is visible to the user;
                // otherwise the event is dropped here.
                if (getUserVisibleHint()) {
                    String orderNo = (String) eventCenter.getData();
                    getCommonBuyUtils().renewAfterPay(orderNo);
                }
                break;
            case 1557:
                if (getUserVisibleHint())
                    showTipsDialog(getString(R.string.pay_failed));
                break;
            case 1567://试用
                // A trial is offered only for the first goods entry, and only when that entry is
                // flagged as a trial. A null or empty list shows an error toast instead. A
                // successful trial reloads the list.
                if (goods != null && !goods.isEmpty() && goods.get(0).isTry())
                    getCommonBuyUtils().requestVipTrial(goods.get(0), new VipPurchaseHelper.TrialListener() {
                        @Override
                        public void trialSuccess() {
                            refresh();
                        }
                    });
                else showToast("数据异常");
                break;
            case 1156://消息条数
                // The cast assumes the event carries a ResponseCount; null data is ignored.
                ResponseCount data = (ResponseCount) eventCenter.getData();
                if (data != null) {
                    logger.log("onEventComming " + data.getCount());
                    updateNumber(data.getCount());
                }
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // Gives the refresh layout to the base class as the target view for its loading handling.
        return pull2Refresh;
    }

    @Override
    protected void onFirstUserVisible() {
        logger.logFormat("%s", "RecommendTodayFragment onFirstUserVisible");
        // This must be set before onRefresh, so that the asynchronous success callback can switch
        // pages when today's list is empty.
        isFirstIn = true;
        onRefresh();
        showSelect();
        checkNotifi();
    }

    @Override
    protected void onUserVisible() {
        logger.logFormat("%s", "RecommendTodayFragment onUserVisible");
        // Later visits never switch the page, even if the list is empty.
        isFirstIn = false;
        onRefresh();
        showSelect();
        checkNotifi();
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * The push prompt is considered only for logged-in VIP users on API 19 or newer.
     */
    private void checkNotifi() {
        if (UserEntity.getInstance().isLogin() && UserEntity.getInstance().isVip())
            if (Build.VERSION.SDK_INT >= 19) {//4.4及以上系统
                notificationUtil.showPushTipsIfNeeded(false);
            }
    }

    private void refresh() {
        // restore clears any empty or state view left by an earlier load before the new request
        // starts.
        restore();
        QueryRecommendTodayParams params = new QueryRecommendTodayParams();
        // Writes status "5" into the shared UserCompetition singleton, then reads the competition
        // ids for "5" into the params; showSelect writes the same value.
        UserCompetition.getInstance().setStatus("5");
        params.setCompetitionIds(UserCompetition.getInstance().getMultiCompetitionId("5"));
        params.setUserId(UserEntity.getInstance().getId());
        interactor.queryRecommendToday(com.github.obsessive.library.base.BaseLazyFragment.TAG_LOG, 266, params, new SuccessCallback<RecommendTodayResponse>() {//Http请求接口回调
            @Override
            public void OnSuccess(int i, RecommendTodayResponse res) {
                // Stops the spinner for both pull-triggered and code-triggered reloads.
                setRefresh(false);//设置当前刷新动画的状态，传参true开启&false关闭
                if (res.getUser() != null)
                    UserEntity.getInstance().save(getContext(), res.getUser());

                refund = res.getRefund();
                goods = res.getGoods();

                // These views can be null if the response arrives after unbind has cleared them.
                if (linearBar != null && textNotice != null) {
                    if (!TextUtils.isEmpty(res.getNotice())) {
                        textNotice.setText(res.getNotice());
                        linearBar.setVisibility(View.VISIBLE);
                    } else linearBar.setVisibility(View.GONE);
                }
                //数据拉取回来后根据List更新recommendItemAdapter

                List<ItemRecommend> itemRecommends = res.getRecommend();
                // The adapter is cleared before the items are replaced, so a null recommend list
                // leaves it empty rather than showing stale items.
                recommendItemAdapter.clearItems();
                if (itemRecommends != null) {
                    // Only the first item's version is stored on the application as the latest
                    // recommendation timestamp.
                    if (!itemRecommends.isEmpty()) {
                        //保存最新的情报时间
                        BaseApplication.getInstance().setRecommendTimestamp(itemRecommends.get(0).getVersion());
                    }
                    recommendItemAdapter.replaceItems(res.getRecommend());
                }
                //首次进入且没有今日推荐内容时切换页面
                if (isFirstIn && (itemRecommends == null || itemRecommends.isEmpty())) {
                    // For example, on the first visit with a null or empty list, pageChange(1)
                    // fires if a listener is set. On later visits isFirstIn is false and no switch
                    // happens.
                    if (recommendPageChangeEvent != null) {
                        recommendPageChangeEvent.pageChange(1);
                    }
                }
                isFirstIn = false;

                // Runs last, so a state view may still cover the list that was just filled.
                checkState(res);
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int i, int i1, String s) {
                // On failure the error view appears only when the adapter is empty, so items from
                // an earlier load stay visible; the server message is toasted either way.
                setRefresh(false);
                showNetWorkErrorEmpty();

                showToast(s);
            }
        });
    }

    public void setRecommendPageChangeEvent(RecommendContainerFragment.RecommendPageChangeEvent recommendPageChangeEvent) {
        this.recommendPageChangeEvent = recommendPageChangeEvent;
    }

    /**
     * When initState returns true for this response, the reused state view is shown as the empty
     * view with a tap to reload, and the adapter is cleared so no items remain behind it.
     */
    private void checkState(RecommendTodayResponse res) {
        if (stateView == null)
            stateView = new RecommendStateView(getContext());
        if (stateView.initState(res)) {
            toggleShowEmpty(true, stateView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
            recommendItemAdapter.clearItems();//清空这个集合的全部元素
        }
    }

    private void resumeState() {
        restore();
    }

    private void showNetWorkErrorEmpty() {
        // Inflated once with a null parent and then reused; tapping it clears the empty view and
        // reloads with the spinner showing.
        if (emptyView == null) {

            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_empty, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }
        if (recommendItemAdapter.getItemCount() == 0)
            toggleShowEmpty(true, emptyView, null);
    }

    private void setRefresh(boolean b) {
        // The view is null after unbind, so late callbacks skip the spinner change.
        if (pull2Refresh != null)
            pull2Refresh.setRefreshing(b);
    }

    private void showSelect() {
        // Runs on every visible transition, right after the reload has started, and keeps the
        // shared status at the same "5" that refresh sets.
        UserCompetition.getInstance().setStatus("5");
        EventBus.getDefault().post(new EventCenter<>(668));
    }

    private void showTipsDialog(String msg) {
        // The message is set and the dialog is shown only inside this block, when the dialog is
        // first created.
        if (popValidDialog == null) {
            popValidDialog = new TipDialog(getContext(), "", "", null, getString(R.string.btn_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popValidDialog.dismiss();
                }
            });
            popValidDialog.setMessage(msg);
            popValidDialog.showAtLocation(container, Gravity.CENTER, 0, 0);
        }
    }

    private void updateNumber(String number) {
        // A null or unparseable number leaves count at 0, which hides the label. For example, "3"
        // shows the label with 3 formatted into the string, while "abc" hides it and formats 0.
        int count = 0;
        try {
            count = Integer.parseInt(number);
        } catch (Exception e) {
        }
        if (count == 0) {
            setViewVisible(textNumber, View.GONE);
        } else {
            setViewVisible(textNumber, View.VISIBLE);
        }
        textNumber.setText(String.format(mContext.getResources().getString(R.string.new_recommend_number), "" + count));
    }

    /**
     * Created on first use, so the same helper, anchored on textNumber, serves every purchase,
     * payment and trial event.
     */
    private VipPurchaseHelper getCommonBuyUtils() {
        if (commonBuyUtils == null) {
            commonBuyUtils = new VipPurchaseHelper(getContext(), textNumber);
        }
        return commonBuyUtils;
    }

    private void setViewVisible(View v, int visibility) {
        // Null-safe because bound views are cleared on unbind.
        if (v != null) v.setVisibility(visibility);
    }
}
