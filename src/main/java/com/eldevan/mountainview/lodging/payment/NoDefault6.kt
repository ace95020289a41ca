/*
 * Always yields null, typed Nothing? so it fits any nullable slot.
 */
package com.eldevan.mountainview.lodging.payment

internal object NoDefault6 : () -> Nothing? {

    override fun invoke(): Nothing? = null
}
