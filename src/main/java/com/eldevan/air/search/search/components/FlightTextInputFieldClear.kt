/*
 * Turns a value-change callback into a clear action by sending it an empty string.
 */
package com.eldevan.air.search.search.components

internal class FlightTextInputFieldClear(
    private val onValueChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        return onValueChange("")
    }
}
