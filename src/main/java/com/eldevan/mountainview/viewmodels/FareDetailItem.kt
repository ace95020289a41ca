/*
 * Holds the data for one fare card. The card is either a plain fare option or an upgrade, which is
 * an alternative fare on top of the fare option it upgrades from. The first constructor sets
 * fareOption and leaves alternativeFare null; the second does the reverse. The third copies an
 * existing item and replaces only the screen type and the single-fare flag. trackingArgs feeds all
 * four fare pieces into the analytics wrapper.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.fragments.sliceselect.TripController
import com.eldevan.mountainview.models.forecast.Trip
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper
import com.eldevan.mountainview.utils.mixpanel.Trackable

/**
 * `FareDetailItem` contains the data required to present a single fare to a user.
 * It can be an existing fare, or an upgrade fare depending on which init is used.
 */
class FareDetailItem : Trackable {
    val trip: Trip?
    val fare: Solutions.Fare
    val tripController: TripController
    val fareOption: Solutions.FareOption?
    val alternativeFare: Solutions.AlternativeFare?
    private val baseFareOption: Solutions.FareOption?

    val fairBearScreenType: String?

    val tripHasSingleFare: Boolean
    val isInUpgradeFareExperiment: Boolean

    /**
     * Falls back to baseFareOption, so an upgrade item, whose fareOption is null, still reports
     * the fare option it upgrades from.
     */
    val trackingFareOption: Solutions.FareOption?
        get() = fareOption ?: baseFareOption

    constructor(tripController: TripController,
                fareOption: Solutions.FareOption,
                fare: Solutions.Fare,
                fairBearScreenType: String?,
                tripHasSingleFare: Boolean,
                isInUpgradeFareExperiment: Boolean) {
        // The trip is read once, when the item is built, and is null when the controller has no
        // selected trip; later selection changes do not update it.
        trip = tripController.selectedTrip.orNull
        this.fare = fare

        this.tripController = tripController
        this.fareOption = fareOption
        this.alternativeFare = null
        // baseFareOption is only set by the upgrade constructor, so a plain item tracks through
        // its own fareOption.
        this.baseFareOption = null

        this.fairBearScreenType = fairBearScreenType
        this.tripHasSingleFare = tripHasSingleFare

        this.isInUpgradeFareExperiment = isInUpgradeFareExperiment
    }

    constructor(tripController: TripController, alternativeFare: Solutions.AlternativeFare,
                baseFareOption: Solutions.FareOption, fare: Solutions.Fare, fairBearScreenType: String?, tripHasSingleFare: Boolean,
                isInExperiment: Boolean) {
        trip = tripController.selectedTrip.orNull
        this.fare = fare

        this.tripController = tripController
        this.alternativeFare = alternativeFare
        this.baseFareOption = baseFareOption
        this.fareOption = null

        this.fairBearScreenType = fairBearScreenType
        this.tripHasSingleFare = tripHasSingleFare

        this.isInUpgradeFareExperiment = isInExperiment
    }

    /**
     * fairBearScreenType and tripHasSingleFare depend on the whole list of items, so
     * FareDetailsViewModel builds every item first and then rebuilds each one through this copy.
     */
    constructor(fareDetailItem: FareDetailItem, fairBearScreenType: String?, tripHasSingleFare: Boolean) {
        trip = fareDetailItem.trip
        fare = fareDetailItem.fare

        tripController = fareDetailItem.tripController
        fareOption = fareDetailItem.fareOption
        alternativeFare = fareDetailItem.alternativeFare
        baseFareOption = fareDetailItem.baseFareOption

        this.fairBearScreenType = fairBearScreenType
        this.tripHasSingleFare = tripHasSingleFare

        this.isInUpgradeFareExperiment = fareDetailItem.isInUpgradeFareExperiment
    }

    /**
     * Appends the fare option, alternative fare, base option and fare, in that order, to the same
     * chained wrapper.
     */
    override fun trackingArgs(trackingArgs: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return trackingArgs.appendTrackingArgs(fareOption)
            .appendTrackingArgs(alternativeFare)
            .appendTrackingArgs(baseFareOption)
            .appendTrackingArgs(fare)
    }
}
