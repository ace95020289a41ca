package com.eldevan.mountainview.helpers;

import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;

public final class LookupUtil {

    /**
     * A single shared logger for this class, tagged with the class name.
     */
    public static final Logger logger = LoggerFactoryKt.getLogger("LookupUtil");
}
