/*
 * Always returns null, typed Nothing? to fit any nullable slot.
 */
package com.eldevan.mountainview.lodging.payment

internal object NoDefault8 : () -> Nothing? {

    override fun invoke(): Nothing? = null
}
