/*
 * Implements TripCancelContextManager by handing every call straight to one
 * TripCancelContextProvider. It keeps no state of its own, so reads and writes all go through that
 * provider.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.utils.Option

import io.reactivex.Observable

class TripCancelContextManagerImpl(private val tripCancelContext: TripCancelContextProvider) :
    TripCancelContextManager {


    /**
     * Read once at construction, so this keeps the stream the provider exposed at that time.
     */
    override val cancellationOption: Observable<Option<TripCancelManager.CancellationOption>> =
        tripCancelContext.cancellationOption

    /**
     * A null alternate option is passed on unchanged.
     */
    override fun setAlternateOption(alternateOption: TripCancelManager.AlternateOption?) =
        tripCancelContext.setAlternateOption(alternateOption)

    override fun setCancellationOption(cancellationOption: TripCancelManager.CancellationOption) =
        tripCancelContext.setCancellationOption(cancellationOption)

    override fun setId(id: Itinerary.Id) = tripCancelContext.setId(id)
}
