/*
 * Opens the payment methods screen from settings when called with a list of payment methods.
 */
package com.eldevan.mountainview.settings.settings

import android.content.Intent
import com.eldevan.mountainview.booking.paymentmethods.ShowPaymentMethodsActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod

class EditPaymentMethodsOpener(private val activity: SettingsActivity) : (List<PaymentMethod>) -> Unit {

    /**
     * The list is ignored, and the started screen gets no extras.
     */
    override fun invoke(x: List<PaymentMethod>) {
        activity.startActivity(Intent(activity, ShowPaymentMethodsActivity::class.java))
    }
}
