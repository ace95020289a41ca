/*
 * Meets both the prediction and watch provider contracts with empty streams, so subscribers
 * receive no predictions or watches and complete at once.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.WatchProvider
import io.reactivex.Observable

internal class StubExchangeProvider :
    SearchFlightsManager.PredictionProvider,
    WatchProvider {

    override fun loadPredictions(): Observable<SearchFlightsManager.PredictionProvider.PredictionRunner> =
        Observable.empty()

    override val watches: Observable<List<Watch>> = Observable.empty()
}
