package com.albenix.gangwantechlibrary;

import android.app.Application;

import com.albenix.gangwantechlibrary.util.BaseAppManager;

/**
 * Application base of the library. The app's own Application extends it, so getInstance() is the
 * running application once onCreate has run.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // BaseAppManager keeps the stack of started activities for getTopActivity().
        registerActivityLifecycleCallbacks(BaseAppManager.getInstance());
    }
}
