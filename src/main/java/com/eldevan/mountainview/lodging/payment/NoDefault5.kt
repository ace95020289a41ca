/*
 * Always returns null. Its Nothing? type fits every nullable slot.
 */
package com.eldevan.mountainview.lodging.payment

internal object NoDefault5 : () -> Nothing? {

    override fun invoke(): Nothing? = null
}
