/*
 * Routes Gson adapter lookups for a fixed set of sealed base types to their tag-based adapters.
 * Gson calls create with each type it needs, and the when compares the raw class for equality.
 * Only the listed base classes match. Every other type, including each subclass, gets null, so
 * Gson falls through to its other factories. That exact match lets the adapters call
 * gson.toJsonTree or gson.fromJson with a concrete subclass without landing back here. Each match
 * builds a new adapter that holds the same Gson, which the adapter uses to serialise subclass
 * fields.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.lodging.api.AppReservationRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCancellationStatus
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsPolling
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationResponsePolling
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionResponse
import com.eldevan.mountainview.lodging.api.lodging.model.cancel.AppCancellationDetails
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeDetail
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse

/**
 * Concrete class returned by AppCancellationPolicyTypeAdapterFactory.create(). Adding a sealed
 * type to this mapping means adding a branch to the when below, together with its adapter class.
 */
class SealedClassSerializable_AppCancellationPolicyTypeAdapterFactory : AppCancellationPolicyTypeAdapterFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Null arguments yield null, which tells Gson this factory has no adapter for the request
        // rather than failing.
        if (gson == null || type == null) return null

        // The raw type drops generic arguments, so a parameterised form of a listed class matches
        // the same branch. Nested classes such as AppCancellationPolicy.RefundableType are
        // distinct classes and need their own entries.
        val typeAdapter: TypeAdapter<*>? = when (type.rawType) {
            // For example, a request for AppCancellationStatus gets the status adapter. A request
            // for AppCancellationStatus.Available gets null here and so falls through to Gson's
            // other factories.
            AppCancellationStatus::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppCancellationStatus(gson)
            GetRoomsResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_GetRoomsResponse(gson)
            AppCancellationPolicy.RefundableType::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_AppCancellationPolicy_RefundableType(gson)
            AppCancellationDetailsPolling::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsPolling(gson)
            AppCancellationDetailsResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsResponse(gson)
            AppCancellationSessionRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionRequest(gson)
            // ResponseStatus and its enclosing AppCancellationSessionResponse are separate raw
            // classes, so each has its own branch, and the order of these two lines doesn't
            // matter.
            AppCancellationSessionResponse.ResponseStatus::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionResponse_ResponseStatus(gson)
            AppCancellationSessionResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionResponse(gson)
            AppCancellationResponsePolling::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationResponsePolling(gson)
            AppCancellationDetailsRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsRequest(gson)
            AppCancellationConfirmResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationConfirmResponse(gson)
            AppCancellationConfirmRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationConfirmRequest(gson)
            AppCancellationDetails::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_cancel_AppCancellationDetails(gson)
            AppReservationRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_AppReservationRequest(gson)
            AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeDetail_AppPriceFreezeDetailDisplayState(gson)
            ExerciseRawResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_ExerciseRawResponse(gson)
            AppPriceFreezePurchaseRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseRequest(gson)
            AppPriceFreezePurchaseSessionResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionResponse(gson)
            AppPriceFreezePurchasePolling::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchasePolling(gson)
            AppPriceFreezePurchaseSessionRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionRequest(gson)
            AppPriceFreezePurchaseResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseResponse(gson)
            else -> null
        }
        // Because of erasure this cast never checks T, and as? only turns the null from else into
        // a null result. Each branch must therefore build the adapter for exactly the class it
        // tests.
        return typeAdapter as? TypeAdapter<T>
    }
}
