package com.quasator.football.ui.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.vip.VipFeeAdapter;
import com.quasator.football.adapter.vip.VipServiceAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.OrderApi;
import com.quasator.football.interactor.VipGoodsApi;
import com.quasator.football.interactor.impl.OrderApiImpl;
import com.quasator.football.interactor.impl.VipGoodsRequest;
import com.quasator.football.responsebean.vip.VipGoodsResponse;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.utils.misc.VipPurchaseHelper;
import com.quasator.football.vip.VipRecordAdapter;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.vip.VipDesc;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.galrifen.corelibrary.params.goods.QueryGoods4VipParams;
import com.galrifen.corelibrary.params.order.QueryOrderParams;
import com.galrifen.corelibrary.response.order.OrderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP会员
 * Opened from the Me page for a logged-in user. Shows the VIP state of the server's user, the fees
 * on sale, the services VIP brings and the user's orders (queryOrder), whose rows open their
 * record. A fee's button goes through VipPurchaseHelper: a trial fee asks for the trial, any other
 * opens the pay dialog and then the renew order. The page reloads after a trial or a paid order,
 * so the state shown is always the server's.
 */
public class VipActivity extends BaseActivity {
    TextView textVipState;
    ListView listFee;
    ListView listService;
    RecyclerView recyclerRecord;

    private VipFeeAdapter feeAdapter;
    private VipServiceAdapter serviceAdapter;
    private VipPurchaseHelper purchaseHelper;
    private VipGoodsApi goodsApi;
    private VipRecordAdapter recordAdapter;
    private OrderApi orderApi;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle("");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("VIP会员");
        textVipState = (TextView) findViewById(R.id.textVipState);
        listFee = (ListView) findViewById(R.id.listFee);
        listService = (ListView) findViewById(R.id.listService);

        purchaseHelper = new VipPurchaseHelper(this, textVipState);
        goodsApi = new VipGoodsRequest();

        feeAdapter = new VipFeeAdapter(this);
        feeAdapter.setVipOnClickListener(new VipFeeAdapter.VipOnClickListener() {
            @Override
            public void onClick(VipFee vipFee) {
                buy(vipFee);
            }
        });
        listFee.setAdapter(feeAdapter);
        serviceAdapter = new VipServiceAdapter(this);
        listService.setAdapter(serviceAdapter);
        // a row opens VipRecordDetailActivity for a result (VipRecordViewHolder)
        recyclerRecord = (RecyclerView) findViewById(R.id.recyclerRecord);
        recyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new VipRecordAdapter(this);
        recyclerRecord.setAdapter(recordAdapter);
        orderApi = new OrderApiImpl();

        updateVipState();
        loadGoods();
        loadRecords();
    }

    /**
     * 获取购买记录
     */
    private void loadRecords() {
        orderApi.queryOrder(TAG_LOG, 267, new QueryOrderParams(), new SuccessCallback<OrderResponse>() {
            @Override
            public void OnSuccess(int code, OrderResponse response) {
                if (response.getOrders() != null) {
                    recordAdapter.replaceRecords(response.getOrders());
                }
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int flag, int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * A record's detail hands back its order with the new status after a refund.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            loadRecords();
        }
    }

    /**
     * A trial fee asks the server for the trial; any other fee opens the pay dialog. Both outcomes
     * are decided by the server, which the reload afterwards shows.
     */
    private void buy(VipFee vipFee) {
        if (vipFee.isTry()) {
            purchaseHelper.requestVipTrial(vipFee, new VipPurchaseHelper.TrialListener() {
                @Override
                public void trialSuccess() {
                    loadGoods();
                }
            });
        } else {
            purchaseHelper.showPayDialog(vipFee);
        }
    }

    /**
     * 获取VIP商品
     */
    private void loadGoods() {
        showDialog(getString(R.string.loading));
        goodsApi.queryVipGoods(TAG_LOG, 266, new QueryGoods4VipParams(), new SuccessCallback<VipGoodsResponse>() {
            @Override
            public void OnSuccess(int code, VipGoodsResponse response) {
                dismissDialog();
                // The stored user is replaced only when the reply carries one.
                if (response.getUser() != null) {
                    UserEntity.getInstance().save(mContext, response.getUser());
                }
                updateVipState();
                feeAdapter.clearAndAppend(availableFees(response.getGoods()));
                List<VipDesc> descs = response.getDescs();
                serviceAdapter.clearAndAppend(descs != null ? descs : new ArrayList<VipDesc>());
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int flag, int code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * The fees to show. As on the other buy entries, a trial is offered only to a user who has
     * not taken one yet.
     */
    private List<VipFee> availableFees(List<VipFee> goods) {
        List<VipFee> fees = new ArrayList<>();
        if (goods == null) {
            return fees;
        }
        boolean trialed = UserEntity.getInstance().isTrialed();
        for (VipFee fee : goods) {
            if (fee.isTry() && trialed) {
                continue;
            }
            fees.add(fee);
        }
        return fees;
    }

    private void updateVipState() {
        UserEntity user = UserEntity.getInstance();
        if (user.isVip()) {
            textVipState.setText(user.needBuy() ? "VIP服务即将到期，请及时续费" : "VIP服务中");
        } else {
            textVipState.setText("您还不是VIP会员");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        purchaseHelper.cancelRequests();
        super.onDestroy();
    }

    /**
     * 1556 is posted when a payment went through: the order is confirmed with the server and,
     * once the server has answered, the page and its records reloaded. 1557 is a failed payment.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case 1556:
                purchaseHelper.renewAfterPay((String) eventCenter.getData(), new Runnable() {
                    @Override
                    public void run() {
                        loadGoods();
                        loadRecords();
                    }
                });
                break;
            case 1557:
                showToast(getString(R.string.pay_failed));
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
