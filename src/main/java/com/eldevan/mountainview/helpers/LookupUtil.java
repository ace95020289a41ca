package com.eldevan.mountainview.helpers;

import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;

public final class LookupUtil {

    /**
     * A single shared logger for this class, tagged with the class name.
     */
    public static final Logger logger = LoggerFactoryKt.getLogger("LookupUtil");

    /**
     * The constant of type named name, or defaultValue (with a warning) where no constant has
     * that name.
     */
    public static <T extends Enum<T>> T lookup(Class<T> type, T defaultValue, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            logger.w("Invalid '" + name + "', use '" + defaultValue + "' as default.", e);
            return defaultValue;
        }
    }
}
