/*
 * A no-argument callback that does nothing and returns immediately.
 */
package com.eldevan.air.exchange.review

object NoOpProcess : () -> Unit {
    override fun invoke() {
        return
    }
}
