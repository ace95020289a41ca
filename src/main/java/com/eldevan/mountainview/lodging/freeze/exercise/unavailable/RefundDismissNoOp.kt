/*
 * No-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

object RefundDismissNoOp : () -> Unit {
    override fun invoke() {

    }
}
