/*
 * Builds the About Hopper screen's single state and turns its click callbacks into one-shot
 * effects for the view.
 */
package com.eldevan.mountainview.settings.abouthopper

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.utils.settings.HopperSettings

class AboutHopperViewModelDelegate(settings: HopperSettings) : BaseMviDelegate<State, State, Effect>() {
    /**
     * Each callback queues a change that keeps the current state as it is and emits the matching
     * effect. deviceId is read from settings once, when the delegate is built, and userId starts
     * as null.
     */
    override val initialChange: Change<State, Effect> =
        asChange(State(
            version = "5.105.0",
            deviceId = settings.deviceId,
            onTermsClicked = { enqueue { withEffects(it, Effect.OnTerms) } },
            onPrivacyPolicyClicked = { enqueue { withEffects(it, Effect.OnPrivacyPolicy) } },
            onBackClicked = { enqueue { withEffects(it, Effect.OnBack) } },
            userId = null))

    // The inner state is exposed to the view unchanged.
    override fun mapState(innerState: State): State = innerState
}
