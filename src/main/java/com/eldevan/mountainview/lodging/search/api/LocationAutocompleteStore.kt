package com.eldevan.mountainview.lodging.search.api

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationOption
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

/**
 * Every call returns a Maybe, so callers must handle completing with no value as well as success
 * and error.
 */
interface LocationAutocompleteStore {
    fun autocompleteFlow(): Maybe<Flow>
    /**
     * Finds the locations for the given [label].
     */
    fun findLocationsByLabel(label: String ): Maybe<List<LocationOption>>

    /**
     * Finds the locations at the given [latitude] and [longitude].
     */
    fun findLocationsByCoordinates(latitude: Double, longitude: Double, categoryType: CategoryType? = null ): Maybe<List<LocationOption>>
}
