/*
 * Fetches hotel rooms through the Retrofit service for an opaque request string and adapts the
 * result for the lodging store. getHotelRooms wraps the string in a GetRoomsRequest and turns
 * every error into a ShoppingException. getRooms builds on it, converting the response to
 * RoomsListData with the converter from getDateConverter.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.room.LodgingStoreApiClient
import com.eldevan.mountainview.lodging.api.room.converter.toRoomsListData
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsRequest
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.room.model.ShoppingException
import io.reactivex.Maybe

class LodgingStoreApiClientImpl(private val newarkApiService: NewarkApiV2RetrofitService) : LodgingStoreApiClient() {

    /**
     * Each call returns a new lambda that converts StayDates with toTravelDates.
     */
    override fun getDateConverter(): (StayDates) -> TravelDates = { it.toTravelDates() }

    override fun getHotelRooms(opaqueRequest: String): Maybe<GetRoomsResponse> {
        val request = GetRoomsRequest(opaqueRequest)
        // Server errors with details become ShoppingException.Error, everything else ShoppingException.Failure
        return newarkApiService.lodgingsShop(request)
                .onErrorResumeNext { throwable: Throwable ->
                    Maybe.error<GetRoomsResponse>(if (throwable is DetailedServerException) ShoppingException.Error(throwable.title, throwable.body, throwable) else ShoppingException.Failure(throwable))
                }
    }

    /**
     * An empty Maybe from the service stays empty; map runs only on a success value.
     */
    override fun getRooms(opaqueRequest: String): Maybe<RoomsListData> =
            getHotelRooms(opaqueRequest)
                    .map { toRoomsListData(it, getDateConverter()) }
}
