/*
 * Fetches the raw filters response through a subclass's query and turns it into
 * LodgingRefinements, exposed as an Observable. A missing or unsuccessful sections value yields an
 * empty list, and sections that getFilterOption maps to null are dropped. A missing sort stays
 * null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.lodging.api.lodging.model.ImpossiblyFastFiltersResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import io.reactivex.Maybe
import io.reactivex.Observable

abstract class ListFiltersApiClient : LodgingFiltersApi {

    abstract fun query(lodgingSelectionToken: String): Maybe<ImpossiblyFastFiltersResponse>

    override fun fetch(token: String): Observable<LodgingRefinements> {
        return query(token)
                .map { response ->
                    val sections = response.sections?.getSuccessValue()?.mapNotNull { section ->
                        getFilterOption(section)
                    }.orEmpty()
                    val sort = response.sort?.getSuccessValue()?.let(::getSorting)
                    LodgingRefinements(sections, sort)
                }.toObservable()
    }

}
