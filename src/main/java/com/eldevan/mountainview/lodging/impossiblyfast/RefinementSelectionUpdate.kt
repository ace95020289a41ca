/*
 * Describes the ways the lodging refinement selections can change. Two cases carry a complete
 * LodgingRefinementSelections, one from the server and one from a paged-data fetch. The other two
 * carry a user's filter selections or sorting token, along with the FetchInitiator.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections

sealed class RefinementSelectionUpdate {
    data class NewFiltersPulledFromServer(
        val value: LodgingRefinementSelections
    ): RefinementSelectionUpdate()
    data class NewFilterSelectionsFromPagedDataFetch(
        val value: LodgingRefinementSelections
    ): RefinementSelectionUpdate()
    data class UserAppliedFilterSelections(
        val filterSelections: List<FilterSelections>,
        val fetchInitiator: FetchInitiator
    ) : RefinementSelectionUpdate()
    data class UserUpdatedSorting(
        val sortingToken: String,
        val fetchInitiator: FetchInitiator
    ) : RefinementSelectionUpdate()
}
