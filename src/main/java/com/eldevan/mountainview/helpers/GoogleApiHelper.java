package com.eldevan.mountainview.helpers;

import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiHelper {

    // Hands out increasing ids, starting at 0, for auto-managed Google API clients.
    private static final AtomicInteger SafeId = new AtomicInteger(0);
    /**
     * The counter is atomic, so concurrent callers get distinct ids until the int overflows.
     */
    public static int getSafeAutoManageId() {
        return SafeId.getAndIncrement();
    }
}
