/*
 * Models the screen as initializing, failed, or loaded with the toolbar, listing, pagination and
 * button data it renders, sealed so a `when` can cover all three cases.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar
import com.eldevan.mountainview.lodging.impossiblyfast.list.PaginationErrorKind

sealed class State {
    /**
     * onSnapToPosition and goBackButton are function values compared by identity in equals, so a
     * copy built with new lambdas never equals the old state even if every other field matches.
     */
    data class Loaded(
        val lodgingSearchToolbar: LodgingSearchToolbar,
        val hasFavorites: Boolean,
        val travelDates: TravelDates?,
        val listings: List<ListViewItem>,
        val error: PaginationErrorKind?,
        val loadingMode: LoadingMode,
        val expanded: Boolean,
        val retryView: RetryView?,
        val onSnapToPosition: (Int) -> Unit,
        val searchHereView: SearchHereView,
        val showWalletDiscountsHeader: Boolean,
        val favoritesButton: FavoritesItem?,
        val goBackButton: (() -> Unit)?,
    ) : State()

    object Initializing : State()

    object Error : State()
}
