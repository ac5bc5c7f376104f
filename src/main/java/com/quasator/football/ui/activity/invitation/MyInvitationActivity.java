/*
 * Shows the user's match count, the invitation rule and a list of invitation records whose awards
 * are claimed one at a time. initViewsAndEvents takes the starting count from a serialized
 * QueryInviteInfoResponse in the Intent and finishes if it is missing. It then attaches the record
 * adapter, renders the count and requests the records 200 ms later. A tap on a row's award leads
 * to getAward, which claims that record, marks it received, takes the new count from the response
 * and shows a success dialog. matchCount, recordAdapter and the dialog are shared by these
 * callbacks.
 */
package com.quasator.football.ui.activity.invitation;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.invitation.InvitationRecordAdapter;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.responsebean.user.QueryInviteInfoResponse;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.ui.widget.noscroll.NoScrollListView;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.TipDialog;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.entity.invitation.InvitationRecord;
import com.galrifen.corelibrary.params.user.invitation.QueryInviteRecordParams;
import com.galrifen.corelibrary.params.user.invitation.ReceiveInviteRecordParams;
import com.galrifen.corelibrary.response.user.QueryInviteRecordResponse;
import com.galrifen.corelibrary.response.user.ReceiveInviteRecordResponse;

import java.util.regex.Pattern;

public class MyInvitationActivity extends BaseSwipeBackActivity {


    /**
     * Intent extra key for the serialized QueryInviteInfoResponse read at start-up.
     */
    public static final String EXTRA_PARAMS = "params";
    @BindView(R.id.textResult)
    TextView textResult;
    @BindView(R.id.textRule)
    TextView textRule;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.linearContent)
    LinearLayout linearContent;
    TipDialog popValidDialog;
    UserApi interactor;
    QueryInviteInfoResponse response;
    /**
     * Count rendered by setTextViewResult. It is replaced after each claimed award, and a value
     * StringUtils.isEmpty accepts becomes "0".
     */
    private String matchCount = "0";
    InvitationRecordAdapter recordAdapter;
    /**
     * Inflated on the first call to showEmpty and reused afterwards.
     */
    private View emptyView;

    /**
     * Claims the award of one record for the current user. On success the count text is
     * re-rendered from the response before the dialog shows. On failure only a toast appears and
     * the record is left unchanged.
     */
    private void getAward(InvitationRecord record) {
        showDialog("");
        ReceiveInviteRecordParams inviteRecordParams = new ReceiveInviteRecordParams();
        inviteRecordParams.setUserId(UserEntity.getInstance().getId());
        inviteRecordParams.setId(record.getId());
        interactor.receiveInviteRecord(TAG_LOG, Constants.EVENT_REFRESH_DATA, inviteRecordParams, new SuccessCallback<ReceiveInviteRecordResponse>() {
            @Override
            public void OnSuccess(int code, ReceiveInviteRecordResponse response) {
                dismissDialog();
                // The record instance passed in is changed in place, and the adapter is then told
                // to redraw.
                record.setReceive("1");
                recordAdapter.notifyDataSetChanged();
                matchCount=response.getMatch_count();
                setTextViewResult();
                showPopValidDialog(response.getInfo());
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String message) {
                dismissDialog();
                showToast(message);

            }
        });
    }

    /**
     * Fetches the rule text and the record list for the current user.
     */
    private void requestData() {
        showDialog("");
        QueryInviteRecordParams queryInviteRecordParams=new QueryInviteRecordParams();
        queryInviteRecordParams.setUserId(UserEntity.getInstance().getId());
        interactor.queryInviteRecord(TAG_LOG, Constants.EVENT_REFRESH_DATA, queryInviteRecordParams, new SuccessCallback<QueryInviteRecordResponse>() {
            @Override
            public void OnSuccess(int code, QueryInviteRecordResponse response) {
                dismissDialog();
                textRule.setText(response.getInvite_rule());
                // The fetched records replace what the adapter held. The content area is made
                // visible before showEmpty checks whether the list is empty.
                recordAdapter.setRecords(response.getRecord());

                linearContent.setVisibility(View.VISIBLE);
                showEmpty();
            }
        }, new FailureCallback() {
            @Override
            public void OnFailed(int requestCode, int errorCode, String message) {
                // On failure the whole content area is hidden and a toast gives the server
                // message.
                linearContent.setVisibility(View.GONE);
                dismissDialog();
                showToast(message);

            }
        });
    }

    /**
     * Falls back to "0" so that the format always receives a number, then styles each digit run.
     * For example, a count of 7 appears as a bold, highlighted "7".
     */
    private void setTextViewResult() {
        if(StringUtils.isEmpty(matchCount)){
            matchCount="0";
        }
        textResult.setText(getString(R.string.text_watched2, matchCount));
        // Highlight the numbers in the result text
        Link link = new Link(Pattern.compile("[0-9]\\d*"))
                .setTextColor(getResources().getColor(R.color.c_fc7727))
                .setTextSize( DensityUtils.spToPx(this, 14.0F))
                .setBold(true)
                .setHighlightAlpha(.4f)
                .setUnderlined(false);
        LinkBuilder.on(textResult)
                .addLink(link)
                .build();
    }

    /**
     * Switches to the empty-state view only when the adapter has no rows; with rows, nothing is
     * toggled here.
     */
    private void showEmpty(){
        if (emptyView == null) {

            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_invitation_record_empty,null);

        }
        if(recordAdapter.getCount()==0){
            toggleShowEmpty( true, emptyView , null);
        }

    }
    /**
     * Built once with the get_award_success title. Confirming only dismisses the dialog and the
     * screen stays open; each call updates the message.
     */
    private void showPopValidDialog(String info) {

        if (popValidDialog == null) {


            popValidDialog = new TipDialog( this,
                    getString(R.string.get_award_success),
                    "",
                    null,
                    getString( R.string.button_confirm ),
                    new View.OnClickListener( ) {
                        @Override
                        public void onClick(View view) {
                            popValidDialog.dismiss();
                        }
                    } );
        }

        popValidDialog.setMessage(info);
        // The list view serves only as the anchor for the centred popup.
        popValidDialog.showAtLocation( listView, Gravity.CENTER, 0, 0 );

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_invitation;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById( R.id.scrollView );
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar(R.id.toolbar, true);
        // Without the extra the screen closes right away, because the starting count comes from
        // it.
        response = (QueryInviteInfoResponse) getIntent().getSerializableExtra(EXTRA_PARAMS);
        interactor=new UserApiImpl();
        if(response==null) {
            finish();
            return;
        }
        matchCount = response.getMatch_count();
        // The adapter must exist before the delayed request, since requestData, showEmpty and
        // getAward all use it.
        recordAdapter=new InvitationRecordAdapter(this);
        listView.setAdapter(recordAdapter);
        setTextViewResult();
        // The record query is posted to run 200 ms later on this thread's looper instead of during
        // initialisation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        } ,200);
        // Set before the posted request can run, so the rows loaded later already route award taps
        // to getAward.
        recordAdapter.setOnAwardClickListener(new InvitationRecordAdapter.OnAwardClickListener() {
            @Override
            public void onClick(InvitationRecord record) {

                getAward(record);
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
