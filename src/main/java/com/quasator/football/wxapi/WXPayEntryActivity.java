package com.quasator.football.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quasator.football.common.ApiKeys;
import com.quasator.football.utils.payment.PayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果
 * The WeChat app starts this activity with the answer to PayHelper's PayReq, which ends as
 * PayHelper's Alipay answer does (PayHelper.payEnded). Whether the order is paid is the server's to say.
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
            PayHelper.payEnded(this, resp.errCode == BaseResp.ErrCode.ERR_OK,
                    resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL);
        }
        finish();
    }
}
