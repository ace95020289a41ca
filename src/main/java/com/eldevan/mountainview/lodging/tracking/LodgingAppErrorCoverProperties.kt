/*
 * Carries the details of a failed cover-view request for error tracking. The caller supplies the
 * source, the error and whether a modal was shown, and the screen and url are fixed. Equality,
 * hashing and text use only those three caller values.
 */
package com.eldevan.mountainview.lodging.tracking

class LodgingAppErrorCoverProperties(
    override val source: String,
    override val error: Throwable,
    override val modalShown: Boolean
) : LodgingAppErrorTrackingProperties {
    override val screen: String = "cover_view"
    override val url: String = "/api/v2/lodgings/cover_view/fetch"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorCoverProperties) return false
        if (error != other.error) return false
        if (modalShown != other.modalShown) return false
        if (source != other.source) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances give equal hashes.
     * After the error hash is multiplied by 31, modalShown adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        result = result * 31 + source.hashCode()
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorCoverProperties(error=$error, modalShown=$modalShown, source=$source)"
}
