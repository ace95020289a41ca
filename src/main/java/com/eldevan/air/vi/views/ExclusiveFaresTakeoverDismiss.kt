/*
 * Wraps an exclusive-fares takeover as a no-argument callback that dismisses it.
 */
package com.eldevan.air.vi.views

internal class ExclusiveFaresTakeoverDismiss(
    private val takeover: ExclusiveFaresTakeover
) : () -> Unit {

    override fun invoke() {
        takeover.dismiss()
    }
}
