/*
 * Lists the user's payment methods from the profile, offering every supported method, with no
 * flow, countdown manager or banner attached. Tapping a method opens EditPaymentMethodActivity
 * with the method wrapped by Parceler under the "paymentMethod" extra. The selection state starts
 * as null and is never written in this class, and onConfirmSelection ignores its argument.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.content.Intent
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.parceler.Parcels

class ShowPaymentMethodsActivity : PaymentMethodsActivity {

    override val transitionStyle = TransitionStyle.Push
    override val supportedPaymentMethods = PaymentMethod.Supported.all
    override val source: String = "Profile"

    private val selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(value = null)
    override fun getSelectedPaymentMethod(): StateFlow<PaymentMethod?> = selectedPaymentMethod
    override fun getFlow(): Flow? = null
    override val countdownManager: CountdownManager? = null
    override fun onPaymentMethodTapped(method: PaymentMethod?) {
        // A null tap starts nothing.
        if (method == null) return
        val intent = Intent(this, EditPaymentMethodActivity::class.java)
        intent.putExtra("paymentMethod", Parcels.wrap(method))
        startActivity(intent)
    }

    override val newPaymentMethod = MutableStateFlow<PaymentMethod?>(null)
    override fun onConfirmSelection(paymentMethod: PaymentMethod) {}
    override val paymentBannerText: String? = null

    constructor() : super() {
        initialize(activity = this, logger = _logger)
    }
}
