/*
 * Drives DDShareActivity through Robolectric with intents shaped like DingTalk's. Each case checks
 * that the screen finishes, which result code it returns and which toast, if any, it shows. reply
 * serializes a SendMessageToDD.Resp into intent extras. openAndClose launches the screen and
 * counts only the toasts shown during that launch. Only a successful reply yields RESULT_OK. A
 * cancel, a failure, an incoming request and an empty intent all yield RESULT_CANCELED.
 */
package com.sc.cx.special.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.ShareConstant;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    /** The intent DingTalk opens the screen with after a share, as its SDK writes it. */
    private static Intent reply(int errCode, String errStr) {
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrCode = errCode;
        resp.mErrStr = errStr;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The sender package extra names DingTalk's package, alongside the serialized response
        // fields.
        return new Intent().putExtras(extras).putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, ShareConstant.DD_APP_PACKAGE);
    }

    /** Opens the screen, checks that it closed with the given result and returns the toasts it showed. */
    private static int openAndClose(Intent intent, int result) {
        // The shown-toast count accumulates across launches in a test, so taking the difference
        // isolates this launch.
        int toasts = ShadowToast.shownToastCount();
        Activity activity = Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(result, shadowOf(activity).getResultCode());
        return ShadowToast.shownToastCount() - toasts;
    }

    @Test
    public void successfulShareIsToldAndReturnsOk() {
        assertEquals(1, openAndClose(reply(BaseResp.ErrCode.ERR_OK, null), Activity.RESULT_OK));
        assertEquals("Shared to DingTalk", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherOutcomesReturnCanceled() {
        assertEquals(1, openAndClose(reply(BaseResp.ErrCode.ERR_USER_CANCEL, null), Activity.RESULT_CANCELED));
        assertEquals("Share cancelled", ShadowToast.getTextOfLatestToast());

        assertEquals(1, openAndClose(reply(BaseResp.ErrCode.ERR_SENT_FAILED, "network down"), Activity.RESULT_CANCELED));
        // The failure toast carries mErrStr through the dd_share_failed format string.
        assertEquals("Share failed: network down", ShadowToast.getTextOfLatestToast());

        // A show-message command from DingTalk is a request rather than a reply, and the screen
        // closes without a toast.
        Intent request = new Intent().putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, ShareConstant.DD_APP_PACKAGE)
                .putExtra(ShareConstant.EXTRA_COMMAND_TYPE, ShareConstant.COMMAND_SHOWMESSAGE_FROM_DD);
        assertEquals(0, openAndClose(request, Activity.RESULT_CANCELED));

        // A bare intent carries nothing for the SDK to handle, so the screen finishes straight
        // away with no toast and no stored reply.
        assertEquals(0, openAndClose(new Intent(), Activity.RESULT_CANCELED));
    }
}
