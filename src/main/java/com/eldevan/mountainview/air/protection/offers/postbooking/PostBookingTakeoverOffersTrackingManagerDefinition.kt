/*
 * Koin definition that builds a PostBookingTakeoverOffersTrackingManagerImpl from the scoped
 * offers manager and the upcoming itineraries saved on the device.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManager
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.utils.SavedItem
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostBookingTakeoverOffersTrackingManagerDefinition :
    Function2<Scope, DefinitionParameters, PostBookingTakeoverOffersTrackingManagerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostBookingTakeoverOffersTrackingManagerImpl {

        // The saved value is read once, when this definition runs.
        val itineraries: Itineraries? = SavedItem.Itineraries.value.currentValue.orNull
        // Missing itineraries, or a null upcoming list, become an empty list rather than a
        // failure.
        val upcoming = itineraries?.upcoming ?: listOf()

        return PostBookingTakeoverOffersTrackingManagerImpl(
            scope.get<PostBookingTakeoverOffersManager>(),
            upcoming
        )
    }
}
