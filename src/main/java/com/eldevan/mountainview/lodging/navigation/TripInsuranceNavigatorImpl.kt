/*
 * Navigator for the trip insurance step. It inherits the base TripInsuranceNavigator behaviour and
 * delegates guest auto-select and login calls to the injected navigators. It adds only the jump to
 * review and payment.
 */
package com.eldevan.mountainview.lodging.navigation

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.coordinator.insurance.TripInsuranceNavigator
import com.eldevan.mountainview.lodging.guests.GuestAutoSelectNavigator
import com.eldevan.mountainview.lodging.login.LoginFlowNavigator
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity

class TripInsuranceNavigatorImpl(
    contextId: String,
    activity: AppCompatActivity,
    guestAutoSelectNavigator: GuestAutoSelectNavigator,
    loginFlowNavigator: LoginFlowNavigator,
    browserNavigator: BrowserNavigator,
) : TripInsuranceNavigator(contextId,activity,browserNavigator),
    GuestAutoSelectNavigator by guestAutoSelectNavigator,
    LoginFlowNavigator by loginFlowNavigator {

    /**
     * Forwards this step's contextId under the contextIdKey extra.
     */
    override fun goToReviewAndPay() {
        ReviewPaymentActivity
            .intent(activity)
            .putExtra("contextIdKey", contextId)
            .also { activity.startActivity(it) }
    }

}
