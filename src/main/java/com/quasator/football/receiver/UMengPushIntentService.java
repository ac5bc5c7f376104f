/*
 * Turns Umeng push messages into locally posted notifications and sends taps on them back through
 * this same service. onMessage parses the "body" extra as JSON into a UMessage. On first arrival
 * it copies the incoming intent, marks the copy with the click extra and posts a notification
 * whose PendingIntent restarts this service with that copy. When the marked intent comes back, the
 * same body goes to the PushAgent's notification click handler and is not shown again.
 */
package com.quasator.football.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.quasator.football.R;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * umeng 推送消息
 */
public class UMengPushIntentService extends UmengMessageService {
    /**
     * On Android O and later, notifications are posted to this channel id, which is created with
     * high importance each time one is shown.
     */
    private static final String CHANNEL_NAME = "UMENG_PUSH_CHANNEL_BFA";
    private static final String CHANNEL_ID = "PUSH_CHANNEL_UMENG";
    /** Marks the intent that a tap on a posted notification sends back to this service. */
    private static final String EXTRA_CLICK = "click";

    public void showNotification(Context context,String title,String msg,Intent clickIntent) {
        NotificationManager  notificationManager = ( NotificationManager ) context.getSystemService(NOTIFICATION_SERVICE);
        // Seconds since the epoch serve as both the PendingIntent request code and the
        // notification id. Two messages in the same second share an id, so the later notification
        // replaces the earlier one, and FLAG_UPDATE_CURRENT gives the shared PendingIntent the
        // later extras.
        int point = (int)(System.currentTimeMillis()/1000);
        PendingIntent contentIntent = PendingIntent.getService(context, point, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists makes no duplicate, so calling this for
            // every notification leaves a single channel.
            if(notificationManager!=null)notificationManager.createNotificationChannel(mChannel);
            Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setContentIntent(contentIntent)
                    // 点击通知后自动消失
                    .setAutoCancel(true);
            notificationManager.notify(point,builder.build());
        }else {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setContentIntent(contentIntent)
                    // 点击通知后自动消失
                    .setAutoCancel(true);
            // Builder.build() needs API 16, so below Jelly Bean nothing is posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notificationManager.notify(point, builder.build());
            }
        }
    }

    /**
     * Only the "body" extra is read. An empty body posts nothing, and a JSON parse failure is
     * caught and printed, so no notification is shown. A tap on a posted notification comes back
     * here with the same body and goes to the push click handler.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            // The copy keeps every original extra, including "body", so the click intent brings
            // the same message back.
            Intent i= new Intent(intent);
            String message = intent.getStringExtra("body");
            if(TextUtils.isEmpty(message)){
                return;
            }
            JSONObject messageJson = new JSONObject(message);
            UMessage msg = new UMessage(messageJson);
            if (intent.getBooleanExtra(EXTRA_CLICK, false)) {
                PushAgent.getInstance(context).getNotificationClickHandler().handleMessage(context, msg);
                return;
            }
            // setClass makes the copy an explicit intent to this service, so the tap returns to
            // onMessage with the click flag set.
            i.setClass(context, UMengPushIntentService.class).putExtra(EXTRA_CLICK, true);
            showNotification(context,msg.title,msg.text,i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
