/*
 * Always returns null, and Nothing? lets it fit any nullable parameter.
 */
package com.eldevan.mountainview.lodging.payment

internal object NoDefault7 : () -> Nothing? {

    override fun invoke(): Nothing? = null
}
