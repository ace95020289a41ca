package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import com.eldevan.remote_ui.models.components.ComponentContainer

interface GroundAutocompleteManager {
    fun findLocationsByLabel(label : String, locale : String, ): Maybe<Result<List<LocationCategory>>>

    /**
     * Being vararg, this accepts any number of locations, including none.
     */
    fun saveRecentLocation(vararg recentLocationModelList: LocationOption): Completable

    /**
     * Remote UI components for the autocomplete entry points, keyed by entry point identifier.
     */
    val searchFlow: Observable<Map<String, List<ComponentContainer>>>
}
