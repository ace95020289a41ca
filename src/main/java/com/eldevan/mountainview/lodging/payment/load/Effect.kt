/*
 * Payment loading effects: restart to a cover context or home, or run a supplied suspend deletion.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.lodging.context.BookingLaunchContext

sealed class Effect {
    data class RestartToCover(val bookingLaunchContext: BookingLaunchContext.CoverContext) : Effect()
    object RestartToHome : Effect()
    data class DeleteTeam(val deleteItem: suspend () -> Unit) : Effect()
}
