/*
 * Gson type adapter factory that hands out a dedicated sealed-class adapter for each of a fixed
 * set of polymorphic API types. Gson calls create for a requested type. When the exact raw class
 * matches, it builds a new adapter bound to that Gson instance. Any other type gets null, so Gson
 * moves on to its other factories. Adapters such as the TripFilter one then read and write a tag
 * property to pick the concrete subtype.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.api.book.BookingSessionCartApiRequest
import com.eldevan.air.api.book.BookingSessionCartApiResponse
import com.eldevan.air.api.book.BookingSessionServiceState
import com.eldevan.air.api.fare.models.FareDetailsRequest
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.api.share.model.ShareShopTripResponse
import com.eldevan.air.api.social.Channel
import com.eldevan.air.api.solutions.AlternativeDrawerPricing
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel

public class SealedClassSerializable_AirSealedClassTypeAdapterFactory : AirSealedClassTypeAdapterFactory() {

    /**
     * The unchecked casts hold because each branch is chosen by type.rawType equal to that
     * adapter's target class, so T is that class.
     */
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Null arguments make the factory decline by falling through to null rather than throwing.
        if (gson != null && type != null) {
            // when compares classes by equality, so only the exact sealed parent matches, and a
            // request for a subclass such as TripFilter.AndFilter returns null. The sealed
            // adapters rely on this when they call gson.fromJson with a concrete subclass, since a
            // match here would send that call back into the same adapter.
            when (type.rawType) {
                // Each hit constructs a new adapter. Each raw class appears in only one branch, so
                // the order of branches has no effect.
                RebookingFlowType::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_rebook_RebookingFlowType(gson) as TypeAdapter<T>
                }
                FareDetailsRequest.FareFlowType::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_fare_models_FareDetailsRequest_FareFlowType(
                        gson
                    ) as TypeAdapter<T>
                }
                ShareShopTripResponse::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_share_model_ShareShopTripResponse(gson) as TypeAdapter<T>
                }
                EntryPointInfo::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_EntryPointInfo(gson) as TypeAdapter<T>
                }
                Channel::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_social_Channel(gson) as TypeAdapter<T>
                }
                BookingSessionCartApiRequest::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionCartApiRequest(gson) as TypeAdapter<T>
                }
                BookingSessionApiRequest::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionApiRequest(gson) as TypeAdapter<T>
                }
                BookingSessionApiResponse::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionApiResponse(gson) as TypeAdapter<T>
                }
                BookingSessionServiceState::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionServiceState(gson) as TypeAdapter<T>
                }
                BookingSessionCartApiResponse::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_book_BookingSessionCartApiResponse(gson) as TypeAdapter<T>
                }
                FlightOption::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_solutions_FlightOption(gson) as TypeAdapter<T>
                }
                // Nested sealed types are keyed by their own nested class, not by the outer
                // AlternativeDrawerPricing.
                AlternativeDrawerPricing.UpsellTakeover.Row.Value::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_solutions_AlternativeDrawerPricing_UpsellTakeover_Row_Value(
                        gson
                    ) as TypeAdapter<T>
                }
                RestrictionWarningLevel::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_RestrictionWarningLevel(
                        gson
                    ) as TypeAdapter<T>
                }
                FareWarningLevel::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_FareWarningLevel(
                        gson
                    ) as TypeAdapter<T>
                }
                MaybeHasFee::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_solutions_restrictions_MaybeHasFee(gson) as TypeAdapter<T>
                }
                ListEntryPointInfo::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_ListEntryPointInfo(gson) as TypeAdapter<T>
                }
                TripFilter::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_TripFilter(gson) as TypeAdapter<T>
                }
                TripGrouping::class.java -> {
                    return SealedClassTypeAdapter_com_eldevan_air_api_TripGrouping(gson) as TypeAdapter<T>
                }
            }
        }
        // Returning null tells Gson this factory does not handle the type, which is how unlisted
        // types and subclasses reach other adapters.
        return null
    }
}
