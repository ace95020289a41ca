/*
 * Clears the entered CVV, then hides the bottom sheet and closes the keyboard through two effects.
 */
package com.eldevan.payments.view.upc

class CvvCloseMapper(
    private val delegate: UPCViewModelDelegate
) : (InnerState) -> Any {
    /**
     * If cvvBottomSheetState is null, the safe call leaves it null and only the effects apply.
     */
    override operator fun invoke(innerState: InnerState) =
        delegate.withEffects(
            innerState.copy(cvvBottomSheetState = innerState.cvvBottomSheetState?.copy(cvv = "")),
            Effect.HideBottomSheet,
            Effect.CloseKeyboard
        )
}
