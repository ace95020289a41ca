/*
 * Defines the closed set of row models a location picker list can show, from empty and error
 * placeholders to labels, shortcuts, recent searches, autocomplete matches and search suggestions.
 * Each row carries its display text and icons as TextState or DrawableState, together with the
 * click handler to run. Because the class is sealed, a renderer can match exhaustively over these
 * subtypes.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import java.net.URI

sealed class LocationPickerOptions {
    object EmptyView : LocationPickerOptions()
    object ErrorView : LocationPickerOptions()

    /**
     * Every field defaults to null or false, so this row can be built with no location, no dates
     * and dates hidden. The location callback is typed to take a LocationOption.
     */
    data class RecentSearchViewLocationAndDatesItem(
            val locationOption: LocationOption? = null,
            val dates: TravelDates? = null,
            val showDates: Boolean = false,
            val onLocationClicked: ParameterizedCallback1<LocationOption>? = null,
    ) : LocationPickerOptions()

    data class Label(
            val label: TextState,
    ) : LocationPickerOptions()

    data class Favorites(
            val subtitle: TextState,
            val onClick: () -> Unit,
    ) : LocationPickerOptions()

    data class NearbyLocation(
            val onClick: (() -> Unit)? = null
    ) : LocationPickerOptions()

    data class PriceFreezes(
            val subtitle: TextState,
            val onClick: () -> Unit,
    ) : LocationPickerOptions()

    data class RecentlySearchedItem(
            val title: TextState,
            val subtitle: TextState,
            val icon: DrawableState,
            val onClick: () -> Unit,
    ) : LocationPickerOptions()

    data class AutoCompletedLocation(
            val name: TextState,
            val onClick: (() -> Unit)? = null
    ) : LocationPickerOptions()

    data class NearbyDestination(
            val name: TextState,
            val sublabel: TextState,
            val onClick: () -> Unit,
            val icon: DrawableState? = null
    ) : LocationPickerOptions()

    /**
     * Unlike the two-line variant, this row takes an optional thumbnail URI rather than a drawable
     * icon, and enhanced defaults to false.
     */
    data class SearchSuggestion(
            val name: TextState,
            val address: TextState,
            val onClick: () -> Unit,
            val thumbnail: URI?,
            val enhanced: Boolean = false,
    ) : LocationPickerOptions()

    data class SearchSuggestionTwoLines(
            val name: TextState,
            val address: TextState,
            val onClick: () -> Unit,
            val icon: DrawableState? = null
    ) : LocationPickerOptions()

}
