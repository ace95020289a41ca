/*
 * Error-tracking properties for a failed calendar deal request, with screen, source and endpoint
 * fixed.
 */
package com.eldevan.mountainview.lodging.tracking

data class LodgingAppErrorCalendarProperties(
    override val error: Throwable,
    override val modalShown: Boolean = false
) : LodgingAppErrorTrackingProperties {
    override val screen: String
        get() = "calendar_screen"
    override val source: String
        get() = "home"
    override val url: String
        get() = "/api/v2/lodgings/calendar_deal_buckets"
}
