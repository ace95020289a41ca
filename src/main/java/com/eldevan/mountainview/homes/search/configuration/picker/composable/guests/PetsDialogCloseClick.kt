/*
 * A click handler that forwards each invocation to the supplied close callback and adds nothing
 * else.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import kotlin.Unit

class PetsDialogCloseClick(private val onCloseClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClicked()

    }
}
