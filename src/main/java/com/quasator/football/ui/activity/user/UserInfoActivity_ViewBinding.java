/*
 * Connects a UserInfoActivity to its inflated layout. The constructor looks up six display views
 * and stores them straight into the activity's fields. It then finds eight clickable rows and
 * buttons and attaches listeners that forward to the activity's handlers. Six of those listeners
 * call the shared OnClick(View), so the activity tells them apart by the view it receives, while
 * the logout and cancel buttons call their own no-argument methods. The clickable views are kept
 * here only so unbind can detach their listeners later; binding happens once after the layout is
 * set, and unbind once after that.
 */
package com.quasator.football.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UserInfoActivity target;

    /**
     * Held only so unbind can remove the listener; the seven View fields below follow the same
     * pattern.
     */
    private View linearNickView;

    private View linearProfileView;

    private View linearGenderView;

    private View linearPhoneView;

    private View linearWeChatView;

    private View linearWeiboView;

    private View ibuttonLogoutView;

    private View btnCancelledView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches the whole window, so the activity's content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view has the
        // wrong type, and the quoted text names the field in the error message.
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
        target.textNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'textNickName'", TextView.class);
        target.textGender = Utils.findRequiredViewAsType(source, R.id.textGender, "field 'textGender'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
        target.textBindWeibo = Utils.findRequiredViewAsType(source, R.id.textBindWeibo, "field 'textBindWeibo'", TextView.class);
        target.textBindWeChat = Utils.findRequiredViewAsType(source, R.id.textBindWeChat, "field 'textBindWeChat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linearNick, "method 'OnClick'");
        linearNickView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearProfile, "method 'OnClick'");
        linearProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearGender, "method 'OnClick'");
        linearGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearPhone, "method 'OnClick'");
        linearPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearWeChat, "method 'OnClick'");
        linearWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearWeibo, "method 'OnClick'");
        linearWeiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Unlike the rows above, these two buttons ignore the clicked view and call dedicated
        // methods.
        view = Utils.findRequiredView(source, R.id.ibuttonLogout, "method 'logout'");
        ibuttonLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelled, "method 'cancelled'");
        btnCancelledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelled();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second call finds target already null and fails instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's references lets the views be released once the activity is gone.
        target.imageProfile = null;
        target.textNickName = null;
        target.textGender = null;
        target.textPhone = null;
        target.textBindWeibo = null;
        target.textBindWeChat = null;

        // Each listener captures the activity, so removing it breaks the last link from the views
        // back to it.
        linearNickView.setOnClickListener(null);
        linearNickView = null;
        linearProfileView.setOnClickListener(null);
        linearProfileView = null;
        linearGenderView.setOnClickListener(null);
        linearGenderView = null;
        linearPhoneView.setOnClickListener(null);
        linearPhoneView = null;
        linearWeChatView.setOnClickListener(null);
        linearWeChatView = null;
        linearWeiboView.setOnClickListener(null);
        linearWeiboView = null;
        ibuttonLogoutView.setOnClickListener(null);
        ibuttonLogoutView = null;
        btnCancelledView.setOnClickListener(null);
        btnCancelledView = null;
    }
}
