/*
 * Holds the switch value and the callback the view invokes when the switch is pressed.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

data class State(
    val onlyHiddenRates: Boolean,
    val onClick: () -> Unit
)
