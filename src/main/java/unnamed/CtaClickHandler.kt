/*
 * Acts as the reducer for a tap on the CVV sheet's call-to-action button. When the action is
 * enabled and the button is Idle, it asks the payment method manager to recache the CVV for the
 * method's token and immediately returns the button as Loading. The result maps to a follow-up
 * reducer that is enqueued. That reducer records the submission, sets the button to Success or
 * Error on whatever state is current then, and emits OnComplete.
 */
package unnamed

import com.eldevan.compose.views.button.HopperCtaState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetEffect
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetState

internal class CtaClickHandler(
    private val delegate: CvvBottomSheetViewModelDelegate
): (CvvBottomSheetState) -> Change<CvvBottomSheetState, CvvBottomSheetEffect> {

    override fun invoke(state: CvvBottomSheetState): Change<CvvBottomSheetState, CvvBottomSheetEffect> {
        // A tap while the button is not Idle, or while the action is disabled, sends nothing and
        // returns the state unchanged.
        if (state.ctaActionEnabled && state.ctaButtonState is HopperCtaState.Idle) {
            delegate.paymentMethodManager
                .recacheCvv(state.cvv, state.cvvScreenConfig.paymentMethod.token)
                .map { success ->
                    { innerState: CvvBottomSheetState ->
                        delegate.cvvEntryTracker.trackSubmittedCVV(state.cvvScreenConfig.paymentMethod.partialNumber, "Default",success )
                        delegate.withEffects(
                            innerState.copy(
                                ctaButtonState = if (success) HopperCtaState.Success else HopperCtaState.Error,
                            ),
                            CvvBottomSheetEffect.OnComplete
                        )
                    }
                }
                .let(delegate::enqueue)
        }

        // Loading only when a request was just sent; otherwise the button keeps its current state.
        return delegate.asChange(
            state.copy(
                ctaButtonState = if (state.ctaActionEnabled && state.ctaButtonState is HopperCtaState.Idle)
                    HopperCtaState.Loading
                else
                    state.ctaButtonState,
            )
        )
    }
}
