/*
 * Suspending action that hides the captured modal bottom sheet and returns only after the sheet's
 * hide call completes.
 */
package com.eldevan.payments.view.upc

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ModalSheetHideAction(private val modalSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        modalSheetState.hide()
    }

}
