/*
 * Fetches calendar deal prices by building one request from a location, a start day and a price
 * guidance value, then sending it through the injected Retrofit service and returning its Maybe
 * unchanged.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.calendar.CalendarDealsApiClient
import com.eldevan.mountainview.lodging.api.calendar.model.CalendarDealsResponse
import com.eldevan.mountainview.lodging.api.lodging.model.CalendarDealsRequest
import com.eldevan.mountainview.model.date.Day
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class CalenderDealsApiClientImpl(
    val newarkApiService: NewarkApiV2RetrofitService
) : CalendarDealsApiClient(Base64Util), KoinComponent {

    /**
     * Koin lookups resolve from the global context, so Koin must be started before this client
     * injects anything.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun pullCalendarDeals(
        location: String,
        startDay: Day,
        priceGuidance: String
    ): Maybe<CalendarDealsResponse> {
        // The priceGuidance argument is what fills the request's type field.
        val request = CalendarDealsRequest.Builder()
            .dates(startDay)
            .location(location)
            .type(priceGuidance)
            .build()

        return newarkApiService.calendarDealBuckets(request)
    }
}
