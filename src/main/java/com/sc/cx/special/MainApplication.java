/*
 * Registers a DDShareHandlerFactory in ServiceManager when the application is created, so screens
 * can look it up later.
 */
package com.sc.cx.special;

import android.app.Application;

import unnamed.DDShareHandlerFactory;
import unnamed.ServiceManager;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // DDShareActivity takes its handler factory from the registry.
        ServiceManager.registerService(DDShareHandlerFactory.class, new DDShareHandlerFactory());
    }
}
