/*
 * Error-tracking properties for a failed booking request on the payment screen; the modal flag
 * defaults to true.
 */
package com.eldevan.mountainview.lodging.tracking

data class LodgingAppErrorBookProperties(
    override val error: Throwable,
    override val modalShown: Boolean = true
) : LodgingAppErrorTrackingProperties {
    override val screen: String
        get() = "payment_screen"
    override val source: String
        get() = "payment"
    /**
     * The booking endpoint path is fixed, so only error and modal flag vary.
     */
    override val url: String
        get() = "/api/v2/lodgings/book"
}
