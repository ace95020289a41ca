/*
 * A click handler that forwards each invocation to the supplied more-info callback and adds
 * nothing else.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import kotlin.Unit

class GuestInfoRowMoreInfoClick(private val onMoreInfo: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMoreInfo()

    }
}
