/*
 * Records a failed confirmation price-breakdown request for error tracking. The screen is fixed to
 * the booking funnel and the url to its endpoint. Source, error and the modal flag come from the
 * caller, and equality and hashing use just those three values.
 */
package com.eldevan.mountainview.lodging.tracking

class LodgingAppErrorPriceBreakdownProperties(
    override val source: String,
    override val error: Throwable,
    override val modalShown: Boolean
) : LodgingAppErrorTrackingProperties {
    override val screen: String = "booking_funnel"
    override val url: String = "/api/v2/lodgings/confirmation_price_breakdown"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorPriceBreakdownProperties) return false
        if (error != other.error) return false
        if (source != other.source) return false
        return modalShown == other.modalShown
    }

    /**
     * Uses the same fields as equals, so equal instances hash alike. The order is error, source,
     * then modal flag, and each step multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorPriceBreakdownProperties(error=$error, source=$source, modalShown=$modalShown)"
}
