/*
 * Renders the car search form as a Compose Scaffold driven entirely by the passed State. It
 * chooses the toolbar from the presentation style, then shows the pick-up and drop-off inputs.
 * Below them it shows either the date, time and optional driver-age pickers or the autocomplete
 * results, with a search button pinned at the bottom. Every user action goes back through
 * callbacks carried on State. The screen keeps only scroll state and two focus requesters, which
 * an effect uses to turn changes in the focused input into focus moves.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.compose.views.toolbar.CloseToolbar
import com.eldevan.ground.search.State
import com.eldevan.navigation.NavigationPresentation

@Composable
fun SearchScreen(
    presentation: NavigationPresentation,
    state: State,
    onClose: () -> Unit
) {
    // safeDrawingPadding insets the whole scaffold, toolbars included, away from system bars and
    // display cutouts.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            when (presentation) {
                // A presented screen gets a close toolbar, while a pushed one gets a back toolbar;
                // both call the same onClose.
                NavigationPresentation.Present -> CloseToolbar(
                    title = state.navigationTitle,
                    elevation = NO_ELEVATION,
                    textStyle = TextStyles.subheading2,
                    onClose = onClose
                )
                // Any other presentation value reaches the empty else branch, so the screen shows
                // no top bar.
                NavigationPresentation.Push -> BackToolbar(
                    title = state.navigationTitle,
                    elevation = NO_ELEVATION,
                    textStyle = TextStyles.subheading2,
                    onBack = onClose
                )
                else -> {}
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier.padding(NARROW_MARGIN),
                contentAlignment = Alignment.TopStart,
            ) {
                // The button is enabled only while State supplies a search callback; the empty
                // lambda is never run, since a disabled button does not fire onClick.
                CtaButton(
                    content = { Text(text = "Find cars", style = TextStyles.subheading2) },
                    ctaEnabled = state.onSearchButtonClicked != null,
                    onClick = state.onSearchButtonClicked ?: {},
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(top = NARROW_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The focus manager is read here, in composable scope, because the LaunchedEffect
                // block below cannot read composition locals.
                val focusManager = LocalFocusManager.current
                // remember keeps the same requester across recompositions, so the effect below
                // targets the same instances the input component received.
                val pickUpFocusRequester = remember { FocusRequester() }
                val dropOffFocusRequester = remember { FocusRequester() }

                SearchPickUpAndDropOffComponent(
                    pickUp = state.pickUpSearchQuery,
                    dropOff = state.dropOffSearchQuery,
                    isSameDropOff = state.isSameDropOff,
                    onToggleSameDropOff = state.onToggleSameDropOff,
                    onPickUpChanged = state.pickUpQueryUpdate,
                    onDropOffChanged = state.dropOffQueryUpdate,
                    onPickUpFocused = state.onPickUpFocused,
                    onDropOffFocused = state.onDropOffFocused,
                    pickUpFocusRequester = pickUpFocusRequester,
                    dropOffFocusRequester = dropOffFocusRequester
                )

                Spacer(modifier = Modifier.height(NARROW_MARGIN))

                // The autocomplete list replaces the date and time section rather than appearing
                // alongside it.
                if (state.hideAutocompleteResults) {
                    SearchDatesAndTimesComponent(
                        datesSelectionText = state.dateSelectionText,
                        onTapDateSelection = state.onTapDateSelector,
                        pickUpTimeSelectionText = state.pickUpTime,
                        dropOffTimeSelectionText = state.dropOffTime,
                        onTapPickUpTimeSelection = state.onPickUpTimeClicked,
                        onTapDropOffTimeSelection = state.onDropOffTimeClicked)
                    // The extra medium spacer is added only together with the age selector, so no
                    // empty gap is left when it is hidden.
                    if (state.showAgeSelector) {
                        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                        SearchDriverAgeComponent(state.driverAge, state.onDriverAgeUpdate)
                    }
                } else {
                    SearchLocationList(resultState = state.autocompleteResultsState)
                }

                // Move focus only when the focused autocomplete input actually changed
                LaunchedEffect(state.focusedAutocompleteInput) {
                    // The effect runs on first composition and whenever the focused input changes;
                    // if State reports the same value as before, for example PICK_UP both times,
                    // no focus request is made.
                    if (state.previouslyFocusedAutocompleteInput == state.focusedAutocompleteInput) return@LaunchedEffect

                    when (state.focusedAutocompleteInput) {
                        State.AutoCompleteInputType.PICK_UP -> pickUpFocusRequester.requestFocus()
                        State.AutoCompleteInputType.DROP_OFF -> dropOffFocusRequester.requestFocus()
                        // With force set to true, focus is cleared even if the focused input would
                        // otherwise refuse to give it up.
                        State.AutoCompleteInputType.NONE -> focusManager.clearFocus(force = true)
                        else -> {}
                    }
                }
            }
        },
    )
}
