/*
 * Hands a PredictionAPIExternalSyntheticLambda4 bound to the delegate to delegate.enqueue, then
 * returns Unit, as a callback with no arguments.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.air.search.PredictionAPIExternalSyntheticLambda4

class SettingsViewModelDelegateExternalSyntheticLambda11(val delegate: SettingsViewModelDelegate) : Function0<Any?> {

    override fun invoke(): Any? {
        delegate.enqueue(PredictionAPIExternalSyntheticLambda4(delegate, 2))
        return Unit
    }
}
