/*
 * Shows the nearby dates of a flight-list state as a horizontal row of cells and, when the state
 * gives a selected index, scrolls the row to it once. The row's side padding is computed from the
 * screen width.
 */
package com.eldevan.air.search.nearbydates.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.flights.list.State

@Composable
fun NearbyDatesCarousel(
    state: State,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    // An Error state and a missing screenContent both give an empty list, so the row renders no
    // cells; remember(state) rebuilds this derivation whenever a new state object arrives.
    val nearbyDates by remember(state) {
        derivedStateOf {
            when (state) {
                is State.ProgressiveLoading -> state.screenContent?.nearbyDates
                is State.Loaded -> state.screenContent?.nearbyDates
                is State.Error -> null
            } ?: emptyList()
        }
    }
    // Null here means no initial scroll happens.
    val selectedIndex by remember(state) {
        derivedStateOf {
            when (state) {
                is State.ProgressiveLoading -> state.screenContent?.selectedNearbyDatesIndex
                is State.Loaded -> state.screenContent?.selectedNearbyDatesIndex
                is State.Error -> null
            }
        }
    }
    // The side padding is (screenWidthDp - 90) / 2, so a 360 dp wide screen gets 135 dp on each
    // side.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(horizontal = ((configuration.screenWidthDp - 90) / 2).dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(nearbyDates.size) { index ->
            val args = nearbyDates[index]
            NearbyDateCell(
                dateString = args.date,
                costString = args.cost,
                state = args.state,
                isCheapest = args.cheapest,
                onClick = args.onClick
            )
        }
    }
    selectedIndex?.let { selectedIndex ->
        LaunchedEffect(true) {
            listState.scrollToItem(selectedIndex, 0)
        }
    }
}
