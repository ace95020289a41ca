/*
 * Queries lodging availability for a selection, stay dates and an optional guest count by building
 * one request and handing it to the Retrofit service.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.list.LodgingAvailabilityApiClient
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityRequest
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityResponse
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

open class LodgingAvailabilityApiClientImpl(
    private val newarkApiService: NewarkApiV2RetrofitService
) : LodgingAvailabilityApiClient(Base64Util), KoinComponent {

    /**
     * Injection uses the application-wide Koin context, which has to be started first.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun queryLocationsByLabel(
        lodgingSelection: String,
        stayDates: TravelDates,
        count: LodgingGuestCount?
    ): Maybe<AvailabilityResponse> {
        // A null guest count is passed to the builder as it is; run exposes the built request as
        // this for the service call, whose Maybe is returned.
        return AvailabilityRequest.Builder()
            .lodgingSelection(lodgingSelection)
            .dates(stayDates)
            .guests(count)
            .build().run {
                newarkApiService.lodgingsAvailability(this)
            }
    }
}
