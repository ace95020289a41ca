/*
 * Groups a nullable sorting token, the filter selections and the fetch initiator.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class RefinementSelections(
        val sortingToken: String?,
        val filterSelections: List<FilterSelections>,
        val fetchInitiator: FetchInitiator
)
