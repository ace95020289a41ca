/*
 * Reloads the saved itineraries each time it is invoked, and ignores the cancellation result
 * passed in.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.CFarCancellationResult
import com.eldevan.mountainview.utils.SavedItem

object CancelCFarTripReload : (CFarCancellationResult) -> Unit {
    override fun invoke(value: CFarCancellationResult) {
        SavedItem.Itineraries.value.reload()
    }
}
