/*
 * Shows the trip summary for a loaded state: a modal bottom sheet with the property policies sits
 * over a scaffold that holds a toolbar and the reservation details. The caller supplies the sheet
 * state that opens and hides the sheet. The close actions only call the state's callbacks, so the
 * caller decides what happens next.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.trip.summary.views.compose.dialog.PropertyInfoBottomSheet
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView
import com.eldevan.mountainview.homes.ui.core.compose.dialog.ClosableBottomSheetContent

/**
 * The parameter type accepts only the Content variant, so any other state must be handled before
 * this is called.
 */
@Composable
fun TripSummaryScreen(state: HomesTripSummaryView.State.Content, modalSheetState: ModalBottomSheetState) {
    // The system bar insets sit on the outermost layout, so both the sheet and the scaffold stay
    // clear of the status and navigation bars.
    val modifier = Modifier
        .statusBarsPadding()
        .navigationBarsPadding()

    // The sheet title is Gone, so the sheet shows only its close control and the policies.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = modalSheetState,
        sheetContent = {
            ClosableBottomSheetContent(
                title = TextState.Gone,
                onCloseClicked = state.onHideBottomSheetClicked,
                modifier = Modifier.fillMaxWidth()
            ) {
                PropertyInfoBottomSheet(
                    modifier = Modifier
                        .padding(horizontal = NARROW_MARGIN),
                    policies = state.policies
                )
            }
        }
    ) {
        // The scaffold's inner padding makes room for the toolbar, but only its top and bottom
        // values reach the content, so horizontal padding is dropped.
        Scaffold(
            topBar = { Toolbar(onCloseScreen = state.onCloseClicked) },
            content = {
                TripSummaryContent(
                    modifier = Modifier
                        .padding(
                            top = it.calculateTopPadding(),
                            bottom = it.calculateBottomPadding()
                        ),
                    items = state.reservationDetails
                )
            }
        )
    }
}
