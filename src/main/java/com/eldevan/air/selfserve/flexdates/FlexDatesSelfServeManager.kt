/*
 * Fetches the flex-dates self-serve option for one itinerary as a LoadableData stream that carries
 * either the option or a Throwable.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

interface FlexDatesSelfServeManager {

    fun getFlexDatesSelfServeOption(itineraryId: Itinerary.Id):
        Observable<LoadableData<Unit, FlexDatesSelfServeOption, Throwable>>
}
