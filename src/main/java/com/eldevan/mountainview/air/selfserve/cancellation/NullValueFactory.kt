/*
 * Supplies one shared factory object whose every call returns null.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

object NullValueFactory : () -> Any? {
    override fun invoke(): Any? = null
}
