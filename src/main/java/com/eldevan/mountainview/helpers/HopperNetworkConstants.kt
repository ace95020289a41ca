/*
 * Holds connection and read timeouts in milliseconds (15 s and 50 s) and the names of custom HTTP
 * headers.
 */
package com.eldevan.mountainview.helpers

object HopperNetworkConstants {

    const val CONNECT_TIMEOUT_MILLIS: Long = 15000
    const val READ_TIMEOUT_MILLIS: Long = 50000

    const val X_BUILD_NUMBER = "X-Build-Number";
    const val X_CURRENCY = "X-Currency";
    const val X_TIME_ZONE = "X-TimeZone";
    const val X_USER_ID = "X-User-Id";
    const val X_LOCALE = "X-Locale";
    const val H_REQUEST = "H-Request";
}
