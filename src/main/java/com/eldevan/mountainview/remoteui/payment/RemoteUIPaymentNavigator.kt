/*
 * Opens the app's own screens from the remote UI payment flow. Each request starts a new activity
 * from the held activity: one to create a payment method, one to edit a payment method, and one to
 * log in.
 */
package com.eldevan.mountainview.remoteui.payment

import android.app.Activity
import com.eldevan.mountainview.auth.LoginOnboardingActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.toPaymentMethod

internal class RemoteUIPaymentNavigator(
    private val activity: Activity
) {

    fun goToAddPayment() {
        // Offers every supported payment method type and passes a fixed source label.
        activity.startActivity(
            CreatePaymentMethodActivity.intent(
                activity,
                PaymentMethod.Supported.all,
                "Lodging Price Freeze"
            )
        )
    }

    fun goToEditPayment(paymentMethod: com.eldevan.payment.method.PaymentMethod) {
        // Converts the shared payment model to the booking module's type. If the conversion gives
        // nothing, no screen opens.
        paymentMethod.toPaymentMethod().orNull?.let { uiPaymentMethod ->
            activity.startActivity(EditPaymentMethodActivity.intent(activity, uiPaymentMethod))
        }
    }

    fun goToLogin() {
        activity.startActivity(
            LoginOnboardingActivity.intent(
                activity,
                LoginOnboardingActivity.OnboardingType.BookingOnboarding,
                LoginContext.Source.Lodging_Price_Freeze,
                REMOTEUI_PRICING_SOURCE
            )
        )
    }

    companion object {
        /**
         * Given to the login screen as the source marker for this flow.
         */
        const val REMOTEUI_PRICING_SOURCE = "RemoteUIPricingSource"
    }
}
