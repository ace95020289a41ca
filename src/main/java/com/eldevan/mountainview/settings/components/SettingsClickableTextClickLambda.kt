/*
 * Adapts a no-argument click callback to an Int handler, discarding the Int.
 */
package com.eldevan.mountainview.settings.components

class SettingsClickableTextClickLambda(
    private val onClick: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        onClick()
    }
}
