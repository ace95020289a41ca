/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.eldevan.payments.view.upc.components

object SwipeToPayButtonEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
