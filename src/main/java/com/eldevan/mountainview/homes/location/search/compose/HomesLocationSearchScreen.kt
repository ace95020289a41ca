/*
 * Renders a location search screen from a single state object: a scaffold whose toolbar close
 * action calls state.onCloseScreen, an accent-coloured search box, and an option list shown
 * beneath a decorative wave. The typed query lives only in this composition and starts from
 * state.initialQuery. The same value feeds both the search box and the list, and each change is
 * also handed to state.onNewQuery.
 */
package com.eldevan.mountainview.homes.location.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.wave.TopWave
import com.eldevan.mountainview.homes.location.search.compose.list.LocationOptionsList
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchView

@Composable
internal fun HomesLocationSearchScreen(state: HomesLocationSearchView.State) {

    // System bar insets go on the scaffold itself, and only the top and bottom of innerPadding are
    // applied below, so the toolbar and content stay clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = { LocationSearchToolbar(Modifier.background(ACCENT, RectangleShape), state.onCloseScreen, ACCENT) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Keyed on initialQuery, so a new initial value from state replaces whatever was
            // typed; otherwise the text survives recomposition.
            var query by remember(state.initialQuery) { mutableStateOf(state.initialQuery) }

            Column(
                modifier = Modifier
                    .background(ACCENT, RectangleShape)
                    .padding(horizontal = MEDIUM_MARGIN, vertical = TINY_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The box does not own its text: each edit writes query, and the recomposition
                // that follows passes the new text back in.
                SearchBox(
                    text = query,
                    onTextChange = {
                        query = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shouldShowDelete = state.shouldShowDelete
                )
            }

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // A null options list is shown as an empty one.
                LocationOptionsList(
                    state.headerEntryPoint,
                    state.bodyEntryPoint,
                    list = state.options ?: listOf(),
                    query = query,
                    modifier = Modifier.fillMaxWidth()
                )

                // Drawn after the list inside the Box, so the wave overlaps the list's top edge
                // and continues the accent band above it.
                TopWave(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp), color = ACCENT)
            }

            // Notify the view model whenever the typed query changes
            LaunchedEffect(query) {
                // The effect restarts for every new query and also runs on first composition, so
                // the initial query is reported too.
                state.onNewQuery(query)
            }
        }
    }
}
