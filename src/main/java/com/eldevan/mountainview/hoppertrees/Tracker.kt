package com.eldevan.mountainview.hoppertrees

import androidx.annotation.Keep
import com.eldevan.tracking.event.Trackable

/**
 * Allow an instance to track hopper tree navigation.
 */
@Keep
interface Tracker {
    /**
     * An enum value representing a feature type.
     * @property value The string representation of the feature type.
     */
    enum class FeatureType(val value: String) {
        /**
         * value is the lowercase string form of each feature; the enum name itself is not that
         * string.
         */
        Hotels("hotels"),
        Air("air"),
        Cars("cars"),
        Homes("homes"),
        ;
    }

    /**
     * An enum value representing an origin on how the features were entered.
     * @property value The string representation of the origin type.
     */
    enum class Origin(val value: String) {
        /**
         * Values differ in casing and spacing from one origin to the next, so they must be matched
         * exactly as written.
         */
        Home("homescreen"),
        HotelsReviewAndPay("review_payment"),
        AirReviewAndPay("Review Details"),
        AirTripSummary("TripDetail");
    }

    /**
     * Called when a hopper tree cell is clicked.
     *
     * @param featureType The type of feature associated with the cell.
     * @param origin The place from which the cell was clicked.
     * @param trackable An optional [Trackable] object associated with the cell for further tracking.
     */
    fun hopperTreeCellClicked(featureType: FeatureType, origin: Origin, trackable: Trackable? = null)

    companion object {
        // Shared key name "screen" for tracking properties.
        const val SCREEN = "screen"
    }
}
