package com.quasator.football.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quasator.football.common.ApiKeys;
import com.quasator.football.data.OrderService;
import com.github.obsessive.library.eventbus.EventCenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果
 * The WeChat app starts this activity with the answer to PayHelper's PayReq. The answer is
 * handled as PayHelper's Alipay path does: success posts 1556, a cancel or any other error clears
 * the saved order and posts 1558 or 1557. Whether the order is paid is the server's to say.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ApiKeys.OPEN_APPID_WECHAT);
        // An intent that is not WeChat's answer is not handled; the activity just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventCenter<>(1556, "1"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // 用户取消支付，清除保存的订单
                OrderService.getInstance().clearOrder();
                EventBus.getDefault().post(new EventCenter<>(1558));
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                OrderService.getInstance().clearOrder();
                EventBus.getDefault().post(new EventCenter<>(1557));
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
