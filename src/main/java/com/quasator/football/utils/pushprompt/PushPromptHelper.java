/*
 * Asks the user to turn on notifications when they are off. showPushTipsIfNeeded checks the
 * permission and shows a TipDialog at most once per calendar day unless forced, recording the day
 * in preferences under "push_day_mention". The dialog is built once and reused. Its confirm button
 * dismisses it and opens this app's settings page.
 */
package com.quasator.football.utils.pushprompt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.quasator.football.R;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.PrefUtil;
import com.quasator.football.utils.misc.NotificationPermissionChecker;
import com.quasator.football.view.TipDialog;

import java.util.Date;

//    提醒用户开启推送帮助类
public class PushPromptHelper {

    //    context
    Context context;
    //    根facivity, 用来show dialog
    View anchorView;
    //    提醒的dialog
    TipDialog dialog;

    /**
     * 实例化
     *
     * @param context    context
     * @param anchorView 根facivity, 用来show dialog
     */
    public PushPromptHelper(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    /**
     * 显示提醒的dialog
     */
    private void showPushTipsDialog() {
        // The dialog is created on the first show only, and both listeners reach it through the
        // field, which is already set by the time a click happens.
        if (dialog == null) {
            dialog = new TipDialog(context, "", context.getString(R.string.button_cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, context.getString(R.string.open_push_tips), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Any exception from opening settings is swallowed, so the click cannot crash
                    // the app.
                    try {
                        openAppSettings(1000);
                    } catch (Exception e) {
                    }
                }
            });
        }

        // The message is set again on every show, including reuse of an existing dialog.
        dialog.setMessage(context.getString(R.string.push_tips));
        dialog.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * 如果没有开启推送，显示管理推送的dialog
     */
    public boolean showPushTipsIfNeeded(boolean forceShow) {
        // The saved day is a "yyyy-MM-dd" string compared by equality with today's, so a second
        // call on the same day without forceShow shows nothing; showing again rewrites the saved
        // day.
        if (!NotificationPermissionChecker.isNotificationEnabled(context)) {
// 获得今天日期
            String todayDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");

//              上次提醒的日期
            String lastMentionedDate = PrefUtil.getString2(context, "push_day_mention", "");
//              强制显示或今天还没提醒过，就弹框
            if (forceShow || TextUtils.isEmpty(lastMentionedDate) || !lastMentionedDate.equals(todayDate)) {
//                    show提醒框
                showPushTipsDialog();
//                  记录今天已提醒
                PrefUtil.putString(context, "push_day_mention", todayDate);
            }

            // Returns true whenever notifications are off, even when today's reminder was already
            // shown and nothing appeared.
            return true;
        }

        return false;
    }

    /**
     * 跳转应用设置页
     *
     * @param requestCode 跳转requestCode
     */
    public void openAppSettings(int requestCode) {
        // BASE is the first API level, so this condition holds on every device and opens the
        // details settings page for this app, addressed by a package URI built from the package
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
            context.startActivity(intent);
        }
    }


}
