/*
 * A stateless singleton function object whose every invocation returns null.
 */
package com.eldevan.mountainview.air.confirmation

object SliceConfirmationActivityInjectedNull12 : () -> Any? {
    override operator fun invoke(): Any? {
        return null
    }
}
