/*
 * Base navigator for the insurance step, called by the coordinator. It opens the more-info and
 * guest-selection activities, the residence-confirmation dialog and a frameless web view.
 * Subclasses supply review-and-pay plus the members of the guest auto-select and login navigator
 * interfaces.
 */
package com.eldevan.mountainview.lodging.coordinator.insurance

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.guests.GuestAutoSelectNavigator
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.insurance.InsuranceMoreInfoActivity
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.ResidenceConfirmationFragment
import com.eldevan.mountainview.lodging.login.LoginFlowNavigator
import com.eldevan.navigation.Navigator

abstract class TripInsuranceNavigator(
    protected val contextId: String,
    protected val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator
) : Navigator, GuestAutoSelectNavigator, LoginFlowNavigator {

    fun onMoreInfo() {
        activity.startActivity(
            InsuranceMoreInfoActivity.intent(activity)
                .putExtra("contextIdKey", contextId)
        )
    }

    fun viewResidenceConfirmation() {
        if (activity is AppCompatActivity) {
            ResidenceConfirmationFragment()
                .apply {
                    // If the fragment has no arguments yet, a new Bundle is created and attached
                    // inside apply. contextIdKey is then added to the bundle the fragment holds,
                    // before show adds the dialog under ResidenceConfirmationTag.
                    arguments = arguments ?: Bundle().apply {
                        arguments = this
                    }
                    arguments?.putString("contextIdKey", contextId)
                }
                .show(activity.supportFragmentManager, "ResidenceConfirmationTag")
        }
    }

    fun openSelectGuestScreen(modal: Boolean) {
        activity.startActivity(
            SelectGuestActivity.intent(
                activity,
                modal
            ).putExtra("contextIdKey", contextId)
        )
    }

    fun onViewDetails(url: String) {
        browserNavigator.openLinkInFramelessWebView(url)
    }

    abstract fun goToReviewAndPay()
}
