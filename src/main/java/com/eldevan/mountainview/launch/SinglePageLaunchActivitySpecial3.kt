/*
 * Returns null on every call, since Nothing? admits no other value.
 */
package com.eldevan.mountainview.launch

object SinglePageLaunchActivitySpecial3 : () -> Nothing? {
    override fun invoke(): Nothing?
    = null
}
