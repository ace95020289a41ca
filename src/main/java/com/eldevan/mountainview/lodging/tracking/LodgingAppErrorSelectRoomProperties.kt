/*
 * Holds error-tracking properties for a failed room selection. The screen is fixed to Rooms and
 * the modal flag is always true. The url comes from the optional remoteuiUrl, and equality,
 * hashing and text use that nullable value rather than the derived url.
 */
package com.eldevan.mountainview.lodging.tracking

class LodgingAppErrorSelectRoomProperties(
    val remoteuiUrl: String?,
    override val source: String,
    override val error: Throwable
) : LodgingAppErrorTrackingProperties {
    override val screen: String = "Rooms"
    override val modalShown: Boolean = true
    /**
     * A null remoteuiUrl becomes the text "Not Available", so url is never null.
     */
    override val url: String = remoteuiUrl ?: "Not Available"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorSelectRoomProperties) return false
        if (remoteuiUrl != other.remoteuiUrl) return false
        if (source != other.source) return false
        if (error != other.error) return false
        return modalShown == other.modalShown
    }

    override fun hashCode(): Int {
        // A null remoteuiUrl hashes to 0, consistent with equals, where two nulls compare equal.
        var result = remoteuiUrl?.hashCode() ?: 0
        result = result * 31 + source.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorSelectRoomProperties(remoteuiUrl=$remoteuiUrl, source=$source, error=$error, modalShown=$modalShown)"
}
