package com.dravadex.yunduoketang.util;

import java.util.Collection;
import java.util.Map;

public class CheckUtil {
    /**
     * Null, empty text, an empty collection and an empty map are empty; anything else is not.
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
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        return true;
    }
}
