/*
 * Asks for an invitation code and lets the user skip through a link in the message text. RESULT_OK
 * is the only result it ever sets, whether the code is redeemed, the link is tapped or the user
 * presses back. The complete button turns on once the field holds LENGTH characters. OnClick sends
 * the code with the user id, saves the returned user and shows a confirmation dialog, and
 * confirming finishes the screen. A failed request keeps the screen open and shows the message in
 * textError.
 */
package com.quasator.football.ui.activity.invitation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.ExchangeInvitationCodeResponse;
import com.quasator.football.ui.base.BaseActivity;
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

public class InvitationActivity extends BaseActivity {

    /**
     * Minimum code length that enables the complete button. For example, 1 character leaves it
     * disabled and 2 enable it.
     */
    private static final int LENGTH = 2;
    @BindView(R.id.textMsg)
    TextView textMsg;
    @BindView(R.id.editCode)
    ClearEditText editCode;
    @BindView(R.id.textError)
    TextView textError;
    @BindView(R.id.buttonComplete)
    Button buttonComplete;
    TipDialog popValidDialog;
    /**
     * Created together with the activity, so it is ready before any click can arrive.
     */
    UserApi interactor = new UserApiImpl();

    /**
     * All exits defined in this class go through here, so the caller receives RESULT_OK.
     */
    private void setResultOKAndFinish() {
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Turns the phrase matched by the pattern in textMsg into a tappable link that ends the screen
     * the same way a confirmed exchange does.
     */
    private void setTextView() {
        // Clickable "skip" link in the message text
        Link link = new Link(Pattern.compile("点击跳过"))
                .setTextColor(getResources().getColor(R.color.c_2f87d5))
                .setTextSize( DensityUtils.spToPx(this,14.0F))
                .setBold(true)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String text) {
                        setResultOKAndFinish();

                    }
                })


                .setHighlightAlpha(.4f)
                .setUnderlined(false);
        LinkBuilder.on(textMsg)
                .addLink(link)
                .build();
    }

    @OnClick(R.id.buttonComplete)
    public void OnClick() {
        // A progress dialog covers the request, and both callbacks dismiss it.
        showDialog("");
        ExchangeShareCodeParams params = new ExchangeShareCodeParams();
        params.setUserId(UserEntity.getInstance().getId());
        params.setCode(editCode.getText().toString());
        interactor.exchangeShareCode(TAG_LOG, Constants.EVENT_REFRESH_DATA, params, new SuccessCallback<ExchangeInvitationCodeResponse>() {
            @Override
            public void OnSuccess(int code, ExchangeInvitationCodeResponse response) {
                dismissDialog();
                // The returned user replaces the stored UserEntity before the dialog appears.
                UserEntity.getInstance().save(mContext, response.getUser());
                showPopValidDialog(response.getInfo());
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String message) {
                dismissDialog();
                // On failure the screen stays open, and the message replaces any earlier error
                // text.
                textError.setText(message);
            }
        });
    }

    /**
     * Built once and reused with a new message each time. Its confirm button dismisses it and then
     * finishes with RESULT_OK.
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
                            setResultOKAndFinish();
                        }
                    } );
        }

        popValidDialog.setMessage(info);
        popValidDialog.showAtLocation( textError, Gravity.CENTER, 0, 0 );

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invitation;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar(R.id.toolbar, false);
        setTextView();
        // The result is set before any interaction, so the caller gets RESULT_OK even if the
        // activity ends by another route.
        setResult(RESULT_OK);
        // The button starts disabled and is turned on only by the length callback below.
        buttonComplete.setEnabled(false);
        editCode.setOnTextChangedListener(new ClearEditText.OnTextChanged() {
            @Override
            public void onTextChanged(int length) {
                if(LENGTH<=length){
                    buttonComplete.setEnabled(true);
                }else{
                    buttonComplete.setEnabled(false);
                }

            }

            // Clearing the field leaves the button state unchanged here.
            @Override
            public void onTextCleared() {

            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResultOKAndFinish();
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
