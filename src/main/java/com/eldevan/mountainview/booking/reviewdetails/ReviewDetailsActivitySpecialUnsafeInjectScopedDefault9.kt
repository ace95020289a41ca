/*
 * Zero-argument provider that returns null every time it is invoked.
 */
package com.eldevan.mountainview.booking.reviewdetails

object ReviewDetailsActivitySpecialUnsafeInjectScopedDefault9 : () -> Any? {
    override fun invoke() = null
}
