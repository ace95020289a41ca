/*
 * Runs the banner's MVI loop with one stateless InnerState. Every mapped State carries a callback
 * that enqueues a change emitting CTATapped.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class XSellPredictionBannerViewModelDelegate : BaseMviDelegate<
        XSellPredictionBannerViewModelDelegate.InnerState,
        State,
        Effect
        >() {

    object InnerState

    // This lambda is built once per delegate, so every mapped State shares the same instance.
    private val onTappedCTA: () -> Unit = {
        enqueue { it.withEffects(Effect.CTATapped) }
    }

    override val initialChange: Change<InnerState, Effect>
        get() = InnerState.asChange()

    override fun mapState(innerState: InnerState): State = State(onCTATap = onTappedCTA)
}
