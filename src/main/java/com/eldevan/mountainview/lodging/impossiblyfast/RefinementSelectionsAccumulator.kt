/*
 * Folds one selection update into the previous optional selections, returning the next optional
 * selections. User filter and sorting updates only edit selections that already exist, copying in
 * the new field and the fetch initiator. Server-pulled filters seed selections only when none
 * exist. Paged-data fetches replace them outright. Any branch that yields null ends as an empty
 * Option.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.utils.Option

object RefinementSelectionsAccumulator :
    (Option<LodgingRefinementSelections>, RefinementSelectionUpdate) -> Option<LodgingRefinementSelections> {

    /**
     * For example, a UserUpdatedSorting arriving while lastVal is empty gets null from the first
     * let, so the result is Option.none and no selections are created.
     */
    override fun invoke(
        lastVal: Option<LodgingRefinementSelections>,
        acc: RefinementSelectionUpdate
    ): Option<LodgingRefinementSelections> =
           when(acc) {
               is RefinementSelectionUpdate.UserAppliedFilterSelections ->
                   lastVal.value?.let { refinementSelections ->
                       refinementSelections.copy(filterSelections = acc.filterSelections, fetchInitiator = acc.fetchInitiator)
                   }?.let { Option(it) }

               is RefinementSelectionUpdate.UserUpdatedSorting ->
                   lastVal.value?.let { refinementSelections ->
                       refinementSelections.copy(sortingToken = acc.sortingToken, fetchInitiator = acc.fetchInitiator)
                   }?.let { Option(it) }

               is RefinementSelectionUpdate.NewFiltersPulledFromServer -> {
                   // Selections already present take precedence over those pulled from the server
                   lastVal.value?.let {
                       // Since lastVal is returned unchanged, its fetchInitiator is kept as well.
                       lastVal
                   } ?: acc.value?.let { refinementsRaw ->
                       Option(refinementsRaw)
                   }
               }
               is RefinementSelectionUpdate.NewFilterSelectionsFromPagedDataFetch -> acc.value?.let { raw ->
                   Option(raw)
               }
           } ?: Option.none
}
