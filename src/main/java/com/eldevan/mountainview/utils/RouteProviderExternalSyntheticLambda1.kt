/*
 * Wraps a Function1 as an Rx Function: apply calls it and casts the result according to classId.
 * It casts to ObservableSource for 0, to GroupedAmenities for 1, and to Option for anything else.
 * A wrapped function or result of another type throws ClassCastException.
 */
package com.eldevan.mountainview.utils

import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.mountainview.lodging.offerchoice.LodgingOfferChoiceLinkManagerImplExternalSyntheticLambda2
import com.eldevan.utils.Option
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx [Function]; [classId] selects the wrapped function's kind.
 */
class RouteProviderExternalSyntheticLambda1(
    @JvmField val classId: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (classId) {
            0 -> (function as RouteProviderExternalSyntheticLambda0).invoke(value) as ObservableSource<*>
            1 -> (function as RouteProviderExternalSyntheticLambda0).invoke(value) as GroupedAmenities
            else -> (function as LodgingOfferChoiceLinkManagerImplExternalSyntheticLambda2).invoke(value) as Option<*>
        }
    }
}
