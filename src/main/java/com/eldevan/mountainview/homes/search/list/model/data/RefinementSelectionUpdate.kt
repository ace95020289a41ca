/*
 * Sealed set of four refinement updates. Two carry one user change, either filter selections or a
 * sorting token, together with its fetch initiator. The other two wrap a complete
 * RefinementSelections, whose sorting token may be null.
 */
package com.eldevan.mountainview.homes.search.list.model.data

sealed class RefinementSelectionUpdate {

    data class UserAppliedFilterSelections(
            val filterSelections: List<FilterSelections>,
            val fetchInitiator: FetchInitiator
    ): RefinementSelectionUpdate()

    data class UserUpdatedSorting(
            val sortingToken: String,
            val fetchInitiator: FetchInitiator
    ): RefinementSelectionUpdate()

    data class NewFilterSelectionsFromPagedDataFetch(
            val value: RefinementSelections
    ) : RefinementSelectionUpdate()

    data class NewFiltersPulledFromServer(
            val value: RefinementSelections
    ) : RefinementSelectionUpdate()
}
