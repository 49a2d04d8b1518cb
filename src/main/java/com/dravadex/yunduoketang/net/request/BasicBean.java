package com.dravadex.yunduoketang.net.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.util.Setting;

/**
 * The fields every request carries.
 */
public class BasicBean {
    /**
     * A new request body holding the chosen school's id (JSON null while none is chosen).
     */
    public static JsonObject newInstance(Context context) {
        JsonObject object = new JsonObject();
        object.addProperty("schoolId", Setting.getInstance(context).getSchoolId());
        return object;
    }
}
