/*
 * Declares one method that takes a load indicator, a trigger observable, a loader activity, a shop
 * response BehaviorSubject and a cache call. It returns an RxJava 1 replay operator, and the Koin
 * module shown here supplies the legacy implementation of it.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import rx.Observable
import rx.internal.operators.OperatorReplay
import rx.subjects.BehaviorSubject

interface ShouldSkipPredictionManager {
    fun shouldSkipPrediction(
        loadIndicator: LoadIndicator,
        trigger: Observable<*>,
        predictionLoader: HopperAppCompatActivity,
        shopResponseObservable: BehaviorSubject<*>,
        cacheCall: Function0<*>,
    ): OperatorReplay<*>
}
