/*
 * Drives the VIP purchase flow for a host screen. showBuyVipDialog lists the fees; picking a
 * non-trial fee opens the pay dialog, and picking a pay type runs requestRenew, which asks the
 * server for a renew order and hands the reply to PayHelper. After payment, renewAfterPay takes
 * the pending order from OrderService and reports it to the server. requestVipTrial is a separate
 * path that shows the server's trial message. Popups anchor on the view given at construction, one
 * progress dialog field serves every request, and all requests share one tag.
 */
package com.quasator.football.utils.misc;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.data.OrderService;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.VipTrialResponse;
import com.quasator.football.ui.widget.XProgressDialog;
import com.quasator.football.ui.widget.dialog.PopBuyVipDialog;
import com.quasator.football.ui.widget.dialog.PopPayDialog;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.payment.PayHelper;
import com.quasator.football.view.TipDialog;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.order.OrderEntity;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.galrifen.corelibrary.params.user.ReNewAfterParams;
import com.galrifen.corelibrary.params.user.ReNewParams;
import com.galrifen.corelibrary.params.user.VipTrialParams;
import com.galrifen.corelibrary.response.user.RenewResponse;

import java.util.List;

public class VipPurchaseHelper {
    Logger2 logger = Logger2.getLogger(VipPurchaseHelper.class);

    /**
     * Tag attached to every api call below; cancelRequests cancels the request queue by this
     * value.
     */
    private String tag = VipPurchaseHelper.class.getName();

    private Context context;
    private View parentView;
    /**
     * At most one progress dialog is kept: showProgressDialog dismisses the previous one before
     * replacing it, and each request callback dismisses the current one.
     */
    private XProgressDialog progressDialog;
    /**
     * Kept so that a successful renewAfterPay can close the pay dialog once the server has
     * confirmed.
     */
    PopPayDialog payDialog;
    /**
     * Built on first use, then reused, with updateData refreshing its contents on each show.
     */
    PopBuyVipDialog buyVipDialog;
    /**
     * Held in a field because its own confirm listener has to dismiss it.
     */
    TipDialog trialDialog;
    UserApi api;

    public VipPurchaseHelper(Context context, @NonNull View view) {
        this.context = context;
        this.parentView = view;
        this.api = new UserApiImpl();
    }

    private void dismissPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    private Context getContext() {
        return context;
    }

    private String getString(@StringRes int resid) {
        return context.getString(resid);
    }

    private XProgressDialog createProgressDialog() {
        XProgressDialog dialog =
                new XProgressDialog(getContext(), "正在提交数据...", 1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Back dismisses the progressDialog field and consumes the key; showProgressDialog assigns
        // that field before showing, so the field holds this dialog.
        dialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                         KeyEvent keyEvent) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            progressDialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
        return dialog;
    }

    /**
     * Shows the default progress text and asks the server for a renew order for the fee's goods
     * id. On success it passes the response and the chosen payType to PayHelper to start payment;
     * on failure it toasts the server's error text.
     */
    private void requestRenew(final VipFee vipFee, final String payType) {
        showProgressDialog("");
        ReNewParams params = new ReNewParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setGoodsId(vipFee.getGoods_id());
        api.renew(tag, 266, params, new SuccessCallback<RenewResponse>() {
                    @Override
                    public void OnSuccess(int requestCode, RenewResponse renewResponse) {
                        dismissProgressDialog();
                        PayHelper payHelper = new PayHelper(getContext(), renewResponse, payType);
                        payHelper.pay();
                        logger.debug("renew order : %s", renewResponse.getOrder().getOrder_id());
                    }
                },
                new FailureCallback() {
                    @Override
                    public void OnFailed(int requestCode, int errCode, String errInfo) {
                        dismissProgressDialog();
                        showToast(errInfo);
                    }
                });
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void showTrialDialog(String msg, TrialListener listener) {
        trialDialog = new TipDialog(
                context,
                "",
                "",
                null,
                getString(R.string.btn_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is optional; the dialog closes either way, after the
                        // listener has run.
                        if (listener != null) {
                            listener.trialSuccess();
                        }
                        trialDialog.dismiss();
                    }
                });
        trialDialog.setContent(msg);
        trialDialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    public void showBuyVipDialog(PreItem mPreItem, @NonNull List<VipFee> feeList) {
        if (feeList == null) {
            return;
        }
        if (buyVipDialog == null) {
            buyVipDialog = new PopBuyVipDialog(getContext(), new PopBuyVipDialog.OnItemClickListener() {
                @Override
                public void onItemClik(VipFee vipFee) {
                    // Every item click closes the list, but only a non-trial fee goes on to the
                    // pay dialog, so picking a trial item just closes it.
                    buyVipDialog.dismiss();
                    if (!vipFee.isTry()) {
                        showPayDialog(vipFee);
                    }
                }
            });
        }
        // The listener captured at creation stays in place, so a reused dialog still opens the pay
        // dialog for whichever fee is picked from the newly passed list.
        buyVipDialog.updateData(mPreItem, feeList);
        buyVipDialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);

    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same as the two-argument form, with no callback.
     */
    public void renewAfterPay(final String renewResponse) {
        renewAfterPay(renewResponse, null);
    }

    /**
     * As renewAfterPay(String); afterAnswer, when given, runs once the server has answered the
     * renew, or at once when no valid order is held.
     */
    public void renewAfterPay(final String renewResponse, final Runnable afterAnswer) {
        OrderEntity orderEntity = OrderService.getInstance().getOrderEntity();
        if (orderEntity != null && orderEntity.isValid()) {
            // Order id and pay type are read into locals before clearOrder, and the request uses
            // only those copies.
            final String orderId = orderEntity.getOrderId();
            String type = orderEntity.getPayType();
            OrderService.getInstance().clearOrder();
            showProgressDialog("");
            ReNewAfterParams params = new ReNewAfterParams();
            params.setUserId(UserEntity.getInstance().getId());
            params.setOrderId(orderId);
            params.setType(type);
            // Both outcomes clear the stored order again and dismiss the progress dialog; only
            // success also closes the pay dialog, while failure toasts the server error.
            api.reNewAfter(tag, 266, params, new SuccessCallback() {
                        @Override
                        public void OnSuccess(int requestCode, Object o) {
                            logger.debug("renewAfter order : %s", orderId);
                            OrderService.getInstance().clearOrder();
                            dismissProgressDialog();
                            dismissPayDialog();
                            if (afterAnswer != null) {
                                afterAnswer.run();
                            }
                        }
                    },
                    new FailureCallback() {
                        @Override
                        public void OnFailed(int requestCode, int errCode, String errInfo) {
                            OrderService.getInstance().clearOrder();
                            dismissProgressDialog();
                            showToast(errInfo);
                            if (afterAnswer != null) {
                                afterAnswer.run();
                            }
                        }
                    });
        } else if (afterAnswer != null) {
            afterAnswer.run();
        }
    }


    public void cancelRequests() {
        // Only requests tagged with this helper's tag are cancelled; any open dialogs stay on
        // screen.
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(tag);
    }

    protected void showProgressDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = createProgressDialog();

        // A null or empty msg falls back to the default submitting text.
        if (TextUtils.isEmpty(msg)) {
            msg = "正在提交数据...";
        }

        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Creates a new pay dialog on every call and replaces payDialog. Choosing a pay type starts
     * requestRenew for this fee, and the second click listener does nothing.
     */
    public void showPayDialog(final VipFee vipFee) {
        payDialog =
                new PopPayDialog(
                        getContext(),
                        vipFee,
                        new PopPayDialog.IPayTypeListener() {
                            @Override
                            public void OnPayChoose(String type) {
                                requestRenew(vipFee, type);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
        payDialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * The trial dialog shows the server's info text. The listener fires only when the user
     * confirms that dialog, not when the request succeeds, and nothing calls it on failure.
     */
    public void requestVipTrial(VipFee vipFee, final TrialListener listener) {
        showProgressDialog(getString(R.string.loading));
        VipTrialParams params = new VipTrialParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setGoodsId(vipFee.getGoods_id());

        api.vipTrial(tag, 266, params, new SuccessCallback<VipTrialResponse>() {
            @Override
            public void OnSuccess(int requestCode, VipTrialResponse trialResponse) {
                dismissProgressDialog();
                showTrialDialog(trialResponse.getInfo(), listener);
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errCode, String errInfo) {
                dismissProgressDialog();
                showToast(errInfo);
            }
        });
    }

    /**
     * Callback for the trial dialog's confirm button; it runs before that dialog closes.
     */
    public interface TrialListener {
        void trialSuccess();
    }
}
