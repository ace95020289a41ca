/*
 * Singleton no-argument function whose invocation does nothing.
 */
package com.eldevan.mountainview.air.cancellation

object DismissCallback : () -> Unit {
    override fun invoke() {

    }
}
