/*
 * Holds the MVI logic of the cancellation error sheet. The initial state carries two callbacks,
 * and each one dispatches a single effect, so the view can trigger dismissal or contacting support
 * without knowing the effects. mapState passes the inner state through unchanged.
 */
package com.eldevan.air.cancel.error

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class CancellationErrorViewModelDelegate :
        BaseMviDelegate<CancellationErrorViewModelDelegate.CancellationErrorState,
CancellationErrorViewModelDelegate.CancellationErrorState,
CancellationErrorViewModelDelegate.CancellationErrorEffect>() {

    override fun mapState(innerState: CancellationErrorState) = innerState

    data class CancellationErrorState(
            val ctaAction: () -> Unit,
            val dismiss: () -> Unit
    )

    sealed class CancellationErrorEffect {
        object OnDismiss : CancellationErrorEffect()
        object OnContactSupport : CancellationErrorEffect()
    }

    /**
     * Both callbacks are created when the delegate is constructed, and the initialChange getter
     * reads these same instances.
     */
    val dismiss: () -> Unit = dispatch { withEffects(CancellationErrorEffect.OnDismiss) }
    val toSupport: () -> Unit = dispatch { withEffects(CancellationErrorEffect.OnContactSupport) }

    /**
     * ctaAction receives toSupport and dismiss receives dismiss, following the order of the
     * constructor parameters.
     */
    override val initialChange: Change<CancellationErrorState, CancellationErrorEffect>
        get() = CancellationErrorState(
                    toSupport,
                    dismiss
            ).asChange()

}
