/*
 * Wraps a refinements reference in a one-item stream of an optional value: a Failure, or a Success
 * holding null refinements, emits an empty Option.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementsRef
import com.eldevan.utils.Option

import io.reactivex.Observable

object LodgingRefinementsRefMapper : (LodgingRefinementsRef) -> Observable<Option<LodgingRefinements>> {

    override fun invoke(ref: LodgingRefinementsRef): Observable<Option<LodgingRefinements>> {
        // The when is exhaustive over Failure and Success, so each reference yields one emission.
        return when (ref) {
            is LodgingRefinementsRef.Failure -> Observable.just(Option.none)
            is LodgingRefinementsRef.Success ->
                Observable.just(ref.lodgingRefinements?.let { lodgingRefinements -> Option(lodgingRefinements) } ?: Option.none)
        }
    }
}
