package com.eldevan.mountainview.lodging.search.viewmodel

import android.location.Location

import com.eldevan.autocomplete.CategoryType
import com.eldevan.utils.Option

import io.reactivex.Maybe

/**
 * Turns an optional device location into a coordinate lookup limited to places.
 */
class NearbyCoordinatesMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<Option<Location>, Maybe<*>> {
    // Without a known location there is nothing to look up, so an empty Maybe is returned
    override fun invoke(location: Option<Location>) =
            location.value?.let { loc ->
                val latitude = loc.latitude
                val longitude = loc.longitude
                // Only CategoryType.Places is requested; other categories are not looked up here.
                delegate.hotelAutocompleteStore.findLocationsByCoordinates(latitude, longitude, CategoryType.Places)
            } ?: Maybe.empty()
}
