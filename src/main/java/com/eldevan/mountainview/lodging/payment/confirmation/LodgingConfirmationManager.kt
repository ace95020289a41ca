/*
 * Decides whether the confirmation screen shows its what's-next section.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

interface LodgingConfirmationManager {
    fun showWhatsNext(): Boolean
}
