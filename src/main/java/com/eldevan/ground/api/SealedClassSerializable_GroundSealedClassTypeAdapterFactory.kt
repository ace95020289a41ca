/*
 * Gson factory that matches each supported sealed base type to its tagged adapter and gives that
 * adapter the Gson instance so it can hand subtype fields back to Gson. A match returns a new
 * adapter, and any other type gets null so that Gson tries its other factories.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * Returns the tagged sealed-class adapter for the supported raw types, or null otherwise.
 */
class SealedClassSerializable_GroundSealedClassTypeAdapterFactory : GroundSealedClassTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Null arguments are treated like an unsupported type.
        if (gson == null || type == null) {
            return null
        }
        // Matching is exact equality on the raw class, so a concrete subtype such as
        // GroundBookingsResponse.Bookings is not matched. This lets an adapter's write serialize
        // the subtype through Gson without the call coming back here.
        val cls = type.rawType
        if (cls == SearchParamsFlowRequest::class.java) {
            // The unchecked cast holds because cls equals the type this adapter handles.
            return SealedClassTypeAdapter_com_eldevan_ground_api_SearchParamsFlowRequest(
                gson
            ) as TypeAdapter<T>
        } else if (cls == GroundBookingsRequest::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsRequest(gson) as TypeAdapter<T>
        } else if (cls == PostBookingAction::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_PostBookingAction(gson) as TypeAdapter<T>
        } else if (cls == GroundShopAction.Start.TripInformation::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_GroundShopAction_Start_TripInformation(
                gson
            ) as TypeAdapter<T>
        } else if (cls == GroundShopAction::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_GroundShopAction(gson) as TypeAdapter<T>
        } else if (cls == SearchSelection.LocationSelection.Id::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_SearchSelection_LocationSelection_Id(
                gson
            ) as TypeAdapter<T>
        } else if (cls == GroundBookingsResponse.Status::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsResponse_Status(
                gson
            ) as TypeAdapter<T>
        } else if (cls == GroundBookingsResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsResponse(
                gson
            ) as TypeAdapter<T>
        }
        return null
    }
}
