/*
 * Renders the screen from the activity's view models and opens the VIP takeover sheet. invoke
 * observes the main state, keeping only Loaded values, and the price-freeze entry view. It passes
 * both to ConfirmItineraryScreen along with a remembered formatter and a hidden bottom-sheet
 * state. Then it runs a delayed effect that opens the sheet.
 */
package com.eldevan.air.itinerary

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState

import com.eldevan.air.itinerary.compose.ConfirmItineraryScreen
import com.eldevan.joda.formatter.TimeFormatter

import kotlinx.coroutines.delay
import androidx.lifecycle.map

class ConfirmItineraryContent(
    private val activity: ConfirmItineraryActivity,
) {
    @Composable
    operator fun invoke() {

        val formatter = remember { TimeFormatter(activity) }
        val viewModel = activity.viewModel

        // Any state other than Loaded maps to null, so the screen gets null while loading.
        val viewState = viewModel.state.map { state ->
            when (state) {
                is State.Loaded -> state
                else -> null
            }
        }
            .observeAsState()

        val pricefreezeEntryViewState = activity.priceFreezeEntryViewModel.state.map { it.priceFreezeEntryView }
            .observeAsState()

        val vipBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

        ConfirmItineraryScreen(
            loaded = viewState.value,
            view = pricefreezeEntryViewState.value,
            timeFormatter = formatter,
            sheetState = vipBottomSheetState,
            onBackPressed = { activity.finish() },
        )

        // The effect restarts when either key changes. For example, if vipInfoTakeover turns
        // non-null while showTakeover is true, the sheet opens after 500 ms, the view is tracked,
        // and the flag is cleared so later runs return early.
        LaunchedEffect(activity.showTakeover, viewState.value?.vipInfoTakeover) {
            if (!activity.showTakeover) return@LaunchedEffect
            if (viewState.value?.vipInfoTakeover == null) return@LaunchedEffect

            delay(500)
            vipBottomSheetState.show()
            activity.tracker.vipSupportShownOnConfirmItinerary()
            activity.showTakeover = false
        }
    }
}
