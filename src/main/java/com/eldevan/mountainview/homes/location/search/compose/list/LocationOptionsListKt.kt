/*
 * Builds the scrolling list of the location picker, composing rows only as needed. The list always
 * starts with a wave row. After it come server-driven header entry points, then one row per picker
 * option, chosen by the option's type, then server-driven body entry points. The header and body
 * blocks appear only when they are non-null and the query is empty, so typing any character hides
 * them and leaves only the options.
 */
package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.remote_ui.android.views.component.remoteUIEntryPointItems

@Composable
fun LocationOptionsList(
    header: RemoteUIEntryPoint?,
    body: RemoteUIEntryPoint?,
    list: List<LocationPickerOptions>,
    query: String,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier.padding(top = SMALL_MARGIN)) {
        // A fixed key keeps this row's identity stable while the items after it are added or
        // removed.
        item(key = "wave_space") {
            WaveRowForLocationPicker(
                modifier = Modifier
                    .padding(bottom = TINY_MARGIN)
                    .height(WAVE_HEIGHT)
            )
        }

        // A query holding only spaces is not empty, so it also hides the header.
        if (header != null && query.isEmpty()) {
            remoteUIEntryPointItems(
                "header_entry_points",
                header.entryPointIdentifier,
                header.environment,
                header.components
            )
        }

        // The index is passed only to label rows. Labels use the wider MEDIUM_MARGIN, and every
        // other row uses NARROW_MARGIN.
        itemsIndexed(list) { index, item ->
            when (item) {
                is LocationPickerOptions.RecentlySearchedItem -> {
                    RecentlySearchedItem(item, modifier = Modifier.padding(horizontal = NARROW_MARGIN))
                }
                is LocationPickerOptions.SearchSuggestion -> {
                    SearchSuggestionItem(item, query, modifier = Modifier.padding(horizontal = NARROW_MARGIN))
                }
                is LocationPickerOptions.TrendingSearchItem -> {
                    TrendingSearchItem(item, modifier = Modifier.padding(horizontal = NARROW_MARGIN))
                }
                is LocationPickerOptions.Label -> {
                    LabelItem(index, item, modifier = Modifier.padding(horizontal = MEDIUM_MARGIN))
                }
                // EmptyView and ErrorView are matched by equality, as single values, not by type
                // like the branches above.
                LocationPickerOptions.EmptyView -> {
                    EmptyItem(modifier = Modifier.padding(horizontal = NARROW_MARGIN))
                }
                LocationPickerOptions.ErrorView -> {
                    ErrorItem(modifier = Modifier.padding(horizontal = NARROW_MARGIN))
                }
                else -> {
                    // Other options render nothing.
                }
            }
        }

        // Body entry points follow the options under the same null and empty-query rule as the
        // header, with their own first string argument.
        if (body != null && query.isEmpty()) {
            remoteUIEntryPointItems(
                "body_entry_points",
                body.entryPointIdentifier,
                body.environment,
                body.components
            )
        }
    }
}
