/*
 * A single shared instance fitting the () -> Any? function type, since it keeps no state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

/** Always supplies null. */
object NullProvider30 : () -> Any? {
    override fun invoke(): Any? = null
}
