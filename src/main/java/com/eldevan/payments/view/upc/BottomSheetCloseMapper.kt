/*
 * Keeps the state unchanged and adds the effect that hides the bottom sheet.
 */
package com.eldevan.payments.view.upc

class BottomSheetCloseMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    override operator fun invoke(innerState: InnerState) =
        delegate.withEffects(innerState, Effect.HideBottomSheet)
}
