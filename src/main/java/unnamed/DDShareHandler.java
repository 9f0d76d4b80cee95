/*
 * Turns DingTalk's reply to a share into a toast and an activity result. onCreate passes the
 * launching intent and the given event handler to the DingTalk SDK, which calls back onReq or
 * onResp through that handler. An intent the SDK can't handle closes the activity at once. onResp
 * stores the reply, shows a toast chosen by its error code and finishes the activity. finish reads
 * the stored reply and reports RESULT_OK only when that reply was a success.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.sc.cx.special.R;

/**
 * Handles what DingTalk hands back to DDShareActivity after a share.
 */
public class DDShareHandler {

    /**
     * DingTalk's last reply; null until one comes.
     */
    private BaseResp lastResp;

    public void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
        // Reading a reply needs no app id; the SDK calls the handler's onReq or onResp back.
        if (!DDShareApiFactory.createDDShareApi(activity, null, true).handleIntent(activity.getIntent(), handler)) {
            // handleIntent returned false, for example for an intent with no DingTalk extras, so
            // the screen closes with no toast and no stored reply.
            activity.finish();
        }
    }

    public void onReq(BaseReq baseReq, Activity activity) {
        // The app takes no requests from DingTalk.
        activity.finish();
    }

    public void onResp(BaseResp baseResp, Activity activity) {
        lastResp = baseResp;
        String text;
        switch (baseResp.mErrCode) {
            case BaseResp.ErrCode.ERR_OK:
                text = activity.getString(R.string.dd_share_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                text = activity.getString(R.string.dd_share_cancel);
                break;
            default:
                // Any other code, such as ERR_SENT_FAILED with mErrStr "network down", gives
                // "Share failed: network down" through the format argument.
                text = activity.getString(R.string.dd_share_failed, baseResp.mErrStr);
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public void finish(Activity activity) {
        // A null lastResp means no reply arrived, either through the onReq path or an unhandled
        // intent, and counts as cancelled.
        boolean shared = lastResp != null && lastResp.mErrCode == BaseResp.ErrCode.ERR_OK;
        activity.setResult(shared ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }
}
