/*
 * Navigator for the lodging confirmation screen, adding a call-support action.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.navigation.Navigator

interface LodgingConfirmationNavigator : Navigator {
    fun onCallSupport()
}
