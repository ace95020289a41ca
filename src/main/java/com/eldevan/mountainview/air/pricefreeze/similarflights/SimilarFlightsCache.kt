/*
 * Singleton cache of similar-flights shop responses keyed by their request. It adds no members of
 * its own. It only joins LoadableCache's behaviour to the finder's Cache interface so the finder
 * can use it.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsFinder
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopRequest
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse
import com.eldevan.api.cache.LoadableCache

internal object SimilarFlightsCache :
    LoadableCache<SimilarFlightsShopRequest, SimilarFlightsShopResponse>(),
    SimilarFlightsFinder.Cache
