/*
 * Lays out a list of single-page items as one lazy column: an optional exposed search bar first,
 * then one entry per item in list order, then an optional footer. Each item kind picks how it is
 * drawn: as Compose content built from the shared row modifier and the item, as a data-binding
 * view from an inflater and binder, as a layout from the older list adapter through
 * ListAdapterRow, or as remote UI rows added by an extension on the list scope. Item rows are
 * keyed by getIdentifier and typed by item class, and an effect keyed on the list state clears
 * focus on scroll-state changes.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.ground.api.R
import com.eldevan.launch.R as LaunchR
import com.eldevan.launch.singlePageLaunch.compose.search.ExposedSearchBar
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.coroutine.withPrevious
import com.eldevan.remote_ui.android.views.component.remoteUIEntryPointItems
import kotlinx.coroutines.flow.filter

@Composable
fun SinglePageItemList(
    items: List<SinglePageItem>,
    modifier: Modifier = Modifier,
    exposedSearch: ExposedSearchView? = null,
    lazyListState: LazyListState = rememberLazyListState(),
    footer: (@Composable LazyItemScope.() -> Unit)? = null,
) {
    // Built once per composition and handed to every row, so each row fills the column's width;
    // the caller's modifier is applied only to the column itself.
    val itemModifier = Modifier.fillMaxWidth()
    // Read here in composition because a CompositionLocal cannot be read inside the effect's
    // suspend block, which only captures this value.
    val focusManager = LocalFocusManager.current
    val narrowMargin = dimensionResource(id = R.dimen.default_narrow_margin)
    val tinyMargin = dimensionResource(id = R.dimen.default_tiny_margin)

    // Drop focus while the list is being scrolled
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the flag changes, so after the filter a true arrives once
        // per start of a scroll, not repeatedly while one scroll lasts; the effect restarts if a
        // different LazyListState is passed in.
        snapshotFlow { lazyListState.isScrollInProgress }
            .filter { it }
            .withPrevious(false)
            .collect { focusManager.clearFocus() }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        // The search bar is added without a key or content type, so Compose keys it by position;
        // it appears only when exposedSearch is non-null.
        exposedSearch?.let { item { ExposedSearchBar(tabs = it.tabs, selectedTab = it.selectedTab) } }

        // Compose needs keys unique within one column and throws on a duplicate, so the list may
        // hold only one item of each kind whose identifier ends in "/null"; contentType lets a
        // row's composition be reused only for an item of the same class.
        for (item in items) {
            when (item) {
                is SinglePageItem.AirBooking -> {
                    // Draws this kind as a data-binding view: the shared inflater object creates
                    // the binding and a binder wrapping this item sets it.
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { DataBindingAndroidView(AirBookingInflater, itemModifier, update = AirBookingBinder(item)) }
                }
                is SinglePageItem.AirWatch -> {
                    // The content value built from the row modifier and the item is invoked with
                    // this LazyItemScope as its argument; the other Compose-drawn kinds below that
                    // end in (this) follow the same form.
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { AirWatchItemContent(itemModifier, item)(this) }
                }
                is SinglePageItem.CarRentalItem -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { CarRentalItemContent(itemModifier, item)(this) }
                }
                is SinglePageItem.CombinedSearchHeader -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { CombinedSearchHeaderItemContent(itemModifier, item)(this) }
                }
                is SinglePageItem.EmptySectionItem -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { EmptySectionItemContent(itemModifier, item)(this) }
                }
                is SinglePageItem.FrozenPrice -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { DataBindingAndroidView(FrozenPriceInflater, itemModifier, update = FrozenPriceBinder(item)) }
                }
                is SinglePageItem.HomesReservationItem -> {
                    // Here the built value becomes the receiver of with and invoke() is called on
                    // it with no argument, while this LazyItemScope stays available as an outer
                    // implicit receiver.
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { with(SinglePageItemPaddedHomesContent(itemModifier, item)) { invoke() } }
                }
                is SinglePageItem.HotelFavorites -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { with(SinglePageItemUnpaddedFavoritesContent(itemModifier, item)) { invoke() } }
                }
                is SinglePageItem.LodgingReservation -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { with(SinglePageItemPaddedLodgingContent(itemModifier, item)) { invoke() } }
                }
                is SinglePageItem.LodgingWatch -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { LodgingWatchItem(itemModifier, item)(this) }
                }
                is SinglePageItem.LodgingWatchGroup -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { WatchGroupItem(itemModifier, item)(this) }
                }
                is SinglePageItem.LodgingWatchGroupFooter -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { WatchGroupFooterItem(itemModifier, item)(this) }
                }
                is SinglePageItem.RemoteUIEntryPoint -> {
                    // Unlike the other branches this does not call item itself; it passes the
                    // identifier as keyPrefix to an extension on the list scope, which decides
                    // what rows to add.
                    remoteUIEntryPointItems(
                        keyPrefix = item.getIdentifier(),
                        entryPointIdentifier = item.entryPointIdentifier,
                        environment = item.environment,
                        components = item.components,
                        itemModifier = itemModifier,
                    )
                }
                is SinglePageItem.SectionHeader -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { SectionHeaderItem(itemModifier, item)(this) }
                }
                // The older list adapter's kinds show through the layouts that SinglePageListAdapter
                // inflates for them.
                is SinglePageItem.CombinedSearchHeaderWithBanner -> {
                    // contentType stays the item class and each legacy kind maps to exactly one
                    // layout here, so a reused row composition always matches its layout.
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_search_with_banner, item, itemModifier) }
                }
                is SinglePageItem.TDTTile -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_tile, item, itemModifier) }
                }
                is SinglePageItem.BannerItem -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_banners_fragment, item, itemModifier) }
                }
                is SinglePageItem.PriceDropPromotionItem -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_price_drop_promotion_fragment, item, itemModifier) }
                }
                is SinglePageItem.HopperCreditItem -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_hopper_credit, item, itemModifier) }
                }
                is SinglePageItem.LodgingRecommendationGroup -> {
                    item(
                        key = item.getIdentifier(),
                        contentType = item::class.java
                    ) { ListAdapterRow(LaunchR.layout.item_single_page_lodging_recommendations_group, item, itemModifier) }
                }
            }
        }

        // The footer is appended last with no key, so like the search bar it is keyed by position.
        if (footer != null) {
            item { footer() }
        }
    }
}

/**
 * Inflates [layout] through the data-binding registry and binds [item] as its item variable (56), as
 * the list adapter's view holder does.
 */
@Composable
private fun ListAdapterRow(@LayoutRes layout: Int, item: SinglePageItem, modifier: Modifier) {
    // remember(layout) keeps the same factory lambda across recompositions and makes a new one
    // only when the layout changes; !! throws a NullPointerException if inflation yields no
    // binding, and setVariable's false result for a layout lacking that variable is ignored.
    DataBindingAndroidView(
        factory = remember(layout) {
            { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, attachToParent)!!
            }
        },
        modifier = modifier,
        update = { binding -> binding.setVariable(56, item) },
    )
}

/**
 * Builds each row key as the item's simple class name, a slash and a kind-specific part: an
 * AirWatch whose watch id is 42 gives "AirWatch/42". Kinds ending in "/null" get one fixed key per
 * kind; hashCode-based keys, and the HotelFavorites key built from the string forms of title,
 * destinations and savedHotels, change whenever those values do, and Compose then treats the row
 * as new and drops its remembered state. The when has no else branch, so it compiles only while
 * every kind is listed.
 */
private fun SinglePageItem.getIdentifier(): String {
    return when (this) {
        is SinglePageItem.LodgingWatch -> "${this::class.java.simpleName}/null"
        is SinglePageItem.AirWatch -> "${this::class.java.simpleName}/${this.watch.id}"
        is SinglePageItem.AirBooking -> "${this::class.java.simpleName}/null"
        is SinglePageItem.LodgingReservation -> "${this::class.java.simpleName}/null"
        is SinglePageItem.CombinedSearchHeader,
        is SinglePageItem.SectionHeader,
        is SinglePageItem.LodgingWatchGroup,
        is SinglePageItem.LodgingWatchGroupFooter,
        is SinglePageItem.EmptySectionItem,
        is SinglePageItem.FrozenPrice -> "${this::class.java.simpleName}/${this.hashCode()}"
        is SinglePageItem.CarRentalItem -> "${this::class.java.simpleName}/null"
        is SinglePageItem.HomesReservationItem -> "${this::class.java.simpleName}/null"
        is SinglePageItem.HotelFavorites -> "${this::class.java.simpleName}/${this.title}/${this.destinations}/${this.savedHotels}"
        is SinglePageItem.RemoteUIEntryPoint -> "${this::class.java.simpleName}/${this.entryPointIdentifier}"
        is SinglePageItem.CombinedSearchHeaderWithBanner,
        is SinglePageItem.TDTTile,
        is SinglePageItem.BannerItem,
        is SinglePageItem.PriceDropPromotionItem,
        is SinglePageItem.HopperCreditItem,
        is SinglePageItem.LodgingRecommendationGroup -> "${this::class.java.simpleName}/${this.hashCode()}"
    }
}
