/*
 * Receives push events from the Getui SDK and turns the useful ones into Android Messages for the
 * app's log UI. Each event arrives in its own callback: transmitted data, the client id, online
 * state, command results and notification arrival or click. Most callbacks only log. Payloads, the
 * client id, the online flag and the texts for command results are passed to sendToUi, and each
 * carries a message type code. Command results are routed by their action number to one of four
 * handlers. The set-tag and alias handlers map a numeric result code to a string resource.
 */
package com.fentanex.er.service;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public class DemoIntentService extends GTIntentService {

    private static final String LOG_TAG = "GetuiSdkDemo";

    /**
     * Shared by every instance of the service and never reset, so the suffix keeps counting up
     * across messages for as long as the process lives.
     */
    private static int messageCounter = 0;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(LOG_TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Reports receipt of this message back to the push service, using its task id, its message
        // id and the fixed action code 90001; the result is only logged.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        Log.d(LOG_TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(LOG_TAG, "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = "
                + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(LOG_TAG, "receiver payload = null");
        } else {
            // Decodes the bytes with the platform default charset, so a payload in another
            // encoding may not compare equal in the check below.
            String data = new String(payload);
            Log.d(LOG_TAG, "receiver payload = " + data);
            // Only a payload equal to the demo string resource gets a counter suffix; for example,
            // the first such message becomes the string plus "-0" and the next plus "-1".
            if (data.equals(getResources().getString(R.string.push_transmission_data))) {
                data += "-" + messageCounter;
                messageCounter++;
            }
            // Type 0 marks message payload text; a null payload is logged and never reaches the
            // UI.
            sendToUi(data, 0);
        }

        Log.d(LOG_TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        Log.e(LOG_TAG, "onReceiveClientId -> " + "clientid = " + cid);
        // Type 1 carries the client id assigned to this device.
        sendToUi(cid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(LOG_TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
        // Type 2 carries the online flag as the text "true" or "false".
        sendToUi(String.valueOf(online), 2);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(LOG_TAG, "onReceiveCommandResult -> " + cmdMessage);
        // Each action value listed below selects the handler whose message subtype it is cast to,
        // so a mismatched action and subtype would throw ClassCastException; other actions are
        // ignored.
        int action = cmdMessage.getAction();
        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.d(LOG_TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.d(LOG_TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * Maps the set-tag result code to a string resource and sends that text to the UI as type 3.
     * The code arrives as a String and is parsed as an int, so a non-numeric code throws
     * NumberFormatException. Codes with no case, for example 20007, keep the unknown-exception
     * text set as the default.
     */
    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        // Code 0 means success; each 2000x code picks its own error text, and 20005 picks the same
        // text as the default.
        switch (Integer.parseInt(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            case 20011:
                text = R.string.add_tag_error_tagIllegal;
                break;

            default:
                break;
        }

        sendToUi(getResources().getString(text), 3);
        Log.d(LOG_TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same pattern as the set-tag handler, with alias codes in the 3000x range; unlisted codes,
     * such as 30004, fall back to the unknown-exception text, and the text is sent as type 3.
     */
    private void handleBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;

            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;

        }
        sendToUi(getResources().getString(text), 3);
        Log.d(LOG_TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Mirrors the bind handler code for code, but with the unbind string resources, and also sends
     * its text as type 3.
     */
    private void handleUnBindAliasResult(UnBindAliasCmdMessage unbindAliasCmdMessage) {
        String sn = unbindAliasCmdMessage.getSn();
        String code = unbindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;

            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        sendToUi(getResources().getString(text), 3);
        Log.d(LOG_TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the feedback result fields; nothing is passed to the UI.
     */
    private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(LOG_TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Wraps the text in a pooled Message whose what field is the type code (0 payload, 1 client
     * id, 2 online state, 3 command result text) and hands it to MyApplication.sendLogMessage for
     * delivery.
     */
    private void sendToUi(String msg, int type) {
        Message message = Message.obtain();
        message.what = type;
        message.obj = msg;
        MyApplication.sendLogMessage(message);
    }
}
