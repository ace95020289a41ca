/*
 * Provides one shared callback object that does nothing when invoked.
 */
package com.eldevan.payments.view.upc.components

internal object AddCardButtonNoOp : () -> Unit {
    override fun invoke() {}
}
