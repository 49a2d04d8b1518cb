/*
 * Declares the Dagger component that injects the five listed screens from AppModule's providers.
 */
package com.dravadex.yunduoketang.di;

import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The Singleton scope matches the provides methods in AppModule, so one component hands every
 * screen the same DaoSession and NetManager.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(MsgDetailActivity activity);

    void inject(MyCourseActivity activity);

    void inject(MyTimeTableActivity activity);

    void inject(SettingActivity activity);

    void inject(ModifyUserInfoActivity activity);
}
