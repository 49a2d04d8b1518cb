package com.dravadex.yunduoketang.util;

import android.graphics.drawable.Drawable;

import com.dravadex.yunduoketang.YunApplation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Resources read through the application's context, and a stream read whole.
 */
public class CommonUtil {
    public static Drawable getDrawable(int resId) {
        return YunApplation.getInstance().getDrawable(resId);
    }

    public static int getColor(int resId) {
        return YunApplation.getInstance().getColor(resId);
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
