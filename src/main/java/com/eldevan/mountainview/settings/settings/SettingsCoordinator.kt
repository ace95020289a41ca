/*
 * Lists the actions the settings screen hands off: taps on its entries, a currency change, and
 * sign-in. Methods that start an activity, swap fragments or sign in take the hosting
 * AppCompatActivity. The rest navigate or only record an event without one.
 */
package com.eldevan.mountainview.settings.settings

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency

interface SettingsCoordinator {

    fun login(activity: AppCompatActivity)

    fun onAboutHopperClicked(activity: AppCompatActivity)

    fun onCurrencyChanged(currency: SupportedCurrency)

    fun onDebugPanelClicked(activity: AppCompatActivity)

    fun onEditProfileClicked(activity: AppCompatActivity)

    fun onFreezePricesClicked()

    fun onGiftCardsClicked(activity: AppCompatActivity)

    fun onHelpClicked(activity: AppCompatActivity)

    fun onHopperTreesClicked()

    /**
     * In the implementation, lastVisited must parse as an ISO offset date-time, or the call
     * throws.
     */
    fun onNotificationHubClicked(lastVisited: String)

    fun onPrivacyPolicyClicked()

    fun onRedeemOfferClicked(pastTrips: Boolean, activity: AppCompatActivity)

    fun onRedeemVoucherClicked(activity: AppCompatActivity)

    fun onReportBugClicked()

    fun onTermsClicked()

    fun onWalletClicked(activity: AppCompatActivity)

    fun onYourTripsClicked(activity: AppCompatActivity)

    fun onUpcomingTripsClicked(activity: AppCompatActivity)

}
