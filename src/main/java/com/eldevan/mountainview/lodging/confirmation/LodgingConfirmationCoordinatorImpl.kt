/*
 * Passes the confirmation screen's call-support action to the navigator and keeps no state of its
 * own.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationCoordinator
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationNavigator

class LodgingConfirmationCoordinatorImpl (val lodgingConfirmationNavigator : LodgingConfirmationNavigator) : LodgingConfirmationCoordinator {

    override fun onCallSupport() {
        lodgingConfirmationNavigator.onCallSupport()
    }
}
