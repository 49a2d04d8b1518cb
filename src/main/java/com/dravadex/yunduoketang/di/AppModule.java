/*
 * Supplies the shared database session and network client, both built from the context passed to
 * the constructor.
 */
package com.dravadex.yunduoketang.di;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * Name of the database file the DAO session is opened on; changing it starts from a different
     * file.
     */
    public static final String DB_NAME = "yunduoketang.db";

    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession() {
        return DaoMaster.newDevSession(mContext, DB_NAME);
    }

    @Provides
    @Singleton
    NetManager provideNetManager() {
        return new NetManager(mContext);
    }
}
