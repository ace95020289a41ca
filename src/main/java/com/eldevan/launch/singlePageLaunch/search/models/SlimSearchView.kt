/*
 * Holds immutable state for a compact search view: tab headers, a search bar in one of two forms,
 * and callbacks run on user actions.
 */
package com.eldevan.launch.singlePageLaunch.search.models

import com.eldevan.databinding.TextState

data class SlimSearchView(
    val tabs: List<TabHeader>,
    val searchBarContent: SearchBarContent,
    val onOpenSearch: () -> Unit,
) {
    /**
     * Sealed, so a when over it covers exactly WithRecentSearch and Empty.
     */
    sealed class SearchBarContent {
        data class WithRecentSearch(
            val locationText: TextState,
            val moreDetailsText: TextState,
            val onSearch: () -> Unit,
        ) : SearchBarContent()

        data class Empty(val placeHolderSearchText: TextState) : SearchBarContent()
    }

    data class TabHeader(
        val title: TextState,
        val icon: Int,
        val onClick: () -> Unit,
        val onCollapsedClick: () -> Unit,
        val isSelected: Boolean
    )
}
