/*
 * Builds the initial MVI state for the CVV bottom sheet and passes the inner state out unchanged.
 * The state starts with an empty CVV, an Idle button, two false flags and three callbacks, each of
 * which enqueues a reducer. One callback enqueues CtaClickHandler, one stores the typed text and
 * decides whether the action is enabled, and one records the close and emits OnClose. Viewing the
 * screen is tracked once, when the delegate is constructed.
 */
package unnamed

import com.eldevan.compose.views.button.HopperCtaState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.compose.views.CvvScreenConfig
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetEffect
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetState
import com.eldevan.payment.cvv.CvvEntryTracker
import com.eldevan.payment.method.PaymentMethodManager

internal class CvvBottomSheetViewModelDelegate(
    val paymentMethodManager: PaymentMethodManager,
    cvvScreenConfig: CvvScreenConfig,
    val cvvEntryTracker: CvvEntryTracker
) : BaseMviDelegate<CvvBottomSheetState, CvvBottomSheetState, CvvBottomSheetEffect>() {

    init {
        cvvEntryTracker.trackViewedCVVScreen("Default")
    }

    override fun mapState(innerState: CvvBottomSheetState): CvvBottomSheetState = innerState

    override val initialChange: Change<CvvBottomSheetState, CvvBottomSheetEffect> =
        asChange(
            CvvBottomSheetState(
                "",
                HopperCtaState.Idle,
                cvvScreenConfig,
                false,
                false,
                {
                    enqueue(CtaClickHandler(this@CvvBottomSheetViewModelDelegate))
                },
                { cvv: String ->
                    enqueue { state: CvvBottomSheetState ->
                        val requiredCvvDigits = state.cvvScreenConfig.paymentMethod.maxLength
                        asChange(
                            state.copy(
                                cvv = cvv,
                                ctaActionEnabled = cvv.length == requiredCvvDigits && cvv.toIntOrNull() != null
                            )
                        )
                    }
                },
                {
                    enqueue { state: CvvBottomSheetState ->
                        cvvEntryTracker.trackClosedCVVScreen()
                        // Closing emits OnClose and leaves the state itself as it was.
                        withEffects(state, CvvBottomSheetEffect.OnClose)
                    }
                }
            )
        )
}
