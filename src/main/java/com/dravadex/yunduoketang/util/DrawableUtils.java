package com.dravadex.yunduoketang.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    /**
     * Tints a private copy of the drawable, so other users of the same resource keep its colours.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrapped = drawable.mutate();
        wrapped.setTintList(colors);
        return wrapped;
    }
}
