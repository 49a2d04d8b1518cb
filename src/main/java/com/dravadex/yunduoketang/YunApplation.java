/*
 * Keeps the single Application object in a static field and builds the Dagger component once in
 * onCreate, handing AppModule this context.
 */
package com.dravadex.yunduoketang;

import android.app.Application;

import com.dravadex.yunduoketang.di.AppComponent;
import com.dravadex.yunduoketang.di.AppModule;
import com.dravadex.yunduoketang.di.DaggerAppComponent;

/**
 * Builds the Dagger component that the screens inject themselves from.
 */
public class YunApplation extends Application {
    private static YunApplation sInstance;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built; getInstance returns null until onCreate has run.
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static YunApplation getInstance() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
