/*
 * Turns the provider's one-shot Maybe lookup into a LoadableData stream and wraps the lookup's
 * errors in FlexDatesSelfServeOptionException.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import io.reactivex.Observable

class FlexDatesSelfServeManagerImpl(private val provider: FlexDatesSelfServeProvider): FlexDatesSelfServeManager {

    override fun getFlexDatesSelfServeOption(itineraryId: Itinerary.Id):
        Observable<LoadableData<Unit, FlexDatesSelfServeOption, Throwable>> =
            provider
                .getFlexDatesSelfServeOption(itineraryId)
                .toLoadableData(Unit) { FlexDatesSelfServeOptionException(it) }
}
