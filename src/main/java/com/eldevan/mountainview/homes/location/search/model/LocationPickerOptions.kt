/*
 * Models the kinds of rows a location picker list can show, each with a string id. Every text row
 * except Label carries a click callback; EmptyView and ErrorView are singletons whose ids come
 * from private constants.
 */
package com.eldevan.mountainview.homes.location.search.model

import com.eldevan.databinding.TextState

/**
 * Sealed, so a when expression over these subtypes must handle all six or add an else branch.
 */
sealed class LocationPickerOptions(open val id: String) {
    data class Label(override val id: String, val label: TextState) : LocationPickerOptions(id)

    data class TrendingSearchItem(
        override val id: String,
        val title: TextState,
        val subtitle: TextState,
        val thumbnail: String?,
        val onClick: () -> Unit
    ) : LocationPickerOptions(id)

    data class RecentlySearchedItem(
        override val id: String,
        val title: TextState,
        val subtitle: TextState,
        val onClick: () -> Unit
    ) : LocationPickerOptions(id)

    data class SearchSuggestion(override val id: String, val name: String, val onClick: () -> Unit) : LocationPickerOptions(id)

    object EmptyView : LocationPickerOptions(EMPTY_VIEW_ID)

    object ErrorView : LocationPickerOptions(ERROR_VIEW_ID)

    @Suppress("MemberVisibilityCanBePrivate", "ConstPropertyName")
    private companion object {
        const val EMPTY_VIEW_ID = "empty_view_id"

        const val ERROR_VIEW_ID = "error_view_id"
    }
}
