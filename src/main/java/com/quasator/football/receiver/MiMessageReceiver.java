/*
 * Receives Xiaomi push callbacks and keeps the latest registration id, alias, topic, account and
 * accept-time window that they report in instance fields. Command results update those fields only
 * when the result code is 0. A tapped notification that has extras goes to processMsg, which opens
 * the match web view, the activity detail or the main screen. A successful registration result
 * saves the id through PushManager.saveToken and then reports it to PushManager.onPushRegistered.
 */
package com.quasator.football.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.push.PushRouter;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MiMessageReceiver extends PushMessageReceiver {
    static String LogTag = MiMessageReceiver.class.getSimpleName();
    /**
     * These fields hold the last values reported by callbacks on this receiver instance.
     */
    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mAccount;
    private Logger2 logger = Logger2.getLogger(PushMessageReceiver.class);

    /**
     * Formats the current time as month-day and 12-hour clock time with seconds and no AM/PM
     * marker, so 14:15:09 on 7 March gives 03-07 02:15:09.
     */
    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }

    /**
     * Routes on the "type" extra, parsed with default 0. Type 1 opens the match web view for
     * "value", type 2 opens the activity detail for it, and any other value opens the main screen.
     */
    private void processMsg(Context application, Map<String, String> map) {
        Log.d(LogTag, " processMsg =======================");
        int cusVal = PushRouter.parseIntOrDefault(map.get("type"), 0);
        Log.d(LogTag, "get custom value:" + cusVal);
        String val = map.get("value");
        Log.d(LogTag, "get custom value:" + val);
        if (1 == cusVal) {
            Log.d(LogTag, " processMsg ======================= TYPE_MATCH ");
            PushRouter.openMatchWebView(application, val);
        } else if (2 == cusVal) {
            Log.d(LogTag, " processMsg ======================= TYPE_ACTIVITY ");
            PushRouter.openAtyDetail(application, val);
        } else {
            PushRouter.openMain(application);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read by position, and a null or short list leaves the missing argument
        // null. An accept-time result with only one argument therefore sets mEndTime to null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Here registration only records the id and logs. Saving the token and notifying
        // PushManager happen in onReceiveRegisterResult.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            // A result code of 0 means success. On any other code the field keeps its previous
            // value.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;

                logger.log("onCommandResult COMMAND_REGISTER= Sucess");
            } else {
                logger.log("onCommandResult = Failed");
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                logger.log("onCommandResult = COMMAND_SET_ALIAS Sucess ==" + mAlias);
            } else {
                logger.log("onCommandResult = Failed  == " + message.getReason());
            }
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) {
            if (message.getResultCode() == 0L) {
                // On a successful unset the field takes the command argument, so it holds the
                // alias named by the unset command.
                mAlias = cmdArg1;
                logger.log("onCommandResult =COMMAND_UNSET_ALIAS Sucess ==" + mAlias);
            } else {
                logger.log("onCommandResult = Failed  == " + message.getReason());
            }
        } else if (MiPushClient.COMMAND_SET_ACCOUNT.equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                logger.log("onCommandResult =COMMAND_SET_ACCOUNT Sucess ==" + mAccount);
            } else {
                logger.log("onCommandResult = Failed  == " + message.getReason());
            }
        } else if (MiPushClient.COMMAND_UNSET_ACCOUNT.equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command)) {
            if (message.getResultCode() == 0L) {
                // The accept-time command carries the start time as its first argument and the end
                // time as its second.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // The topic takes precedence. The alias is recorded only when the message has no topic.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            logger.log("mTopic = " + mTopic);
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
            logger.log("mAlias = " + mAlias);
        }
        logger.log("message = " + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            logger.log("mTopic = " + mTopic);
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
            logger.log("mAlias = " + mAlias);
        }
        // Only a tap whose message has an extras map is routed. Without one nothing opens and only
        // the content is logged.
        if (message.getExtra() != null) {
            processMsg(context, message.getExtra());
            logger.log("message = " + message.getExtra().toString());
        }

        logger.log("message = " + message.getContent());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            logger.log("mTopic = " + mTopic);
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
            logger.log("mAlias = " + mAlias);
        }
        logger.log("message = " + message.getContent());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // 获取命令
        String command = message.getCommand();
        // 获取参数
        List<String> arguments = message.getCommandArguments();
        // 如果获取到的参数不为空，则拿出arguments中第一个参数
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // 如果是注册的命令
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            // 命令成功
            if (message.getResultCode() == 0L) {
                // 将刚刚获取到的第一个参数赋值给 变量
                mRegId = cmdArg1;
                logger.log("message mRegId= " + mRegId);
                // The token is saved before onPushRegistered is called. The success flag passed to
                // it is always true, because this branch requires result code 0.
                PushManager.saveToken(context,"MI",mRegId);
                PushManager.onPushRegistered(context, "MI", message.getResultCode() == 0L, mRegId);
            } else {
                logger.log("message failed= " + message.getReason());
            }
        } else {
            // Any other command that reaches this callback is only logged with its reason.
            logger.log("message = " + message.getReason());
        }
    }
}
