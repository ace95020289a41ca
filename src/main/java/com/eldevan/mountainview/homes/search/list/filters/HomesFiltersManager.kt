/*
 * Contract for a source of search refinements and the user's selections of them, exposed as RxJava
 * streams where an empty Option means there are no selections. Callers push changes through
 * updateSelection and set the filter session with a string.
 */
package com.eldevan.mountainview.homes.search.list.filters

import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelectionUpdate
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.utils.Option
import io.reactivex.Observable

interface HomesFiltersManager {

    val refinementSelections: Observable<Option<RefinementSelections>>
    val refinementSelectionsShadow: Observable<Option<RefinementSelections>>
    val refinements: Observable<Refinements>

    fun request(): Observable<Refinements>
    fun updateSelection(update: RefinementSelectionUpdate)
    fun updateFilterSession(session: String)
}
