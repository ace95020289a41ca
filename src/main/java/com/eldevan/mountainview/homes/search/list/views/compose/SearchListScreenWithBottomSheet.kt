/*
 * Shows the homes search list screen under a modal bottom sheet whose content is picked from the
 * state's takeover. One state object drives both the sheet and the list screen beneath it. The
 * caller owns the sheet state that opens and hides the sheet, so this function only decides what
 * the sheet shows. A sort option takeover fills the sheet with a closable sort dialog, no takeover
 * leaves a thin spacer, and any other takeover leaves the column empty.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.search.list.views.compose.dialog.SortOptionDialogContent
import com.eldevan.mountainview.homes.search.list.views.model.Takeover
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView
import com.eldevan.mountainview.homes.ui.core.compose.dialog.ClosableBottomSheetContent
import com.eldevan.mountainview.homes.ui.core.map.MapMarkerCreator

@Composable
fun SearchListScreenWithBottomSheet(
    markerCreator: MapMarkerCreator,
    state: HomesListView.State,
    modalSheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded, with NARROW_MARGIN as their radius, the same value used
    // for the empty sheet's spacer height.
    val shape = RoundedCornerShape(topStart = NARROW_MARGIN, topEnd = NARROW_MARGIN)
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.animateContentSize()
            ) {
                // Binding the takeover to a local value lets the SortOption branch smart cast it
                // and read onDismissClicked and sorting.
                when (val takeover = state.takeover) {
                    is Takeover.SortOption -> {
                        // Closing is passed on to the takeover's onDismissClicked, and nothing
                        // here touches modalSheetState. The title lookup is remembered, so it runs
                        // once while this branch stays composed.
                        ClosableBottomSheetContent(
                            title = remember { getTextValue(R.string.sort_by) },
                            onCloseClicked = takeover.onDismissClicked,
                            modifier = Modifier.fillMaxWidth(),
                            content = {
                                SortOptionDialogContent(takeover.sorting)
                            }
                        )
                    }
                    // Keeps a small gap so the sheet is never fully empty
                    null -> {
                        Spacer(Modifier.height(NARROW_MARGIN))
                    }
                    else -> {}
                }
            }
        },
        modifier = modifier,
        sheetState = modalSheetState,
        sheetShape = shape,
    ) {
        // The list screen gets the same state and scaffoldState but not the sheet state. The
        // modifier passed in applies to the sheet layout instead.
        SearchListScreen(
            markerCreator = markerCreator,
            state = state,
            scaffoldState = scaffoldState
        )
    }
}
