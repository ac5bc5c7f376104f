/*
 * Shows the current user's invitation share code and sends it to share platforms or onward
 * screens. On every resume, a delayed request fetches invite info for the singleton user. On
 * success it keeps the response in a field, saves the returned user, fills the code text, toggles
 * two indicator dots and reveals the content area. The click handlers then read that stored
 * response: share clicks do nothing until it exists, while the copy button reads the code from its
 * text view.
 */
package com.quasator.football.ui.activity.invitation;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.ShareHelper;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.invitation.QueryInviteInfoParams;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 邀请好友
 */
public class ShareInvitationActivity extends BaseSwipeBackActivity {

    /**
     * Shown only when the latest response reports showInviteDot; imageDot below follows
     * showReceiveDot the same way.
     */
    @BindView(R.id.imageDot1)
    ImageView imageDot1;
    @BindView(R.id.imageDot)
    ImageView imageDot;
    @BindView(R.id.textDesc)
    TextView textDesc;
    @BindView(R.id.textShareCode)
    TextView textShareCode;
    @BindView(R.id.textCopy)
    TextView textCopy;
    @BindView(R.id.linearWeChat)
    LinearLayout linearWeChat;
    @BindView(R.id.linearQQ)
    LinearLayout linearQQ;
    @BindView(R.id.linearCircle)
    LinearLayout linearCircle;
    @BindView(R.id.linearContent)
    LinearLayout linearContent;

    /**
     * Created in initViewsAndEvents, which must run before doRequest uses it.
     */
    UserApi interactor;
    /**
     * Latest successful invite info: null until the first request succeeds, and replaced on each
     * later success.
     */
    QueryInviteInfoResponse response;


    /**
     * Requests invite info for the id held by the UserEntity singleton, tagged with TAG_LOG and
     * using Constants.EVENT_REFRESH_DATA as the request code. Both callbacks dismiss the dialog. A
     * failure only shows the error message and leaves the previous response and views untouched.
     */
    private void doRequest() {
        QueryInviteInfoParams params = new QueryInviteInfoParams();
        params.setUserId(UserEntity.getInstance().getId());
        interactor.queryInviteInfo(TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<QueryInviteInfoResponse>() {
            @Override
            public void OnSuccess(int requestCode, QueryInviteInfoResponse response) {
                dismissDialog();
                linearContent.setVisibility(View.VISIBLE);
                ShareInvitationActivity.this.response = response;
                // Persists the user returned with the invite info, so the singleton holds the same
                // share code that is shown below.
                UserEntity.getInstance().save(mContext, response.getUser());
                textShareCode.setText(response.getUser().getShare_code());
                imageDot1.setVisibility(response.showInviteDot() ? View.VISIBLE : View.GONE);
                imageDot.setVisibility(response.showReceiveDot() ? View.VISIBLE : View.GONE);
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String errorMessage) {
                dismissDialog();
                showToast(errorMessage);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dorgori_share_invitation;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // INVISIBLE rather than GONE keeps the layout's space while the content stays hidden until
        // the first successful response.
        linearContent.setVisibility(View.INVISIBLE);
        interactor = new UserApiImpl();
        initToolBar(R.id.toolbar, true);
        setTextView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires 300 ms after each resume, so the data is refetched whenever the user comes back
        // from the exchange or invitation screens; every resume queues a new request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, 300);
    }

    /**
     * Copy puts the displayed share code on the clipboard. The other two ids pass the stored
     * response as "params" to the next screen, and that response is null if no request has
     * succeeded yet.
     */
    @OnClick({R.id.textCopy, R.id.linearChange, R.id.linearShare})
    public void onViewClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.textCopy:
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(textShareCode.getText().toString());
                showToast("已复制");
                break;
            case R.id.linearChange:
                intent.putExtra("params", response);
                intent.setClass(mContext, ExchangeCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.linearShare:
                intent.putExtra("params", response);
                intent.setClass(mContext, MyInvitationActivity.class);
                startActivity(intent);
                break;
        }

    }

    @OnClick({R.id.linearWeChat, R.id.linearCircle, R.id.linearQQ, R.id.linearWeibo})
    public void shareClick(View view) {
        // Nothing is shared before the first successful response, because the URL, title and image
        // all come from it.
        if (null == response) {
            return;
        }
        String url = response.getShare_url();
        String content = response.getShare_content();
        // This initial value is overwritten in each listed case, and any other id returns before
        // sharing.
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
        switch (view.getId()) {
            case R.id.linearWeChat:
                media = SHARE_MEDIA.WEIXIN;
                url = response.getShare_url_wechat();
                content = response.getShare_content_wechat();
                break;
            // This case pairs the wechat-specific URL with the generic content, while linearWeChat
            // uses the wechat-specific URL and content together.
            case R.id.linearCircle:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                url = response.getShare_url_wechat();
                content = response.getShare_content();
                break;
            case R.id.linearQQ:
                media = SHARE_MEDIA.QQ;
                url = response.getShare_url();
                content = response.getShare_content();
                break;
            case R.id.linearWeibo:
                media = SHARE_MEDIA.SINA;
                url = response.getShare_url();
                content = response.getShare_content();
                break;
            default:
                return;
        }
        // Title and image come from the response whichever platform is chosen; only media, content
        // and url differ per case.
        ShareHelper.getInstance(this).share2(media, response.getShare_title(), content, response.getShare_image(), url);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Has no body, so its call from initViewsAndEvents changes nothing.
     */
    private void setTextView() {
    }

}
