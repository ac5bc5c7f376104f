/*
 * Starts an in-app payment for a renewal order through either the Alipay or the WeChat SDK, chosen
 * by a type string. pay() picks the channel, and each path first checks that the order carries
 * data for that channel, posting an EventBus event with code 1557 if not. It then saves the order
 * id and type through OrderService before handing off to the SDK. The Alipay path runs the
 * blocking payV2 call on a new thread and returns its result map to mHandler, which shows a toast,
 * posts an event and clears the saved order unless the status is 9000.
 */
package com.quasator.football.utils.pay;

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
import com.quasator.football.utils.Logger;
import com.github.obsessive.library.eventbus.EventCenter;
import com.galrifen.corelibrary.response.user.RenewResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtil {

    /**
     * Message.what codes that mHandler switches on to tell a payment result from an authorisation
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    public PayUtil(Context context, RenewResponse orderInfo, String type) {
        this.context = context;
        this.orderInfo = orderInfo;
        this.type = type;
    }

    private Context context;
    RenewResponse orderInfo;
    private String type;

    Logger logger = Logger.getLogger(PayUtil.class);


    /**
     * Type "1" selects Alipay and "2" WeChat; any other value does nothing, and a null type throws
     * NullPointerException from the string switch.
     */
    public void pay() {
        switch (type) {
            case "1":
                payByAli();
                break;
            case "2":
                payByWechat();
                break;
        }
    }

    private void payByAli() {
        logger.e("pay test === %s", "支付宝");
        // An absent or empty Alipay order string stops here before anything is saved, posting the
        // same 1557 event that the handler posts for a failed payment.
        if (orderInfo.getAli() == null || TextUtils.isEmpty(orderInfo.getAli())) {
            EventBus.getDefault().post(new EventCenter<>(1557));
            return;
        }
        // Saving before the SDK starts leaves a stored order that the handler later clears if the
        // payment is cancelled or fails.
        saveOrder();
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs an Activity, so the context passed to the constructor must be one
                // or this cast fails on the pay thread.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the
                // calling thread; true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo.getAli(), true);
                logger.i("msp= %s", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels in msg.obj so that toasts and events happen on the
                // handler's thread rather than the pay thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payByWechat() {
        logger.e("pay test === %s", "微信");
        if (!orderInfo.isWechatAvalible()) {
            EventBus.getDefault().post(new EventCenter<>(1557));
            return;
        }
        saveOrder();
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Each PayReq field is copied by key from the order's WeChat map, and a missing key leaves
        // that field null; packageValue comes from the "package_1" key.
        Map<String, String> appInfo = orderInfo.getWechat();
        PayReq request = new PayReq();
        request.appId = appInfo.get("appid");
        request.partnerId = appInfo.get("partnerid");
        request.prepayId = appInfo.get("prepayid");
        request.nonceStr = appInfo.get("nonce_str");
        request.timeStamp = appInfo.get("timestamp");
        request.packageValue = appInfo.get("package_1");
        request.sign = appInfo.get("sign");
        request.extData = "app data"; // optional
        // sendReq only launches WeChat, and this class handles no outcome for it, so the saved
        // order is not cleared on this path.
        api.sendReq(request);
    }

    private void saveOrder()
    {
        OrderService orderService = OrderService.getInstance();
        // Stores the order id together with the channel type; getOrder() must return non-null
        // here.
        orderService.saveOrder(orderInfo.getOrder().getOrder_id(),type);
    }

    /**
     * Built with the no-argument constructor, the handler binds to the looper of the thread that
     * constructs PayUtil, so that thread needs a looper and handleMessage runs on it.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success posts event 1556 with "1", the same value as the Alipay type
                        // code, and leaves the saved order in place.
                        EventBus.getDefault().post(new EventCenter<>(1556, "1"));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //删除保存的订单
                        OrderService orderService = OrderService.getInstance();
                        orderService.clearOrder();
                        // Cancel (status 6001) posts 1558 while every other non-success status
                        // posts 1557; both clear the saved order first.
                        EventBus.getDefault().post(new EventCenter<>(1558));
                        Toast.makeText(context, "支付已取消", Toast.LENGTH_SHORT).show();
                    } else {
                        //删除保存的订单
                        OrderService orderService = OrderService.getInstance();
                        orderService.clearOrder();
                        EventBus.getDefault().post(new EventCenter<>(1557));
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(context,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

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

        ;

    };

}
