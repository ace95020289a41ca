package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.air.cancel.CFarCancellationScenario

/** Effects to be consumed by an Activity or Fragment for this view model.  */
sealed class Effect {
    /**
     * Carries the loaded scenario so the observer can act on it directly.
     */
    data class CFarCancellationScenarioLoaded(val scenario: CFarCancellationScenario) : Effect()
    object CFarCancellationLoadingFailed : Effect()
}
