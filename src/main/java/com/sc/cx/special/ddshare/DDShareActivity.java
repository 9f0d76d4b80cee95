/*
 * Thin activity that forwards share-SDK events to a handler made by a factory fetched from
 * ServiceManager. onCreate builds the handler and initialises it, passing this activity twice.
 * After that, onReq, onResp and finish each pass their call and the activity on to the handler.
 */
package com.sc.cx.special.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import unnamed.DDShareHandler;
import unnamed.DDShareHandlerFactory;
import unnamed.ServiceManager;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    /**
     * Assigned only in onCreate; finish, onReq and onResp all call through it, so they depend on
     * onCreate having run first.
     */
    public DDShareHandler delegate;

    @Override
    public void finish() {
        // Runs before super.finish so the handler acts while the activity has not yet begun
        // finishing.
        delegate.finish(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share handling is delegated to a handler obtained from the service registry.
        delegate = ((DDShareHandlerFactory) ServiceManager.getService(DDShareHandlerFactory.class)).create(this);
        delegate.onCreate(savedInstanceState, this, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        delegate.onReq(baseReq, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        delegate.onResp(baseResp, this);
    }


    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false stops the system from showing a panel menu, whatever the feature id.
        return false;
    }
}
