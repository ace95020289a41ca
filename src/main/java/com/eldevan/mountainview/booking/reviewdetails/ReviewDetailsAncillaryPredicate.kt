/*
 * Checks whether an object, which must be an Ancillary, has one of five types: cancel or change
 * for any reason, missed connection, delay or trip insurance.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.models.Ancillary
import com.eldevan.air.models.protection.AncillaryType

internal class ReviewDetailsAncillaryPredicate : (Any) -> Boolean {
    override fun invoke(ancillary: Any): Boolean {
        // The cast throws ClassCastException for any argument that is not an Ancillary.
        ancillary as Ancillary
        return ancillary.ancillaryType == AncillaryType.CancelForAnyReason ||
                ancillary.ancillaryType == AncillaryType.ChangeForAnyReason ||
                ancillary.ancillaryType == AncillaryType.MissedConnection ||
                ancillary.ancillaryType == AncillaryType.Delay ||
                ancillary.ancillaryType == AncillaryType.TripInsurance
    }
}
