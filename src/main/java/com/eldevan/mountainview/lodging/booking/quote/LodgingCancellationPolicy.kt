/*
 * Holds a lodging cancellation policy's three texts and refundable flag as immutable fields, with
 * value equality over all four, a hash consistent with it, and a readable string.
 */
package com.eldevan.mountainview.lodging.booking.quote

class LodgingCancellationPolicy(
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String,
    @JvmField val shortDescription: String,
    @JvmField val refundable: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingCancellationPolicy) return false

        // The Boolean is checked first so a refundability mismatch exits before any string
        // comparison.
        if (refundable != other.refundable) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (shortDescription != other.shortDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag contributes 1 or 0, not Boolean.hashCode()
        var result = if (refundable) 1 else 0
        // Each text hash is folded in with multiplier 31, so policies equal by equals always hash
        // alike.
        result = 31 * result + primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + shortDescription.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists refundable first, unlike the constructor order.
        return "LodgingCancellationPolicy(refundable=$refundable, primaryText=$primaryText, " +
            "secondaryText=$secondaryText, shortDescription=$shortDescription)"
    }
}
