/*
 * Zero-argument callback that performs no action and simply returns Unit.
 */
package com.eldevan.helpcenter.views

private object ToHelpCenterNoOp6 : () -> Unit {

    override fun invoke() = Unit
}
