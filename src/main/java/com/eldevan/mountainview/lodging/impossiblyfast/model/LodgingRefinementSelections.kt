/*
 * Bundles an optional sorting token, the chosen filter selections, and what initiated the fetch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class LodgingRefinementSelections(
        val sortingToken: String?,
        val filterSelections: List<FilterSelections>,
        val fetchInitiator: FetchInitiator
)
