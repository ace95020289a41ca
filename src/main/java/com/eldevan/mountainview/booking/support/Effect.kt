/*
 * One-off effect: copy a booking locator, then optionally open a URL.
 */
package com.eldevan.mountainview.booking.support

sealed class Effect {
    data class CopyAndGo(
        val locator: String,
        val url: String?,
    ) : Effect()
}
