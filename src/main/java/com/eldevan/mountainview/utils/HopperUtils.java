package com.eldevan.mountainview.utils;

import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;

public final class HopperUtils {

    /**
     * One shared logger under the "HopperUtils" tag, created when the class loads.
     */
    public static final Logger logger = LoggerFactoryKt.getLogger("HopperUtils");
}
