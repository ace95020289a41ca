package com.eldevan.air.api.prediction

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.multicity.SearchMulticitySliceParams
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId

import io.reactivex.Maybe

/**
 * Source of price predictions and shop solutions for one shopping context.
 */
interface PredictionAndShopProvider {

    fun getPredictionResponse(flightSearchParams: FlightSearchParams): Maybe<PredictionResponse>

    /**
     * Solutions for the search; when [outboundFareId] is given, the inbound options of that
     * outbound fare are merged in.
     */
    fun getSolutionsResponse(flightSearchParams: FlightSearchParams, outboundFareId: Fare.Id? = null): Maybe<SolutionsResponse>

    fun getMulticitySolutionsResponse(shopMulticitySliceParams: ShopMulticitySliceParams): Maybe<SolutionsResponse>

    fun getMulticityCombinedShopAsyncResponse(
        searchMulticitySliceParams: List<SearchMulticitySliceParams>,
        conversationId: String
    ): Maybe<ShopId>

    fun getMulticityShopAsyncResponse(searchMulticitySliceParams: SearchMulticitySliceParams, conversationId: String): Maybe<ShopId>

    fun clearCache()
}

/**
 * The solutions a response carries: those of [SolutionsResponse.Success] and
 * [SolutionsResponse.NotAvailable], none for the others.
 */
fun SolutionsResponse.getSolutions(): Solutions? =
    when (this) {
        is SolutionsResponse.Success -> solutions
        is SolutionsResponse.NotAvailable -> solutions
        is SolutionsResponse.NoSolutionsData,
        is SolutionsResponse.ErrorData -> null
    }

/** Property form of [getSolutions]; its JVM name differs so the two do not clash. */
@get:JvmName("solutionsOrNull")
val SolutionsResponse.solutions: Solutions?
    get() = getSolutions()
