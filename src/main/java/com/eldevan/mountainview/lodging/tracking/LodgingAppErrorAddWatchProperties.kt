/*
 * Error-tracking properties for a failed add-watch request, where the caller supplies screen and
 * source.
 */
package com.eldevan.mountainview.lodging.tracking

data class LodgingAppErrorAddWatchProperties(
    override val screen: String,
    override val source: String,
    override val error: Throwable,
    override val modalShown: Boolean = false
) : LodgingAppErrorTrackingProperties {
    /**
     * The endpoint path is fixed, not a constructor field.
     */
    override val url: String
        get() = "/api/v2/lodgings/watches/addV2"
}
