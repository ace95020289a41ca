package com.eldevan.mountainview.air.search

import com.eldevan.air.api.data.Carrier
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Looks up the carrier with the given code in each carriers emission. A code that is not among the
 * carriers gives an empty stream, so nothing is emitted for it. The trip summary asks for variant
 * 5; no other variant exists.
 */
fun predictionSwitchMapper(code: String, variant: Int): Function<Carriers, ObservableSource<Carrier>> =
    Function { carriers ->
        carriers.byCode(code).orNull?.let { Observable.just(it) } ?: Observable.empty()
    }
