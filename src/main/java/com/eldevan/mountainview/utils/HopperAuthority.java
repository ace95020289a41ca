package com.eldevan.mountainview.utils;

import java.util.Locale;

/**
 * The host of an app deep link, which names the place the link opens.
 */
public enum HopperAuthority {
    OPEN,
    HOME,
    ROUTE,
    TRIP;

    /**
     * Matches the host regardless of case; throws IllegalArgumentException for an unknown host.
     */
    public static HopperAuthority parse(String host) {
        return valueOf(host.toUpperCase(Locale.US));
    }
}
