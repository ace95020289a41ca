/*
 * Coordinator for the lodging confirmation screen, adding a call-support request.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.navigation.Coordinator

interface LodgingConfirmationCoordinator : Coordinator {
    fun onCallSupport()
}
