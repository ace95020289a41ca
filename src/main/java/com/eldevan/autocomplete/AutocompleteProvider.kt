/*
 * Contract for an autocomplete source: a search flow, and label lookups whose results are grouped
 * by category.
 */
package com.eldevan.autocomplete

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

interface AutocompleteProvider {
    val searchFlow: Maybe<Flow>

    fun findCarsLocationsByLabel(query: Query): Maybe<List<LocationCategory>>
}
