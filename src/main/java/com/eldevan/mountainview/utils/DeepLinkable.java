/*
 * Lets a screen take part in deep-link routing by exposing its Context, tab id, HopperAuthority
 * and HopperRouter. The string constants are shared keys, each prefixed with the interface's full
 * name.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;

public interface DeepLinkable {

    /**
     * Intent keys used when routing deep links.
     */
    String TARGET_AUTHORITY = "com.eldevan.mountainview.utils.DeepLinkable.TARGET_AUTHORITY";
    String TARGET_TAB       = "com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID";

    String PREPARATION_FAILED = "com.eldevan.mountainview.utils.DeepLinkable.PREPARATION_FAILED";

    Context getContext();
    String getTabId();
    HopperAuthority getAuthority();
    HopperRouter getRouter();

}
