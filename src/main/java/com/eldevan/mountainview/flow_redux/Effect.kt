/*
 * Output that can turn itself into an effect outcome for the view model.
 */
package com.eldevan.mountainview.flow_redux

interface Effect : Output {
    fun toEffectOutcome(): FlowViewModel.EffectOutcome<*>
}
