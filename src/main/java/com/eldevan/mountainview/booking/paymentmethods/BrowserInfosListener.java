/*
 * Single-method callback that hands one string to its implementer.
 */
package com.eldevan.mountainview.booking.paymentmethods;

public interface BrowserInfosListener {
    void onBrowserInfos(String browserInfos);
}
