/*
 * Builds the profile tab: it shows the user's name, avatar and notice text, the counts of followed
 * matches, teams and players, and an activities line, and it routes taps to the matching screens.
 * Data arrives through onRefresh, which asks UserApi for the attention summary and keeps the reply
 * in responseUserAttention. It also saves any returned user into the UserEntity singleton, then
 * redraws through initUserView and updateView. A refresh runs the first time the tab becomes
 * visible and again on each later visit, while onResume only redraws the user header from the
 * singleton. The activities badge compares the current text with the copy kept in preferences to
 * decide whether to show a dot.
 */
package com.quasator.football.ui.fragment.navi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.api.ApiConstants;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseUserAttention;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.interactor.UserApi;
import com.quasator.football.interactor.impl.UserApiImpl;
import com.quasator.football.ui.activity.AboutActivity;
import com.quasator.football.ui.activity.MatchAttentionActivity;
import com.quasator.football.ui.activity.aty.AtyListActivity;
import com.quasator.football.ui.activity.invitation.ShareInvitationActivity;
import com.quasator.football.ui.activity.login.Login2Activity;
import com.quasator.football.ui.activity.player.PlayerAttetionListActivity;
import com.quasator.football.ui.activity.team.TeamAttentionListActivity;
import com.quasator.football.ui.activity.user.UserInfoActivity;
import com.quasator.football.ui.activity.vip.VipActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.NicknameUtils;
import com.quasator.football.utils.PrefUtil;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.user.UserAttentionParams;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

public class MeFragment extends BaseFragment implements FailureCallback {


    @BindView(R.id.imageProfile)
    CircleImageView imageProfile;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.txt_more)
    TextView txtMore;

    @BindView(R.id.imageNofi)
    ImageView imageNofi;

    @BindView(R.id.imageNofiInvitation)
    ImageView imageNofiInvitation;

    @BindView(R.id.textPlayer)
    TextView textPlayer;
    @BindView(R.id.textMatch)
    TextView textMatch;
    @BindView(R.id.textTeam)
    TextView textTeam;
    @BindView(R.id.textAty)
    TextView textAty;
    @BindView(R.id.textVip)
    TextView textVip;

    /**
     * Created in initViewsAndEvents; onRefresh calls it without a null check, so that setup must
     * run before any refresh.
     */
    UserApi netWorkInteractor;
    /**
     * Last successful reply, null until the first success; while it is null, updateView shows
     * empty texts.
     */
    ResponseUserAttention responseUserAttention;

    /**
     * Lets onUserVisible skip refreshing until onFirstUserVisible has done the first refresh.
     */
    private boolean isFirstVisible = true;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViewsAndEvents() {
        // The guard keeps the existing instance if the views are set up again.
        if (netWorkInteractor == null) {
            netWorkInteractor = new UserApiImpl();
        }

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();
        switch (code) {
            // Only logout is handled and other codes are ignored. The activity text is not
            // cleared, so updateView still shows it and runs the badge logic on it.
            case Constants.EVENT_USER_LOGOUT: {
                if (responseUserAttention != null) {
                    responseUserAttention.setMatch("");
                    responseUserAttention.setTeam("");
                    responseUserAttention.setPlayer("");
                }
                updateView();

            }
            break;
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts into the event bus so onEventComming receives the logout event.
        return true;
    }

    @Override
    protected void onUserInvisible() {

    }

    @OnClick(R.id.linearProfile)
    public void gotoProfile() {
        // A logged-in user goes to the edit screen; otherwise login opens with a request code so a
        // result comes back.
        if (UserEntity.getInstance().isLogin()) {
            logger.debug("goto edit Profile");
            readyGo(UserInfoActivity.class);
        } else {
            readyGoForResult(Login2Activity.class, ApiConstants.ActivityRequestCode.ACTIVITY_LOGIN);
        }
    }

    @OnClick(R.id.buttonAbout)
    public void goAbout() {
        readyGo(AboutActivity.class);
        logger.debug("goAbout");
    }

    @OnClick({R.id.textMatch, R.id.linearMatch})
    void gotoAttentionMatch() {
        logger.debug("==eventId==" + "Profile_Fav_Match_Click");
        // The same event id is logged and sent as an analytics event.
        MobclickAgent.onEvent(mContext, "Profile_Fav_Match_Click");
        gotoActivity(MatchAttentionActivity.class);
    }


    @OnClick({R.id.textTeam, R.id.linearTeam})
    void gotoAttentionTeam() {
        logger.debug("==eventId==" + "Profile_Fav_Team_Click");
        MobclickAgent.onEvent(mContext, "Profile_Fav_Team_Click");
        gotoActivity(TeamAttentionListActivity.class);
    }

    @OnClick({R.id.textPlayer, R.id.linearPlayer})
    void gotoAttentionPlayer() {
        logger.debug("==eventId==" + "Profile_Fav_Player_Click");
        MobclickAgent.onEvent(mContext , "Profile_Fav_Player_Click");
        gotoActivity(PlayerAttetionListActivity.class);
    }

    /**
     * 我的邀请
     */
    @OnClick(R.id.linearInvitation)
    public void gotoInvitation() {
        if (UserEntity.getInstance().isLogin()) {
            logger.debug("goto gotoInvitation");
            readyGo(ShareInvitationActivity.class);
        } else {
            readyGoForResult(Login2Activity.class, ApiConstants.ActivityRequestCode.ACTIVITY_LOGIN);
        }
    }

    /**
     * 我的活动列表
     */
    @OnClick(R.id.linearAty)
    void gotoAtyListActivity() {
        logger.debug("==eventId==" + "MyActivity_Click");
        MobclickAgent.onEvent(mContext ,"MyActivity_Click");
        // Marks the list as read before leaving. The next atyProccess with unchanged content then
        // keeps the dot hidden, and the dot is hidden right away here as well.
        PrefUtil.putBoolean(mContext, "pre_isRead", true);
        setViewVisible(imageNofi, View.GONE);
        readyGo(AtyListActivity.class);
    }

    @OnClick(R.id.linearVip)
    void gotoVip(){
        gotoActivity(VipActivity.class);

    }


    /**
     * Opens the target only when logged in. Otherwise it opens login with plain readyGo, with no
     * result request, unlike gotoProfile and gotoInvitation.
     */
    private void gotoActivity(Class targetActivity) {
        if (UserEntity.getInstance().isLogin()) {
            Intent intent = new Intent(getContext(), targetActivity);
            startActivity(intent);
        } else {
            readyGo(Login2Activity.class);
        }
    }


    /**
     * Reads four strings from the cached reply and turns null into "". It then writes them, runs
     * the badge logic and colours the counts. With no reply, all four fields are empty and the
     * invitation dot keeps whatever visibility it had.
     */
    private void updateView() {

        String match = "", team = "", player = "", atyContent = "";
        if (responseUserAttention != null) {
            match = responseUserAttention.getMatch();
            player = responseUserAttention.getPlayer();
            team = responseUserAttention.getTeam();
            atyContent = responseUserAttention.getActivity();

            match = checkEmpty(match);
            player = checkEmpty(player);
            team = checkEmpty(team);
            atyContent = checkEmpty(atyContent);

            imageNofiInvitation.setVisibility(responseUserAttention.showInvitationDot() ? View.VISIBLE : View.GONE);
        }

        textAty.setText(atyContent);
        textMatch.setText(match);
        textPlayer.setText(player);
        textTeam.setText(team);


        atyProccess(atyContent);

        // Runs after setText so the shared pattern is applied to the newly set counts.
        LinkBuilder.on(textPlayer).addLink(getLink()).build();
        LinkBuilder.on(textMatch).addLink(getLink()).build();
        LinkBuilder.on(textTeam).addLink(getLink()).build();

    }

    /**
     * Both null and "" become "", so the later trim and setText calls never receive null.
     */
    private String checkEmpty(String input){
        return  TextUtils.isEmpty(input) ? "" : input;
    }

    /**
     * Shows the dot when the text differs from the stored copy, or when it is the same but not yet
     * read. Example: stored "A", now "B" → dot shown and pre_isRead reset to false. Stored "A",
     * now "A", read → hidden.
     */
    private void atyProccess(String atyContent) {
        //记录上次我的活动的内容
        atyContent = atyContent.trim();
        String lastContent = PrefUtil.getString2(mContext, "pref_aty", "");
        boolean isRead = PrefUtil.getBoolean2(mContext, "pre_isRead");//标示列表是否已经阅读了

        if ((lastContent.equals(atyContent) && !isRead) ||
                (!lastContent.equals(atyContent))) {//内容发生变化了/ 或者 之前没阅读
            setViewVisible(imageNofi, View.VISIBLE);
            PrefUtil.putBoolean(mContext, "pre_isRead", false);
        } else {
            setViewVisible(imageNofi, View.GONE);
        }

        // Empty text never shows the dot, which overrides the decision above.
        if(TextUtils.isEmpty(atyContent)){
            setViewVisible(imageNofi, View.GONE);
        }


        // Stored after the comparison, so the next call compares against this value.
        PrefUtil.putString(mContext, "pref_aty", atyContent);


    }

    /**
     * Sends userId "0" when logged out. Success goes to the anonymous callback, and failure goes
     * to this fragment's OnFailed.
     */
    public void onRefresh() {
        String userId = "0";
        if (UserEntity.getInstance().isLogin()) {
            UserEntity entity = UserEntity.getInstance();
            userId = entity.getId();
        }

        UserAttentionParams params = new UserAttentionParams();
        params.setUserId(userId);
        netWorkInteractor.userAttention(BaseLazyFragment.TAG_LOG, Constants.EVENT_ATTENTION_DATA, params, new SuccessCallback<ResponseUserAttention>() {
            @Override
            public void OnSuccess(int event, ResponseUserAttention responseUserAttention) {
                if (responseUserAttention != null) {
                    MeFragment.this.responseUserAttention = responseUserAttention;
                    UserEntity userEntity = responseUserAttention.getUser();
                    if (userEntity != null) {

                        // The nickname is normalised to "" before the user is saved into the
                        // singleton.
                        if(TextUtils.isEmpty(userEntity.getNickname())){
                            userEntity.setNickname("");
                        }

                        UserEntity.getInstance().save(getContext() ,userEntity);
                        // The header is redrawn from the just-saved user before the counts are
                        // redrawn.
                        initUserView();

                    }
                    updateView();
                }
            }
        }, this);

    }


    @Override
    protected void onFirstUserVisible() {
        onRefresh();
        isFirstVisible = false;
    }

    @Override
    protected void onUserVisible() {
        if (!isFirstVisible) {
            onRefresh();
        }
    }

    /**
     * Failures are ignored, so the previous reply and views stay as they were.
     */
    @Override
    public void OnFailed(int event, int responseCode, String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header from the singleton on every resume, for example after returning from
        // login or the user info screen.
        initUserView();
    }

    /**
     * When logged out, it shows the "登录" label and the placeholder avatar (url is ""), and it
     * makes txtMore visible.
     */
    private void initUserView() {
        textUserName.setTextColor(getResources().getColor(R.color.white));
        String defaultName = "登录";
        String url = "";
        if (UserEntity.getInstance().isLogin()) {
            defaultName = NicknameUtils.getNickOrDefault(mContext, UserEntity.getInstance().getNickname());
            url = UserEntity.getInstance().getProfileImage();
            textUserName.setTextColor(getResources().getColor(R.color.white));
            txtMore.setVisibility(View.GONE);
        } else {
            url = "";
            txtMore.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadCircleImageWithPlaceholder(getContext(), url, imageProfile, R.drawable.ic_default_user_profile);
        textUserName.setText(defaultName);


        // Writes "" back into the singleton so later reads get a non-null notice.
        if(TextUtils.isEmpty(UserEntity.getInstance().getNotice_mine())){
            UserEntity.getInstance().setNotice_mine("");
        }
        textVip.setText(UserEntity.getInstance().getNotice_mine()+"");
    }


    /**
     * Built once by getLink and shared by all three count fields.
     */
    Link link;

    private Link getLink() {
        if (link == null) {
            // The character class matches single characters (digits and a few separators), so each
            // digit in a count gets the yellow colour, no underline and the font from FontsUtils.
            link = new Link(Pattern.compile("[0-9|0-9|:|：|-|-|.]"))
                    .setTextColor(mContext.getResources().getColor(R.color.main_yellow_color))
                    .setHighlightAlpha(.4f)
                    .setUnderlined(false)
                    .setTypeface(FontsUtils.getTypeface(mContext.getAssets(), 0));
        }

        return link;
    }


    /**
     * Null-safe, so it does nothing after the bindings have nulled the view fields.
     */
    private void setViewVisible(View v, int visibility) {
        if (v != null) {
            v.setVisibility(visibility);
        }
    }
}
