/*
 * Starts payment for one order through Alipay or WeChat and reports the outcome through EventBus
 * events and toasts. pay() sends payType "1" to Alipay and "2" to WeChat. Both paths post event
 * 1557 and stop if the response lacks payment data; otherwise they save the order id and pay type
 * through OrderService before calling the SDK. The Alipay result comes back from a worker thread
 * through the handler into payEnded. The WeChat path only sends the request, and payEnded is
 * public static with its own Context, so it can be called without an instance.
 */
package com.quasator.football.utils.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quasator.football.alipay.AuthResult;
import com.quasator.football.alipay.PayResult;
import com.quasator.football.data.OrderService;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.galrifen.corelibrary.response.user.RenewResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayHelper {

    /**
     * Server response that carries the order id, the Alipay order string and the WeChat request
     * fields; every payment path reads it.
     */
    RenewResponse renewResponse;
    private Context context;
    Logger2 log = Logger2.getLogger(PayHelper.class);
    //          支付宝支付
    private static final int REQUEST_ALI_PAY = 1;
    //          支付宝授权
    private static final int REQUEST_AUTH = 2;
    /**
     * "1" selects Alipay and "2" selects WeChat; the same value is stored with the saved order.
     */
    private String payType;

    public PayHelper(Context context, RenewResponse renewResponse, String payType) {
        this.context = context;
        this.renewResponse = renewResponse;
        this.payType = payType;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds PayHelper and throws
     * if that thread has none, so construct it on a Looper thread such as the main thread; the pay
     * result is then handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ALI_PAY: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    // The status decides the outcome: "9000" counts as paid, "6001" as cancelled,
                    // and any other value goes to the failure branch that clears the saved order.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    payEnded(context, TextUtils.equals(resultStatus, "9000"), TextUtils.equals(resultStatus, "6001"));
                    break;
                }
                // Authorization counts as successful only when the status is "9000" and the result
                // code is "200"; either toast shows the auth code.
                case REQUEST_AUTH: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(context,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(context,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }


    };

    //          支付宝支付
    private void payWithAlipay() {
        log.debug("pay test === %s", "支付宝");

//        支付宝订单信息为空则支付失败
        if (renewResponse.getAli() == null || TextUtils.isEmpty(renewResponse.getAli())) {
            EventBus.getDefault().post(new EventCenter<>(1557));
            return;
        }

//          保存订单号和支付方式
        saveOrder2();

        // payV2 blocks until the Alipay screen finishes, so it runs on a new thread, and the
        // result map is sent back through the handler. The context must be an Activity, because
        // the cast throws ClassCastException otherwise.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(renewResponse.getAli(), true);
                log.info("msp= %s", result.toString());

                Message msg = new Message();
                msg.what = REQUEST_ALI_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    //          微信支付
    private void payWithWechat() {
        log.debug("pay test === %s", "微信");

//        微信生成订单失败
        if (!renewResponse.isWechatAvalible()) {
            EventBus.getDefault().post(new EventCenter<>(1557));
            return;
        }

        saveOrder2();


        // The app is registered with WeChat before sendReq, on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
// 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Each request field is copied from the server map by key, and a missing key leaves that
        // field null.
        Map<String, String> wechatInfo = renewResponse.getWechat();
        PayReq request = new PayReq();
        request.appId = wechatInfo.get("appid");
        request.partnerId = wechatInfo.get("partnerid");
        request.prepayId = wechatInfo.get("prepayid");
        request.nonceStr = wechatInfo.get("nonce_str");
        request.timeStamp = wechatInfo.get("timestamp");
        request.packageValue = wechatInfo.get("package_1");
        request.sign = wechatInfo.get("sign");
        request.extData = "app data"; // optional
        // sendReq only hands the request to WeChat; this class does not handle the reply, so
        // payEnded has to be called by whatever receives it.
        api.sendReq(request);

    }

    /**
     * Saves the order before the SDK is launched, so that a later result can refer to it; payEnded
     * clears it again on cancel or failure.
     */
    private void saveOrder2() {
//                    保存订单
        OrderService.getInstance().saveOrder(renewResponse.getOrder().getOrder_id(), payType);
    }

    //          支付
    public void pay() {
        // A null payType throws NullPointerException from the switch, and any value other than "1"
        // or "2" starts nothing.
        switch (payType) {
            case "1":
                payWithAlipay();
                break;
            case "2":
                payWithWechat();
                break;
        }
    }

    /**
     * How a payment ended, from either SDK's answer: success posts 1556; a cancel or any other
     * error clears the saved order and posts 1558 or 1557.
     */
    public static void payEnded(Context context, boolean paid, boolean cancelled) {
        // When both flags are true, paid wins; only the success branch keeps the saved order, and
        // its event also carries "1".
        if (paid) {
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();

            EventBus.getDefault().post(new EventCenter<>(1556, "1"));
        } else if (cancelled) {
            // 用户取消支付，清除保存的订单
            OrderService.getInstance().clearOrder();
            EventBus.getDefault().post(new EventCenter<>(1558));
            Toast.makeText(context, "支付已取消", Toast.LENGTH_SHORT).show();
        } else {
            OrderService.getInstance().clearOrder();
            EventBus.getDefault().post(new EventCenter<>(1557));

            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
