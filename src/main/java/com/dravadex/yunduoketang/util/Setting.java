/*
 * Wraps one private SharedPreferences file named setting with typed getters and setters, each
 * reading or writing a single key. Writes use apply, so the in-memory value changes at once and
 * the disk write happens later.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravadex.yunduoketang.R;

/**
 * The app's settings, kept in SharedPreferences: the logged-in user, the server address, the
 * chosen school and the switches of the settings screen.
 */
public class Setting {
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String SERVER_ADDRESS = "serverAddress";
    private static final String SCHOOL_ID = "schoolId";
    private static final String SCHOOL_NAME = "schoolName";
    private static final String UNWIFI_PLAY = "unWifiPlay";
    private static final String AUTO_PLAY = "autoPlay";
    private static final String RECEIVE_PUSH = "receivePush";

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private Setting(Context context) {
        // The application context is kept, so an Activity passed in is not held by this object.
        mContext = context.getApplicationContext();
        mPreferences = mContext.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new wrapper, but all of them read the same preferences file, so values set
     * through one are seen by the others.
     */
    public static Setting getInstance(Context context) {
        return new Setting(context);
    }

    public String getToken() {
        return mPreferences.getString(TOKEN, null);
    }

    public void setToken(String token) {
        mPreferences.edit().putString(TOKEN, token).apply();
    }

    public String getUserId() {
        return mPreferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        mPreferences.edit().putString(USER_ID, userId).apply();
    }

    /** Logging out forgets the user's token and id. */
    public void logout() {
        mPreferences.edit().remove(TOKEN).remove(USER_ID).apply();
    }

    public String getServerAddress() {
        // Until an address is saved, the one from the server_address string resource is used.
        return mPreferences.getString(SERVER_ADDRESS, mContext.getString(R.string.server_address));
    }

    public void setServerAddress(String address) {
        mPreferences.edit().putString(SERVER_ADDRESS, address).apply();
    }

    public Long getSchoolId() {
        // The contains check turns a missing school into null rather than 0, which BasicBean then
        // sends as JSON null.
        return mPreferences.contains(SCHOOL_ID) ? mPreferences.getLong(SCHOOL_ID, 0) : null;
    }

    public String getSchoolName() {
        return mPreferences.getString(SCHOOL_NAME, null);
    }

    public void setSchool(Long schoolId, String schoolName) {
        // schoolId must not be null, since putLong takes a primitive long; id and name are written
        // in one edit.
        mPreferences.edit().putLong(SCHOOL_ID, schoolId).putString(SCHOOL_NAME, schoolName).apply();
    }

    public boolean isUnWifiPlay() {
        return mPreferences.getBoolean(UNWIFI_PLAY, false);
    }

    public void setUnWifiPlay(boolean play) {
        mPreferences.edit().putBoolean(UNWIFI_PLAY, play).apply();
    }

    public boolean isAutoPlay() {
        return mPreferences.getBoolean(AUTO_PLAY, false);
    }

    public void setAutoPlay(boolean play) {
        mPreferences.edit().putBoolean(AUTO_PLAY, play).apply();
    }

    public boolean isReceivePush() {
        // Push defaults to on, while both play switches default to off.
        return mPreferences.getBoolean(RECEIVE_PUSH, true);
    }

    public void setReceivePush(boolean receive) {
        mPreferences.edit().putBoolean(RECEIVE_PUSH, receive).apply();
    }
}
