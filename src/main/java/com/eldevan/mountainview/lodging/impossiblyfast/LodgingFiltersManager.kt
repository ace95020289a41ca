/*
 * Declares how lodging filters are exposed: the available refinements and the current selections
 * as optional streams, plus methods to set the filter session and push selection changes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface LodgingFiltersManager {

    val refinements: Observable<Option<LodgingRefinements>>
    val refinementSelections: Observable<Option<LodgingRefinementSelections>>
    /**
     * As a BehaviorSubject, this holds the latest selections, and callers can read it or push to
     * it outside the derived stream.
     */
    val refinementSelectionsShadow: BehaviorSubject<Option<LodgingRefinementSelections>>
    fun request(): Observable<LodgingRefinements>

    fun updateFilterSession(session: String)
    fun updateSelection(update: RefinementSelectionUpdate)
}
