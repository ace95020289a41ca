/*
 * Renders the autocomplete search screen from a single State: a toolbar picked by how the screen
 * was presented, the pick-up and drop-off inputs, optional remote entry-point sections, and the
 * location results. User edits and focus changes leave through the callbacks held in State. The
 * screen also turns State's focused input back into keyboard focus. It does this through two focus
 * requesters that are remembered here and handed to the search component, so the effect at the end
 * can move focus into those fields.
 */
package com.eldevan.ground.autocomplete.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.compose.views.toolbar.CloseToolbar
import com.eldevan.ground.autocomplete.State
import com.eldevan.ground.search.components.SearchPickUpAndDropOffComponent
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

@Composable
fun AutocompleteScreen(
    presentation: NavigationPresentation,
    state: State,
    onClose: () -> Unit,
) {
    // safeDrawingPadding keeps the scaffold clear of system bars and cutouts, and the content's
    // paddingValues keep the column below the toolbar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            when (presentation) {
                // Both presentations route the toolbar button to the same onClose; only the
                // close-versus-back toolbar differs.
                NavigationPresentation.Present -> CloseToolbar(
                    elevation = NO_ELEVATION,
                    textStyle = TextStyles.subheading2,
                    onClose = onClose
                )
                NavigationPresentation.Push -> BackToolbar(
                    elevation = NO_ELEVATION,
                    textStyle = TextStyles.subheading2,
                    onBack = onClose
                )
            }
        },
        backgroundColor = Color.White
    ) { paddingValues ->
        val modifier = Modifier
            .fillMaxHeight(1f)
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(top = NARROW_MARGIN)

        // remember keeps the same requester across recompositions, so the field it is attached to
        // stays reachable from the effect below.
        val pickUpFocusRequester = remember { FocusRequester() }
        val dropOffFocusRequester = remember { FocusRequester() }
        // Read here because the LaunchedEffect block is not composable and cannot read a
        // CompositionLocal itself.
        val focusManager = LocalFocusManager.current

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            SearchPickUpAndDropOffComponent(
                state.pickUpSearchQuery,
                state.dropOffQuery,
                state.isSameDropOff,
                state.onToggleSameDropOff,
                state.pickUpQueryUpdate,
                state.dropOffQueryUpdate,
                state.onPickUpFocused,
                state.onDropOffFocused,
                pickUpFocusRequester,
                dropOffFocusRequester
            )

            // The spacer sits inside the let, so a null entry point leaves no extra gap above the
            // results.
            state.recentSearchEntryPoint?.let {
                Spacer(Modifier.height(NARROW_MARGIN))
                RemoteUIEntryPointsView(
                    it.environment,
                    it.components
                )
            }


            Spacer(Modifier.height(NARROW_MARGIN))

            LocationList(state.autocompleteResultsState)

            // This section follows the results directly, with no spacer of its own.
            state.underSearchEntryPoint?.let {
                RemoteUIEntryPointsView(
                    it.environment,
                    it.components
                )
            }

            val focusedInput = state.focusedAutocompleteInput
            // Keyed on focusedInput, so the block restarts only when the focused input changes,
            // not on every recomposition.
            LaunchedEffect(focusedInput) {
                // Returns without touching focus when state reports the current input equal to the
                // previous one, even though the effect restarted.
                if (state.previouslyFocusedAutocompleteInput == state.focusedAutocompleteInput) return@LaunchedEffect

                when (state.focusedAutocompleteInput) {
                    State.AutoCompleteInputType.PICK_UP -> pickUpFocusRequester.requestFocus()
                    State.AutoCompleteInputType.DROP_OFF -> dropOffFocusRequester.requestFocus()
                    // NONE clears focus with force set to true, so focus is dropped even if the
                    // focused element would otherwise keep it.
                    State.AutoCompleteInputType.NONE -> focusManager.clearFocus(true)
                }
            }
        }
    }
}
