/*
 * Singleton effect whose outcome is an EffectOutcome wrapping this same object.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.FlowViewModel

object ShowDialogEffect: ExampleEffect() {
    override fun toEffectOutcome(): FlowViewModel.EffectOutcome<*> = FlowViewModel.EffectOutcome(this)
}
