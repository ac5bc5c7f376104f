/*
 * Runs the VIP purchase flow on top of popup dialogs anchored to baseView. buyVip lists the plans,
 * and picking a paid plan opens the pay dialog. Choosing a pay type sends a renew request and
 * passes its response to PayUtil. paySuccess later takes the stored order from OrderService,
 * clears it and reports it through renewAfter. trial asks the server for a trial and shows its
 * reply. Every request shares TAG_LOG so release can cancel them, and all of them share the single
 * progress dialog in mShowDialog.
 */
package com.quasator.football.utils.common;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.OrderService;
import com.quasator.football.interactor2.NetWorkInteractor;
import com.quasator.football.interactor2.impl.NetWorkInteractorImpl;
import com.quasator.football.responsebean.user.VipTrialResponse;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.ui.widget.dialog.PopBuyVipDialog;
import com.quasator.football.ui.widget.dialog.PopPayDialog;
import com.quasator.football.utils.Logger;
import com.quasator.football.utils.pay.PayUtil;
import com.quasator.football.view.PopValidDialog;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.order.OrderEntity;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;
import com.galrifen.corelibrary.params.user.ReNewAfterParams;
import com.galrifen.corelibrary.params.user.ReNewParams;
import com.galrifen.corelibrary.params.user.VipTrialParams;
import com.galrifen.corelibrary.response.user.RenewResponse;

import java.util.List;

public class CommonBuyUtils {

    /**
     * Created on the first buyVip call and reused after that; each call refreshes its data.
     */
    PopBuyVipDialog buyVipDialog;
    PopValidDialog dialog;
    Logger logger = Logger.getLogger(CommonBuyUtils.class);
    PopPayDialog payDialog;
    private String TAG_LOG = CommonBuyUtils.class.getName();
    private View baseView;
    /**
     * At most one progress dialog is tracked; showDialog dismisses the previous one before
     * replacing it.
     */
    private XProgressDialog mShowDialog;

    private Context mContext;
    NetWorkInteractor netWorkInteractor;

    public CommonBuyUtils(Context context, View baseView) {
        this.mContext = context;
        this.baseView = baseView;
        netWorkInteractor = new NetWorkInteractorImpl();
    }

    private Context getContext() {
        return mContext;
    }

    public void buyVip(PreItem preItem, List<VipFee> vipFeeList) {
        // With a null fee list nothing is shown.
        if (vipFeeList == null) return;
        // The listener reads the field, which has been assigned by the time any item can be
        // clicked.
        if (buyVipDialog == null){
            buyVipDialog = new PopBuyVipDialog(getContext(), new PopBuyVipDialog.OnItemClickListener() {
                @Override
                public void onItemClik(VipFee item) {
                    buyVipDialog.dismiss();
                    // Trial items only dismiss the plan dialog; only paid items go on to payment.
                    if (!item.isTry()) {
                        showPayDialog(item);
                    }
                }
            });
        }
        buyVipDialog.updateData(preItem,vipFeeList);
        buyVipDialog.showAtLocation(baseView, Gravity.CENTER,0,0);

    }

    private String getString(int resId){
        return mContext.getString(resId);
    }

    public interface OnTrialSuccessListener{
        void trialSuccess();
    }

    /**
     * Shows the loading dialog, then sends the current user id and the plan's goods id. On success
     * it shows the server's info text; on failure it shows the server's error message as a toast.
     */
    public void trial(VipFee vipFee,final OnTrialSuccessListener trialSuccessListener) {
        showDialog(getString(R.string.loading));
        VipTrialParams vipTrialParams = new VipTrialParams();
        vipTrialParams.setUserId(UserEntity.getInstance().getId());
        vipTrialParams.setGoodsId(vipFee.getGoods_id());

        // Tagged with TAG_LOG so that release() can cancel it.
        netWorkInteractor.trial(TAG_LOG, 266, vipTrialParams, new OnSuccessListener<VipTrialResponse>() {
            @Override
            public void OnSuccess(int operationId, VipTrialResponse vipTrialResponse) {
                dismissDialog();
                showTrialDialog(vipTrialResponse.getInfo(),trialSuccessListener);
            }
        }, new OnFailedListener() {
            @Override
            public void OnFailed(int operationId, int errorCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Builds a new dialog on each call and replaces the field. The confirm button calls the
     * listener, if there is one, before dismissing.
     */
    private void showTrialDialog(String tips,final OnTrialSuccessListener trialSuccessListener){
        dialog = new PopValidDialog(mContext, "", "", null, getString(R.string.btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(trialSuccessListener != null){
                    trialSuccessListener.trialSuccess();
                }
                dialog.dismiss();
            }
        });
        dialog.setTextTips(tips);
        dialog.showAtLocation(baseView,Gravity.CENTER,0,0);
    }

    /**
     * An empty message makes showDialog fall back to its default text. The renew response and the
     * chosen pay type are then passed to PayUtil, which starts the payment.
     */
    private void pay(VipFee vipFee,final String type){
        showDialog("");
        ReNewParams reNewParams = new ReNewParams();
        reNewParams.setUserId(UserEntity.getInstance().getId());
        reNewParams.setGoodsId(vipFee.getGoods_id());

        netWorkInteractor.renew(TAG_LOG, 266, reNewParams, new OnSuccessListener<RenewResponse>() {
            @Override
            public void OnSuccess(int operationId, RenewResponse renewResponse) {
                dismissDialog();
                PayUtil payUtil = new PayUtil(getContext(), renewResponse,type);
                payUtil.pay();

                // Logged after the payment has been handed to PayUtil.
                logger.e("renew order : %s", renewResponse.getOrder().getOrder_id());
            }
        }, new OnFailedListener() {
            @Override
            public void OnFailed(int operationId, int errorCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Builds a new pay dialog on each call; choosing a pay type calls pay with this plan.
     */
    public void showPayDialog(final VipFee vipFee) {

        payDialog = new PopPayDialog(getContext(), vipFee, new PopPayDialog.IPayTypeListener() {
            @Override
            public void OnPayChoose(String type) {
                pay(vipFee,type);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        payDialog.showAtLocation(baseView, Gravity.CENTER, 0, 0);
    }

    /**
     * Null-guarded because payDialog exists only after showPayDialog has run.
     */
    private void dismisspayDialog(){
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    /**
     * Builds a new progress dialog that can be cancelled by touching outside it or by pressing
     * back.
     */
    private XProgressDialog getXProgressDialog(){
        XProgressDialog mShowDialog = new XProgressDialog(getContext(), "正在提交数据...", 1);
        mShowDialog.setCancelable(true);
        mShowDialog.setCanceledOnTouchOutside(true);
        mShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
                    // This dismisses the field, not the local variable. It reaches the same dialog
                    // because showDialog stores the result in mShowDialog before showing it.
                    CommonBuyUtils.this.mShowDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        return mShowDialog;
    }

    /**
     * For example, showDialog("") dismisses any open progress dialog and then shows a new one with
     * the default message.
     */
    protected void showDialog(String text) {
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
        mShowDialog = getXProgressDialog();

        if (TextUtils.isEmpty(text)) {
            text = "正在提交数据...";
        }

        mShowDialog.setMessage(text);
        mShowDialog.show();
    }

    private void showToast(String text){
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    protected void dismissDialog() {
        if (mShowDialog != null) {
            mShowDialog.dismiss();
        }
    }

    /**
     * Does nothing unless OrderService holds a valid order. The order id and pay type are copied
     * into locals first, because the order is cleared right after and again in both callbacks.
     */
    public void paySuccess(String title){
        final OrderEntity orderEntity = OrderService.getInstance().getOrderEntity();

        if(orderEntity == null || !orderEntity.isValid()) return;

        final String orderId = orderEntity.getOrderId();
        final String type = orderEntity.getPayType();

        //清理订单
        OrderService.getInstance().clearOrder();
        // An empty text means the default message is shown.
        showDialog("");

        ReNewAfterParams reNewAfterParams = new ReNewAfterParams();
        reNewAfterParams.setUserId(UserEntity.getInstance().getId());
        reNewAfterParams.setOrderId(orderId);
        reNewAfterParams.setType(type);
        // On success both the progress dialog and the pay dialog are dismissed. On failure only
        // the progress dialog closes, and a toast shows the error.
        netWorkInteractor.renewAfter(TAG_LOG, 266, reNewAfterParams, new OnSuccessListener() {
            @Override
            public void OnSuccess(int operationId, Object o) {
                logger.e("renewAfter order : %s", orderId);
                //清理订单
                OrderService.getInstance().clearOrder();

                dismissDialog();
                dismisspayDialog();

            }
        }, new OnFailedListener() {
            @Override
            public void OnFailed(int operationId, int errorCode, String errorMsg) {
                //清理订单
                OrderService.getInstance().clearOrder();
                dismissDialog();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Cancels every request still queued under TAG_LOG on the application's shared request queue.
     */
    public void release() {
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }
}
