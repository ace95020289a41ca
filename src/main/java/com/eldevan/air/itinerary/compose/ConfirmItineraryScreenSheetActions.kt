/*
 * Hides the VIP info bottom sheet, then runs the takeover's accept or decline button handler.
 */
package com.eldevan.air.itinerary.compose

import androidx.compose.material.ModalBottomSheetState

import com.eldevan.air.itinerary.State

internal suspend fun hideSheetThenAccept(
    sheetState: ModalBottomSheetState,
    takeover: State.VipInfoTakeover,
) {
    // hide suspends until the sheet is hidden, so the handler runs only after that point and is
    // skipped if the coroutine is cancelled.
    sheetState.hide()
    takeover.acceptButton.onClicked()
}

internal suspend fun hideSheetThenDecline(
    sheetState: ModalBottomSheetState,
    takeover: State.VipInfoTakeover,
) {
    sheetState.hide()
    takeover.declineButton.onClicked()
}
