package com.dravadex.yunduoketang.util;

import java.util.Collection;

public class CheckUtil {
    /**
     * Null, empty text and an empty collection are empty; anything else is not.
     */
    public static boolean isNotEmpty(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        return true;
    }
}
