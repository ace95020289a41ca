/*
 * Carries out call-support navigation by asking the price freeze support dialer to place the call.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationNavigator
import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportPhoneDialer

class LodgingConfirmationNavigatorImpl (val priceFreezeSupportPhoneDialer: PriceFreezeSupportPhoneDialer) : LodgingConfirmationNavigator {

    override fun onCallSupport() {
        priceFreezeSupportPhoneDialer.call()
    }
}
