/*
 * Zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.eldevan.helpcenter.views

private object ToHelpCenterNoOp1 : () -> Unit {

    override fun invoke() = Unit
}
