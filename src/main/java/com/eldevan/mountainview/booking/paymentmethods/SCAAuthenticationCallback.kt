/*
 * Contract for showing the SCA authentication form from its two tokens. Implementations may throw
 * UnsupportedEncodingException.
 */
package com.eldevan.mountainview.booking.paymentmethods

import java.io.UnsupportedEncodingException

interface SCAAuthenticationCallback {
    @Throws(UnsupportedEncodingException::class)
    fun showSCAAuthenticationForm(scaAuthenticationToken: String, paymentToken: String)
}
