/*
 * Identifies which search-flight ad slot is requested, and toCoreBunnyId parses it from strings.
 */
package com.eldevan.growth.ads.core.runningbunny.domain

enum class BunnyId {
    ENTERING_PREDICTION,
    CALENDAR_TO_PREDICTION
}
