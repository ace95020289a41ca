/*
 * One-off events for the activity's consume, carrying either the offered scenarios or the option
 * the user picked.
 */
package com.eldevan.air.cancel.cfar.option

import com.eldevan.air.cancel.CFarCancellationScenario

sealed class Effect {
    data class CancellationOptionsViewed(val options: CFarCancellationScenario.Multiple) : Effect()
    data class CancellationOptionSelected(val option: CFarCancellationScenario.ScenarioOption) : Effect()
}
