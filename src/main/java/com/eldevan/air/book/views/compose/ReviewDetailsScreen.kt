package com.eldevan.air.book.views.compose

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the sheet's hide animation ends, so callers run their next step only after the
 * sheet is hidden.
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
