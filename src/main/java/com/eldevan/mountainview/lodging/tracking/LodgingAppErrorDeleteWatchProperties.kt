/*
 * Holds error-tracking properties for a failed watch deletion. The caller chooses the screen and
 * source, and the url is fixed to the delete endpoint. Equality and hashing cover screen, source,
 * error and the modal flag, which is always false here.
 */
package com.eldevan.mountainview.lodging.tracking

class LodgingAppErrorDeleteWatchProperties(
    override val screen: String,
    override val source: String,
    override val error: Throwable
) : LodgingAppErrorTrackingProperties {
    override val modalShown: Boolean = false
    override val url: String = "/api/v2/lodgings/watches/delete"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorDeleteWatchProperties) return false
        if (screen != other.screen) return false
        if (source != other.source) return false
        // The error is compared through its own equals. Two separately thrown exceptions are
        // therefore unequal unless their type defines value equality.
        if (error != other.error) return false
        return modalShown == other.modalShown
    }

    override fun hashCode(): Int {
        var result = screen.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorDeleteWatchProperties(screen=$screen, source=$source, error=$error, modalShown=$modalShown)"
}
