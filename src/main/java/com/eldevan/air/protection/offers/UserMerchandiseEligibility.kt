package com.eldevan.air.protection.offers

import com.eldevan.tracking.event.Trackable

/**
 * HasOffer keeps only tracking data. NoOffer holds nothing, so one shared object serves
 * everywhere.
 */
sealed class UserMerchandiseEligibility {

    /**
     * The user is eligible for an offer; only its tracking properties are kept.
     */
    data class HasOffer(val trackingProperties: Trackable) : UserMerchandiseEligibility()

    object NoOffer : UserMerchandiseEligibility()

}
