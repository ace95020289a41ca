/*
 * Enabled flag, per-state resource ids and click callback for one stepper button, all defaulted.
 */
package com.eldevan.mountainview.lodging.search.guest

data class StepperButtonState(
        val enabled: Boolean = true,
        val disabledRes: Int = 0,
        val regularRes: Int = 0,
        val pressedRes: Int = 0,
        val focussedRes: Int = 0,
        val onClick: () -> Unit = {})
