/*
 * Lets Gson read and write the self-serve API's tagged JSON. The factory gives Gson a dedicated
 * adapter for each of sixteen base classes. The CancelOutcome and CancelQuoteData adapters write a
 * subtype through Gson's default handling and add a string property that names it. On reading,
 * they parse the value to a tree, call innerClassTagFromJson to fetch that name, and pick the
 * subtype from it. The tag property name differs per type, for example Outcome for CancelOutcome
 * and QuoteResponse for CancelQuoteData.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.eldevan.air.selfserve.api.cancel.CancelOutcome
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.air.selfserve.api.cancel.CancelSessionServiceState
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryResponse
import com.eldevan.air.selfserve.api.cfar.CancellationScenario
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import com.eldevan.air.selfserve.api.exchange.PriceBookResultResponse
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserAction
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionRequest
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * Returns the string value of the tag property in a JSON object, for example "Failed" from
 * {"Outcome":"Failed"} with tag Outcome. An absent property throws JsonParseException through the
 * elvis branch. A value that is not an object throws IllegalStateException from asJsonObject
 * first, and a property holding an object, array or null throws ClassCastException inside
 * getAsJsonPrimitive rather than reaching either check.
 */
internal fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val tagJson = (json.asJsonObject.getAsJsonPrimitive(tag)
        ?: run {
            throw JsonParseException("expected tag $tag not found in json $json")
        })

    // Numbers and booleans are primitives too, so {"Outcome":1} passes the lookup above and is
    // rejected here.
    if (!tagJson.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return tagJson.asString
}

/**
 * Gives the tagged adapter of each sealed self-serve API type to Gson; other types get null, so
 * Gson tries its other factories. Raw classes are matched exactly, so the adapters' own calls on
 * subtypes use Gson's default handling.
 */
class SealedClassSerializable_SelfServeApiSealedClassTypeAdapterFactory : SelfServeApiSealedClassTypeAdapterFactory() {
    /**
     * Each cast holds because every branch returns the adapter whose type argument is exactly the
     * raw class just compared.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val cls = type.rawType
        // Exact equality keeps subtypes out. If assignability were tested instead, an adapter's
        // toJsonTree call on a subtype such as CancelOutcome.Failed would get its own base adapter
        // back and recurse without end.
        if (cls == CancelOutcome::class.java) {
            // A fresh adapter is built on each call and holds the Gson instance that asked, so
            // nested values use that instance's settings.
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelOutcome(gson) as TypeAdapter<T>
        } else if (cls == CancelQuoteData::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelQuoteData(gson) as TypeAdapter<T>
        } else if (cls == CancelSessionServiceState::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelSessionServiceState(gson) as TypeAdapter<T>
        } else if (cls == SelfServeCancelRequest::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_SelfServeCancelRequest(gson) as TypeAdapter<T>
        } else if (cls == SelfServeCancelResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_SelfServeCancelResponse(gson) as TypeAdapter<T>
        } else if (cls == CFarCancellationInquiryResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cfar_CFarCancellationInquiryResponse(gson) as TypeAdapter<T>
        } else if (cls == CancellationScenario::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cfar_CancellationScenario(gson) as TypeAdapter<T>
        } else if (cls == ChFarRebookEntryResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_chfar_ChFarRebookEntryResponse(gson) as TypeAdapter<T>
        } else if (cls == ExchangeBookRequest::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangeBookRequest(gson) as TypeAdapter<T>
        } else if (cls == ExchangeBookResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangeBookResponse(gson) as TypeAdapter<T>
        } else if (cls == ExchangePredictionResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangePredictionResponse(gson) as TypeAdapter<T>
        } else if (cls == ExchangePriceQuoteRequest::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangePriceQuoteRequest(gson) as TypeAdapter<T>
        } else if (cls == PriceBookResultResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_PriceBookResultResponse(gson) as TypeAdapter<T>
        } else if (cls == ScheduleChangeUserAction::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_schedulechange_ScheduleChangeUserAction(gson) as TypeAdapter<T>
        } else if (cls == SelfServeSessionRequest::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_selfserve_SelfServeSessionRequest(gson) as TypeAdapter<T>
        } else if (cls == SelfServeSessionResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_selfserve_api_selfserve_SelfServeSessionResponse(gson) as TypeAdapter<T>
        }
        return null
    }
}
