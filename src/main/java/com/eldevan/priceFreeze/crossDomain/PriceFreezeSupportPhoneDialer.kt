package com.eldevan.priceFreeze.crossDomain

/**
 * Opens the dialer with the price freeze support phone number.
 */
interface PriceFreezeSupportPhoneDialer {

    fun call()
}
