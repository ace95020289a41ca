/*
 * A shared no-argument callback whose call does nothing at all.
 */
package com.eldevan.helpcenter.views

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
