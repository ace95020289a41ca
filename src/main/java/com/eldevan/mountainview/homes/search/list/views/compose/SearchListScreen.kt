/*
 * Renders the homes search list screen inside a Scaffold, with a toolbar and header controls built
 * from the state's searchHeader and a body chosen by the state's subtype. A failed first load
 * shows a retry error, while the loading and loaded states both show the results list. The loaded
 * state also asks for the next page once the list scrolls to a "page_" keyed item. One
 * LazyListState is remembered ahead of the state branch and shared by both list states, so the
 * scroll position survives the switch from loading to loaded.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator

@Composable
public fun SearchListScreen(markerCreator: MapMarkerCreator, state: HomesListView.State, scaffoldState: ScaffoldState) {
    // Status and navigation bar padding keep the toolbar and content clear of the system bars.
    Scaffold(modifier = Modifier
        .statusBarsPadding()
        .navigationBarsPadding(), topBar = {
        SearchScreenToolbar(
                locationIcon = state.searchHeader.locationIcon,
                locationLabel = state.searchHeader.location,
                onLocationClicked = state.searchHeader.onLocationClicked,
                onCloseScreen = state.searchHeader.onCloseIconClicked
        )
    }, snackbarHost = { SnackbarHost(hostState = it) }, scaffoldState = scaffoldState, content = { contentPaddings ->
        val listState: LazyListState = rememberLazyListState()
        Column(modifier = Modifier.padding(contentPaddings)) {
            // Header controls show for every state, including Initializing, whose body stays
            // empty.
            SearchHeaderControls(
                    searchHeader = state.searchHeader,
                    modifier = Modifier.padding(vertical = MINI_MARGIN)
            )

            when (state) {
                is HomesListView.State.InitialLoadFailed -> InitialLoadError(state.onRetryClicked)
                is HomesListView.State.ItemsLoading -> SearchResultsList(
                        items = state.content,
                        listState = listState,
                        markerCreator = markerCreator,
                        modifier = Modifier.testTag("search_results_list_loading")
                )
                is HomesListView.State.ItemsLoaded -> {
                    SearchResultsList(
                            items = state.items,
                            listState = listState,
                            markerCreator = markerCreator,
                            modifier = Modifier.testTag("search_results_list_loaded")
                    )

                    // Pagination starts once the last visible item is a "page_" keyed item
                    val shouldStartPaginate = remember(state) {
                        // derivedStateOf rereads the layout info as the list scrolls, but it only
                        // signals a change when the Boolean result flips. remember(state) rebuilds
                        // it for each new state, so canPaginate is never stale.
                        derivedStateOf {
                            // A missing last item or a non-String key gives null, which makes the
                            // result false.
                            state.canPaginate && (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.key as? String)?.startsWith("page_") == true
                        }
                    }

                    // Keying on the Boolean starts the effect again only when its value changes.
                    // Going from false to true fetches once, and staying true, even across new
                    // states, fetches nothing more.
                    LaunchedEffect(shouldStartPaginate.value) {
                        if (shouldStartPaginate.value) {
                            state.fetchNextPage()
                        }
                    }
                }
                is HomesListView.State.Initializing -> {}
                else -> {}
            }
        }
    })
}
