/*
 * Renders a mixed list of search-result rows in one lazily composed column, turning each
 * HomesListItem variant into its own row composable. The caller owns the LazyListState, so the
 * scroll position lives outside this function and can be read or driven from there. The caller
 * also passes the MapMarkerCreator, which only the map row uses. Rows appear in the same order as
 * the input list, each keyed by its item id and typed by its runtime class.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.search.list.views.compose.list.item.EmptyResultsItem
import com.eldevan.mountainview.homes.search.list.views.compose.list.item.HeaderItem
import com.eldevan.mountainview.homes.search.list.views.compose.list.item.MapItem
import com.eldevan.mountainview.homes.search.list.views.compose.list.item.PageLoadErrorItem
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.ui.core.compose.item.list.HomesListTile
import com.eldevan.mountainview.homes.ui.core.compose.item.list.HomesListTilePlaceholder
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator
import com.eldevan.remote_ui.android.views.component.remoteUIEntryPointItems

/**
 * Stateless: all data comes through items. An empty list gives an empty column with no fallback
 * row, so any empty-state row must already be in items.
 */
@Composable
fun SearchResultsList(
    items: List<HomesListItem>,
    listState: LazyListState,
    markerCreator: MapMarkerCreator,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Each keyed row uses item.id as its lazy key, and Compose rejects duplicate keys in one
        // list, so ids must be unique across all variants. Keys let rows keep their state and
        // scroll anchoring when the list changes. Setting contentType to the item's class means
        // rows reuse composition only from rows of the same variant.
        items.forEach { item ->
            when (item) {
                is HomesListItem.PageLoadError ->
                    item(key = item.id, contentType = item::class.java) {
                        PageLoadErrorItem(
                            item = item,
                            modifier = Modifier.padding(horizontal = NARROW_MARGIN)
                        )
                    }

                is HomesListItem.Header ->
                    item(key = item.id, contentType = item::class.java) {
                        HeaderItem(
                            header = item,
                            modifier = Modifier.padding(horizontal = NARROW_MARGIN)
                        )
                    }

                // Emits a keyed row with no content, so it takes no visible space but still holds
                // its key slot.
                HomesListItem.HeaderPlaceholder ->
                    item(key = item.id, contentType = item::class.java) { }

                is HomesListItem.Map ->
                    item(key = item.id, contentType = item::class.java) {
                        // Padding comes before the clip, so the rounded corners cut the map
                        // itself, not its margin. Inside the column the height is fixed at 220dp
                        // while the width fills the row.
                        MapItem(
                            item = item,
                            markerCreator = markerCreator,
                            modifier = Modifier
                                .padding(NARROW_MARGIN)
                                .fillMaxSize()
                                .height(220.dp)
                                .clip(RoundedCornerShape(TINY_MARGIN)),
                        )
                    }

                // Like the header placeholder, this is a keyed slot that draws nothing.
                HomesListItem.MapPlaceholder ->
                    item(key = item.id, contentType = item::class.java) { }

                is HomesListItem.TilePlaceholder ->
                    item(key = item.id, contentType = item::class.java) {
                        // The test tag includes the id so UI tests can target one placeholder; an
                        // id of 3 gives "placeholder_3".
                        HomesListTilePlaceholder(
                            modifier = Modifier
                                .padding(
                                    horizontal = NARROW_MARGIN,
                                    vertical = TINY_MARGIN
                                )
                                .testTag("placeholder_${item.id}")
                        )
                    }

                // Remote UI entry points add their own items to the list
                is HomesListItem.RemoteUiEntryPoint ->
                    remoteUIEntryPointItems(
                        keyPrefix = item.keyPrefix,
                        entryPointIdentifier = item.entryPoint.entryPointIdentifier,
                        environment = item.entryPoint.environment,
                        components = item.entryPoint.components
                    )

                is HomesListItem.Tile ->
                    item(key = item.id, contentType = item::class.java) {
                        // Only the wrapped data reaches the tile; the id is used just for the key
                        // and the test tag, such as "tile_3".
                        HomesListTile(
                            item = item.data,
                            modifier = Modifier
                                .padding(TINY_MARGIN)
                                .testTag("tile_${item.id}")
                        )
                    }

                is HomesListItem.EmptyResults ->
                    item(key = item.id, contentType = item::class.java) {
                        // fillParentMaxHeight(1f) makes this row as tall as the column's viewport,
                        // so the empty message fills the visible area.
                        EmptyResultsItem(
                            item = item,
                            modifier = Modifier.fillParentMaxHeight(1f)
                        )
                    }
            }
        }
    }
}
