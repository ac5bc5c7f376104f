/*
 * Shows one order's detail screen: a header with recommendation counts, a colored accuracy rate,
 * the order number and a status-driven refund bar, above a paged list of recommendation items, and
 * lets the user request a refund. initViewsAndEvents reads the order id from the intent, builds
 * the two API objects and schedules onRefresh. refreshData and loadMore set isRefresh and page,
 * then call queryData, whose success callback fills the list and header and stores status. A
 * refund starts from the button (status "4") or event 0x0678. Success shows a tip dialog whose
 * confirm reloads the order, and that reload sets the activity result. Failure code 20015 opens
 * PhoneActivity, and its result retries the refund with the returned phone.
 */
package com.quasator.football.ui.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.recommend.RecommendAdapter;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.OrderApi;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.OrderApiImpl;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.base.BasePull2RefreshActivity;
import com.quasator.football.ui.activity.match.MatchCommentActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.widget.dialog.PopBindPhoneDialog;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;
import com.quasator.football.utils.misc.RateColorUtils;
import com.quasator.football.utils.orderstatus.OrderStatusHelper;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.params.order.QueryOrderDetailParams;
import com.galrifen.corelibrary.params.user.RefundParams;
import com.galrifen.corelibrary.response.order.OrderDetailResponse;
import com.galrifen.corelibrary.response.order.OrderRefundResponse;

public class VipRecordDetailActivity extends BasePull2RefreshActivity {
    @BindView(R.id.swipeRefreshLayout)
    XSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textAll)
    TextView textAll;
    @BindView(R.id.textHit)
    TextView textHit;
    @BindView(R.id.textAccuracy)
    TextView textAccuracy;
    @BindView(R.id.textPercentSign)
    TextView textPercentSign;
    @BindView(R.id.textTimeRange)
    TextView textTimeRange;
    @BindView(R.id.relaRefund)
    RelativeLayout relaRefund;
    @BindView(R.id.buttonOp)
    Button buttonOp;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Created lazily in getAdapter; initViewsAndEvents calls setListeners on this field directly,
     * so getAdapter must have run before that call.
     */
    RecommendAdapter recommendItemAdapter;
    /**
     * Page number kept as a string: set to "1" on refresh, incremented by pageAddOne on load-more,
     * then replaced by the page the server returns.
     */
    private String page;
    private String orderId;//订单id
    /**
     * Last order status from the server detail; it gates the refund click, picks refund-bar
     * visibility and button look, and is returned in the activity result.
     */
    private String status;



    UserApi netWorkInteractor;
    OrderApi orderInteractor;
    TipDialog dialog;
    PopBindPhoneDialog popBindPhoneDialog;
    public static final int REQUEST_CODE = 1000;//绑定手机号请求码
    /**
     * Mobile number sent with each refund request; starts as the stored user mobile and is
     * replaced by the number PhoneActivity returns.
     */
    private String phone = "";
    public static final String EXTRA_ORDER_ID = "order_id";//订单ID
    public static final String EXTRA_ORDER_STATUS = "status";//订单状态

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip_record_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected XSwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (recommendItemAdapter == null) {
            recommendItemAdapter = new RecommendAdapter(this);
        }
        return recommendItemAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected void refreshData() {
        // Tells the success callback in queryData to replace the list rather than append to it.
        isRefresh = true;
        this.page = "1";
        queryData();
    }

    @Override
    protected void loadMore() {
        // Set before queryData so the response is appended to the items already shown.
        isRefresh = false;
        pageAddOne();
        queryData();
    }

    @Override
    protected int getItemCount() {
        return getAdapter().getItemCount();
    }

    @Override
    protected boolean hasMoreItem() {
        return getItemCount() >= 0;
    }

    boolean isRefresh;

    @Override
    protected void initViewsAndEvents() {
        // Keeps the refund bar hidden until the first order detail arrives and OrderOptionVisible
        // decides on it.
        relaRefund.setVisibility(View.GONE);
        super.initViewsAndEvents();
        this.orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        orderInteractor = new OrderApiImpl();
        netWorkInteractor = new UserApiImpl();
        // The first load runs 200 ms later through onRefresh, by which point orderId and both API
        // objects have been set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 200);

        phone = UserEntity.getInstance().getMobile();
        // The first listener stores the game id in the shared CurrentMatchData singleton and opens
        // the web view screen. The second passes the game id, the shared game id list and the
        // FROM_RECOMMEND origin to the comment screen.
        recommendItemAdapter.setListeners(new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend bean) {
                MatchExEntity entity = new MatchExEntity();
                entity.setGameId(bean.getGame_id());
                CurrentMatchData.getInstance().setMatchExEntity(entity);
                readyGo(MatchWebViewActivity.class);
            }
        }, new ItemClickListener<ItemRecommend>() {
            @Override
            public void OnItemClick(ItemRecommend bean) {
                Bundle bundle = new Bundle();
                bundle.putString("gameid", bean.getGame_id() + "");
                bundle.putString("gameids", CurrentMatchData.getInstance().getGameIds());
                bundle.putInt("from", MatchCommentActivity.FROM_RECOMMEND);
                readyGo(MatchCommentActivity.class, bundle);
            }
        });

        buttonOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status "4" triggers a refund; with any other status the button only shows
                // the status text.
                if ("4".equals(status)) {
                    doRefund();
                }
            }
        });
    }

    /**
     * 退款
     */
    boolean isDoneRefund = false;

    /**
     * Shows a loading dialog and sends user id, order id and phone. On success it shows the
     * server's message in a tip dialog, and confirming that dialog reloads the order. On any
     * failure it dismisses the dialog and toasts the description. Code 20015 additionally opens
     * PhoneActivity with REQUEST_CODE.
     */
    private void doRefund() {

        showDialog(getString(R.string.loading));
        RefundParams params = new RefundParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setOrderId(orderId);
        params.setMobile(phone);
        netWorkInteractor.refund(TAG_LOG, 0X010A, params, new SuccessCallback<OrderRefundResponse>() {
            @Override
            public void OnSuccess(int tag, OrderRefundResponse response) {
                isDoneRefund = true;
                dismissDialog();
                showTipDialog(response.getInfo());
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int tag, int code, String desc) {
                if (20015 == code) {
                    readyGoForResult(PhoneActivity.class, REQUEST_CODE);
                }
                dismissDialog();
                showToast(desc);
            }
        });
    }

    /**
     * For example, page "3" becomes "4". If page is null or not a number, parsing throws, temp
     * stays 1, and page becomes "1".
     */
    private void pageAddOne() {
        int temp = 1;
        try {
            temp = 1 + Integer.parseInt(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.page = temp + "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a REQUEST_CODE result with RESULT_OK retries the refund, using the "phone" extra as
        // the new mobile; other results are ignored.
        if (requestCode == REQUEST_CODE) {
            if (RESULT_OK == resultCode) {
                phone = data.getStringExtra("phone");
                doRefund();
            }
        }
    }

    /**
     * Requests the current page of the order detail. The callbacks stop the refresh spinner
     * whether the request succeeds or fails.
     */
    private void queryData() {
        QueryOrderDetailParams params = new QueryOrderDetailParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setOrderId(orderId);
        params.setPage(page);
        orderInteractor.queryOrderDetail(TAG_LOG, 0X010A, params, new SuccessCallback<OrderDetailResponse>() {
            @Override
            public void OnSuccess(int tag, OrderDetailResponse response) {
                setRefreshing(false);
                // Taking the server's page makes the next pageAddOne count from what was actually
                // returned.
                page = response.getPage();
                if (isRefresh) {
                    ((RecommendAdapter) getAdapter()).replaceItems(response.getRecommend());
                } else {
                    ((RecommendAdapter) getAdapter()).addItems(response.getRecommend());
                }
                // The list is updated even without a detail; the header, status and bar change
                // only when a detail is present.
                if (response.getDetail() != null) {
                    status = response.getDetail().getStatus();
                    textAll.setText(response.getDetail().getRecom_count());
                    textHit.setText(response.getDetail().getRecom_hit_count());
                    // One color resource chosen from the rate string is used for both the rate
                    // text and the percent sign, so they always match.
                    int p_color = RateColorUtils.getRateColor(response.getDetail().getRate_show());
                    textAccuracy.setText(response.getDetail().getRate_show());
                    textAccuracy.setTextColor(getResources().getColor(p_color));
                    textPercentSign.setTextColor(getResources().getColor(p_color));
                    toolbar_title.setText(response.getDetail().getSub_title());
                    textTimeRange.setText(getString(R.string.tips_order_number) + response.getDetail().getOrder_id());
                    updateBar(response.getDetail());
                    // The result is set only after the post-refund reload, so it carries the
                    // updated status rather than the old one.
                    if (isDoneRefund) {
                        setFinishResult();
                    }
                }
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int tag, int code, String desc) {
                setRefreshing(false);
                showToast(desc);
            }
        });
    }

    /**
     * Sets the result without finishing; the caller receives the order id and status when this
     * screen closes.
     */
    private void setFinishResult() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_STATUS, status);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event code 0x0678 starts the same refund flow as the button, without the status check.
        if (eventCenter.getEventCode() == 0x0678) {
            doRefund();
        }
    }

    private void showBindPhoneDialg() {
        popBindPhoneDialog = new PopBindPhoneDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        popBindPhoneDialog.showAtLocation(swipeRefreshLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * The dialog has a confirm button only. Confirming dismisses it and calls refreshData, which
     * reloads page 1 and the header.
     */
    private void showTipDialog(String msg) {
        dialog = new TipDialog(mContext, "", "", null, getString(R.string.btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                refreshData();
            }
        });
        dialog.setContent(msg);
        dialog.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
    }


    /**
     * Applies visibility by status, then the button's text, color and background, each looked up
     * from OrderStatusHelper by the same status.
     */
    private void updateBar(OrderDetailResponse.OrderDetailHead detail) {
        if (detail == null) {//详情为空则隐藏退款栏
            relaRefund.setVisibility(View.GONE);
            return;
        }
        OrderOptionVisible(status);
        buttonOp.setText(OrderStatusHelper.getRefundStatusText(this, status));
        buttonOp.setTextColor(OrderStatusHelper.getStatusColor(this, status));
        buttonOp.setBackgroundResource(OrderStatusHelper.getStatusBackground(status));
    }

    /**
     * Statuses "4", "2", "8" and "5" show the refund bar; any other value hides it.
     */
    public void OrderOptionVisible(String status) {
        switch (status) {
            case "4":
                relaRefund.setVisibility(View.VISIBLE);
                break;
            case "2":
                relaRefund.setVisibility(View.VISIBLE);
                break;
            case "8":
                relaRefund.setVisibility(View.VISIBLE);
                break;
            case "5":
                relaRefund.setVisibility(View.VISIBLE);
                break;
            default:
                relaRefund.setVisibility(View.GONE);
                break;
        }
    }
}
