package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import io.reactivex.Completable
import io.reactivex.Maybe

interface GroundAutocompleteManager {
    fun findLocationsByLabel(label : String, locale : String, ): Maybe<Result<List<LocationCategory>>>

    /**
     * Being vararg, this accepts any number of locations, including none.
     */
    fun saveRecentLocation(vararg recentLocationModelList: LocationOption): Completable
}
