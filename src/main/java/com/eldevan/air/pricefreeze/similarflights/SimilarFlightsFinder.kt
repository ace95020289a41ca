package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.api.data.Region
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Shops the flights similar to a frozen price (api/v2/fareLock/similarFlights/shop) through a
 * shared cache, drops the invalid flight options and hands the outcome, with the carriers and
 * regions its flights are read with, to the caller's transform.
 */
class SimilarFlightsFinder(
    private val api: PriceFreezeApi,
    private val cache: Cache,
    private val filterOutInvalidFlightOptions: (Solutions) -> Solutions,
    private val regions: Observable<Map<Region.Id, Region>>,
    private val carriers: Observable<Map<String, Carrier>>,
) {

    /** Keeps one shop per request, so the steps of one flight change share it. */
    interface Cache {
        fun get(loader: Maybe<SimilarFlightsShopResponse>, request: SimilarFlightsShopRequest): Maybe<SimilarFlightsShopResponse>
    }

    sealed class Response {
        data class Success(
            val solutions: Solutions,
            val carriers: Map<String, Carrier>,
            val regions: Map<Region.Id, Region>,
        ) : Response()

        object NoAvailability : Response()
    }

    fun <T : Any> loadFlights(id: FrozenPrice.Id, travelersCount: TravelersCount, transform: (Response) -> T): Maybe<T> {
        val request = SimilarFlightsShopRequest(id.value, travelersCount.toAppPassengers())
        return cache.get(api.findSimilarFlights(request), request).flatMap { shop ->
            Observables.combineLatest(regions, carriers) { regions, carriers ->
                transform(
                    when (shop) {
                        is SimilarFlightsShopResponse.Success -> Response.Success(filterOutInvalidFlightOptions(shop.solutions), carriers, regions)
                        else -> Response.NoAvailability
                    }
                )
            }.firstElement()
        }
    }
}

/** The shop's flights; a shop without them fails the caller's lookup. */
fun requireSuccess(response: SimilarFlightsFinder.Response): SimilarFlightsFinder.Response.Success =
    response as? SimilarFlightsFinder.Response.Success ?: throw IllegalStateException("No similar flights for this frozen price")
