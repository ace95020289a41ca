/*
 * Wraps four unrelated bodies as one RxJava Function, picked by classId, for use where Rx expects
 * a mapper. Three branches just forward to other shared lambdas and cast their results.
 */
package com.eldevan.mountainview.lodging.util

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.mountainview.air.search.PredictionAndShopClientExternalSyntheticLambda16
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelDelegateExternalSyntheticLambda60
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.Option
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Shared Rx mapping function; [classId] selects which body runs against [target].
 */
class PollerExternalSyntheticLambda1(val target: Any, val classId: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (classId) {
            // Lets PollerExternalSyntheticLambda0 serve as a flatMap mapper; the cast holds for
            // its branch 0, which returns a Maybe.
            0 -> (target as PollerExternalSyntheticLambda0).invoke(value) as MaybeSource<*>
            1 -> {
                val airlineCode = target as String
                val carriers = value as Carriers
                val byCode: Option<Carrier> = carriers.byCode(airlineCode)
                // Option is consumed as an Iterable, so the Observable emits whatever it holds and
                // then completes.
                Observable.fromIterable(byCode)
            }
            2 -> (target as PredictionAndShopClientExternalSyntheticLambda16).invoke(value) as SolutionsResponse
            else -> (target as LodgingMapViewModelDelegateExternalSyntheticLambda60).invoke(value) as Function1<*, *>
        }
    }
}
