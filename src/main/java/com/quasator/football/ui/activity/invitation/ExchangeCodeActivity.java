/*
 * Lets the user redeem an invitation code and then shows their match count, switching between an
 * input panel and a result panel in one layout. initViewsAndEvents reads a serialized
 * QueryInviteInfoResponse from the launching Intent, finishes if it is absent, and opens the input
 * panel when showInviteDot() is true, otherwise the result panel. click() sends the typed code
 * with the current user id through UserApi. On success it saves the returned user, replaces
 * matchCount and shows a dialog whose button switches to the result panel. On failure the input
 * panel stays and the server message appears in textError.
 */
package com.quasator.football.ui.activity.invitation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.ClearEditText;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.ExchangeShareCodeParams;

import java.util.regex.Pattern;

public class ExchangeCodeActivity extends BaseSwipeBackActivity {


    /**
     * Minimum code length that enables the exchange button. With 2, typing "A" leaves the button
     * disabled and "AB" enables it.
     */
    public static final int LENGTH = 2;

    /**
     * Intent extra key under which the caller puts the serialized QueryInviteInfoResponse read in
     * initViewsAndEvents.
     */
    public static final String EXTRA_PARAMS = "params";
    @BindView(R.id.linearCode)
    LinearLayout linearCode;
    @BindView(R.id.linearResult)
    LinearLayout linearResult;
    @BindView(R.id.editCode)
    ClearEditText editCode;
    @BindView(R.id.textError)
    TextView textError;
    @BindView(R.id.buttonExchange)
    Button buttonExchange;
    @BindView(R.id.textResult)
    TextView textResult;
    /**
     * Assigned in initViewsAndEvents, so click() relies on that having run first.
     */
    UserApi interactor;
    /**
     * Created on the first call to showPopValidDialog and reused afterwards; later calls change
     * only its message.
     */
    TipDialog popValidDialog;
    /**
     * Count shown in the result text. It starts as "0", is set from the Intent response at
     * start-up and is replaced by each successful exchange.
     */
    private String matchCount = "0";


    QueryInviteInfoResponse response;
    @BindView(R.id.textRule)
    TextView  textRule;

    /**
     * Formats text_watched with matchCount into textResult and styles every digit run in the
     * result. A count of 15 gives one highlighted "15", because the pattern matches a digit
     * followed by any further digits.
     */
    private void setTextViewResult() {

        textResult.setText(getString(R.string.text_watched,matchCount));
        // Highlight the numbers in the result text
        Link link = new Link(Pattern.compile("[0-9]\\d*"))
                .setTextColor(getResources().getColor(R.color.c_fc7727))
                .setTextSize( DensityUtils.spToPx(this,14.0F))
                .setBold(true)
                .setHighlightAlpha(.4f)
                .setUnderlined(false);
        LinkBuilder.on(textResult)
                .addLink(link)
                .build();
    }

    /**
     * Shows the input panel and hides the result panel. The listener then enables the button from
     * the current length, and clearing the field through the widget disables it.
     */
    private void showInput() {
        linearCode.setVisibility(View.VISIBLE);
        linearResult.setVisibility(View.GONE);
        editCode.setOnTextChangedListener(new ClearEditText.OnTextChanged() {
            @Override
            public void onTextChanged(int length) {
                if(LENGTH<=length){
                    buttonExchange.setEnabled(true);
                }else{
                    buttonExchange.setEnabled(false);
                }

            }

            @Override
            public void onTextCleared() {
                buttonExchange.setEnabled(false);
            }
        });

    }
    /**
     * The confirm button dismisses the dialog and switches to the result panel, so the matchCount
     * set before this call is the value rendered.
     */
    private void showPopValidDialog(String info) {

        if (popValidDialog == null) {


            popValidDialog = new TipDialog( this,
                    "",
                    "",
                    null,
                    getString( R.string.button_confirm ),
                    new View.OnClickListener( ) {
                        @Override
                        public void onClick(View view) {
                            popValidDialog.dismiss();
                            showResult();
                        }
                    } );
        }

        // The message is set on every call so that a reused dialog shows the latest server text.
        // textError serves only as the anchor for the centred popup.
        popValidDialog.setMessage(info);
        popValidDialog.showAtLocation( textError, Gravity.CENTER, 0, 0 );

    }

    /**
     * Reveals the result panel and re-renders the count text from the current matchCount.
     */
    private void showResult() {
        linearResult.setVisibility(View.VISIBLE);
        linearCode.setVisibility(View.GONE);
        setTextViewResult();
    }

    @OnClick(R.id.buttonExchange)
    public void click() {
        // A progress dialog is shown before the request, and both callbacks dismiss it.
        showDialog("");
        ExchangeShareCodeParams params = new ExchangeShareCodeParams();
        params.setUserId(UserEntity.getInstance().getId());
        // The code is sent exactly as typed, without trimming.
        params.setCode(editCode.getText().toString());
        interactor.exchangeShareCode(TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<ExchangeInvitationCodeResponse>() {
            @Override
            public void OnSuccess(int code, ExchangeInvitationCodeResponse response) {
                dismissDialog();
                // The server's user object replaces the stored UserEntity before the count and the
                // dialog are updated.
                UserEntity.getInstance().save(mContext, response.getUser());
                matchCount = response.getMatch_count();
                showPopValidDialog(response.getInfo());
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String message) {
                dismissDialog();
                // Each failure overwrites the previous error text, and the input panel stays open
                // so the user can retry.
                textError.setText(message);
            }
        });
    }
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exchange_code;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // The interactor and toolbar are set up before the null check, so they exist even when the
        // activity finishes right away.
        response = (QueryInviteInfoResponse) getIntent().getSerializableExtra(EXTRA_PARAMS);
        interactor=new UserApiImpl();
        initToolBar(R.id.toolbar, true );
        if(response==null) {
            finish();
            return;
        }
        matchCount = response.getMatch_count();
        // A true value sends the user to the input panel; a false value goes straight to the
        // result with the count from the Intent.
        if(response.showInviteDot()){
            showInput();
        }else{
            showResult();
        }

        // The rule text is set whichever panel is shown.
        textRule.setText(response.getExchange_rule());

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
