/*
 * Models the sort-option takeover, holding sorting content and a dismiss callback.
 */
package com.eldevan.mountainview.homes.search.list.views.model

sealed class Takeover {
    data class SortOption(
        val sorting: SortingContent,
        val onDismissClicked: () -> Unit
    ) : Takeover()
}
