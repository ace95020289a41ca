/*
 * Sealed set of one-off events that FareDetailActivity gets from the view model and passes to its
 * abstract consume. Some carry a fare detail, a fare id, a link or an announcement action, while
 * the object cases carry no data.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.hopper_ui.api.Action
import com.eldevan.tracking.event.Trackable

sealed class Effect {

    data class SubmitFare (
            @get:JvmName("getFare")
            val fare: FareDetailsManager.FareDetail
    ) : Effect()

    object VipSelected : Effect()
    object VipShown : Effect()
    object ChangeFilters : Effect()

    /**
     * hasMultipleFares lets the consumer tell a single-fare result from one the pager can swipe
     * through.
     */
    data class FareDetailsLoaded(
            val fare: FareDetailsManager.FareDetail,
            val tripTrackingProperties: Trackable?,
            val hasMultipleFares: Boolean
    ) : Effect()

    object FareDetailsLoadingFailed : Effect()

    data class OnSegmentsInfoClicked(val fareId: Fare.Id) : Effect()

    data class InfoLinkTapped(val link: String): Effect()
    data class AnnouncementRowAction(val id: String, val action: Action) : Effect()
    data class FareClassViewed(val fare: FareDetailsManager.FareDetail) : Effect()
}
