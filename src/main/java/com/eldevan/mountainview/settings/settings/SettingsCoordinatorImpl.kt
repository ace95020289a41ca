/*
 * Handles each settings action by recording an analytics event through tracker, for most actions,
 * and then opening a destination. Destinations are reached in four ways: intents carrying the
 * settings context id, fragment transactions that replace the activity's whole content with remote
 * UI loaders, framed or frameless web views through browserNavigator, and the help-center or SSO
 * coordinators. The class keeps no state of its own, so its methods can be called in any order.
 * Edit profile is the only path that reacts afterwards, refreshing the user when the remote flow
 * reports a change.
 */
package com.eldevan.mountainview.settings.settings

import android.content.Intent
import com.eldevan.mountainview.settings.past_trips.PastTripsActivity

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.views.ghc.HelpCenterCoordinator
import com.eldevan.mountainview.air.selfserve.bookings.past.PastBookingsActivity
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.remoteui.redeemvoucher.RedeemVoucherLoaderFragment
import com.eldevan.mountainview.remoteui.wallet.WalletLoaderFragment
import com.eldevan.mountainview.settings.SettingsNavigator
import com.eldevan.mountainview.settings.abouthopper.AboutHopperActivity
import com.eldevan.mountainview.sso_api.models.UpdateRequest
import com.eldevan.mountainview.utils.settings.LegaleseHelper
import com.eldevan.mountainview.wallet.WalletSource
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.user.UserManager

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class SettingsCoordinatorImpl(
    val settingsNavigator: SettingsNavigator,
    val browserNavigator: BrowserNavigator,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    val ssoCoordinator: SSOCoordinator,
    val userManager: UserManager,
    val tracker: Tracker,
    val usageTrackingProvider: UsageTrackingProvider,
    val gson: Gson
) : SettingsCoordinator {

    override fun onWalletClicked(activity: AppCompatActivity) {
        // The viewed count from usageTrackingProvider is passed into the loader, so the wallet
        // screen receives how often it has been viewed.
        tracker.trackProfileGridButtonClicked(GridButtonName.WALLET)
        val walletViewedCounter = usageTrackingProvider.trackedCount(UsageTrackingProvider.WALLET_VIEWED_KEY)
        val walletFragment = WalletLoaderFragment.newInstance(WalletSource.Settings, walletViewedCounter)
        // Replacing android.R.id.content covers the whole activity, and the back-stack entry makes
        // Back return to settings. The tag lets the fragment be found later with
        // findFragmentByTag.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, walletFragment, "WalletRemoteUI")
            .addToBackStack(null)
            .commit()
    }

    override fun onRedeemOfferClicked(pastTrips: Boolean, activity: AppCompatActivity) {
        // pastTrips only changes the tracked event; the same bookings screen opens either way.
        tracker.trackTappedPastTrips(pastTrips)

        val intent = Intent(activity, PastBookingsActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * The voucher screen takes the code from the user, so the request starts with none.
     */
    override fun onRedeemVoucherClicked(activity: AppCompatActivity) {
        // The second argument labels the request as coming from settings.
        val fragment = RedeemVoucherLoaderFragment.newInstance("", "settings")
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "RedeemVoucherRemoteUI")
            .addToBackStack(null)
            .commit()
    }

    override fun onGiftCardsClicked(activity: AppCompatActivity) {
        tracker.trackProfileGridButtonClicked(GridButtonName.GIFT_CARDS)

        usageTrackingProvider.trackedCount(UsageTrackingProvider.GIFT_CARDS_VIEWED_KEY)
        // The JSON body tells the gift-card landing endpoint that the request came from the
        // settings grid.
        val newFragment = InitialLinkLoaderFragment.newInstance(
            RemoteUILink(
                "/api/v2/giftcards/landing",
                null,
                true,
                JsonObject().apply { addProperty("source", "settings_grid_layout") },
                null
            )
        )
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, newFragment, "GiftCardsRemoteUI")
            .addToBackStack(null)
            .commit()
    }

    override fun onFreezePricesClicked() {
        tracker.trackProfileGridButtonClicked(GridButtonName.PRICE_FREEZE)
        val linkToOpen = "https://promo.example?notif=true"
        browserNavigator.openLinkInFramedWebView(linkToOpen)
    }

    override fun onHopperTreesClicked() {
        tracker.trackProfileGridButtonClicked(GridButtonName.HOPPER_TREES)
        val linkToOpen = "https://app.example/trees "
        browserNavigator.openLinkInFramedWebView(linkToOpen)
    }

    override fun onCurrencyChanged(currency: SupportedCurrency) {
        tracker.trackChangedCurrency(currency)
    }

    override fun onHelpClicked(activity: AppCompatActivity) {
        tracker.trackHelpClicked()
        val entryPoint = HelpCenterCoordinator.EntryPoint.Settings
        HelpCenterCoordinator.start(activity, entryPoint)
    }

    override fun onReportBugClicked() {
        tracker.trackReportBug()
        val linkToOpen = "https://bugs.example"
        browserNavigator.openLinkInFramelessWebView(linkToOpen)
    }

    override fun onPrivacyPolicyClicked() {
        tracker.trackPrivacyPolicyClicked()

        // The privacy URL is built from the signed-in user's id, so currentUser must be available
        // here.
        val hopperId = userManager.currentUser.id.value
        val linkToOpen = LegaleseHelper.getPrivacyPolicyUrl(hopperId)
        browserNavigator.openLinkInFramedWebView(linkToOpen)
    }

    override fun onTermsClicked() {
        tracker.trackTermsClicked()

        val linkToOpen = "https://www.app.example/legal/terms-and-conditions"
        browserNavigator.openLinkInFramedWebView(linkToOpen)
    }

    override fun onAboutHopperClicked(activity: AppCompatActivity) {
        tracker.trackAboutHopperClicked()

        // Passing the navigator's contextId lets the About screen run in the same context as
        // settings.
        val contextId = settingsNavigator.contextId
        activity.startActivity(
            Intent(activity, AboutHopperActivity::class.java)
                .putExtra("contextIdKey", contextId)
        )
    }

    override fun onEditProfileClicked(activity: AppCompatActivity) {
        val publishListener = object : PublishStateHandler {
            override fun publishState(response: JsonObject) {
                // State published by the remote UI once the profile update flow is done
                data class UpdateUserState(
                    @SerializedName("userUpdated") val userUpdated: Boolean?
                )

                // A response without userUpdated maps to null, and only an explicit true triggers
                // refreshUser.
                val updateUserState = gson.fromJson(response, UpdateUserState::class.java)
                if (updateUserState.userUpdated == true) {
                    userManager.refreshUser()
                }
            }
        }
        val request = UpdateRequest.UpdateLoadRequest
        // Serializing through the UpdateRequest type token writes the object as its declared
        // sealed type rather than only its runtime class.
        val type = object : TypeToken<UpdateRequest>() {}.type
        // If the tree is not a JSON object, the cast yields null and the link is sent with no
        // body.
        val requestJson = settingsNavigator.gson.toJsonTree(request, type) as? JsonObject
        val link = RemoteUILink("api/v2/auth/update", null, true, requestJson, null)
        // The handler factory ignores both of its arguments and returns the same listener on every
        // call.
        val fragment = InitialLinkLoaderFragment.newInstance(
            link,
            publishStateHandler = { _, _ -> publishListener }
        )
        // Same whole-content replace as the wallet and gift cards screens, but no back stack
        // entry: the loader removes itself once the flow loads (LoaderFragment.close), and the
        // form's own screen has its entry, so closing the form leaves settings' back stack as it was.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "AuthUpdateUserRemoteUI")
            .commit()
    }

    override fun onYourTripsClicked(activity: AppCompatActivity) {
        tracker.trackProfileGridButtonClicked(GridButtonName.UPCOMING_TRIPS)
        val entryPoint = HelpCenterCoordinator.EntryPoint.Settings
        HelpCenterCoordinator.start(activity, entryPoint)
    }

    /** The trips screen (PastTripsActivity), in the settings' context. */
    override fun onUpcomingTripsClicked(activity: AppCompatActivity) {
        // This records the same grid-button event as onYourTripsClicked.
        tracker.trackProfileGridButtonClicked(GridButtonName.UPCOMING_TRIPS)
        activity.startActivity(Intent(activity, PastTripsActivity::class.java).putExtra("contextIdKey", settingsNavigator.contextId))
    }

    override fun onDebugPanelClicked(activity: AppCompatActivity) {
        // The cast throws ClassCastException unless the caller is a SettingsActivity, so this can
        // only be used from that screen.
        settingsNavigator.debugPanelNavigator.openDebugPanel(activity as SettingsActivity, settingsNavigator.contextId)
    }

    override fun onNotificationHubClicked(lastVisited: String) {
        remoteUiLinkNavigator.initiateRemoteUILink(
            RemoteUILink(
                "/api/v2/notifications/inbox",
                null,
                false,
                JsonObject().apply {
                    // Parsing and then reformatting normalizes the value; for example, an input
                    // without seconds comes out with ":00" seconds. Input without an offset throws
                    // a DateTimeParseException.
                    val parsed = OffsetDateTime.parse(lastVisited)
                    addProperty("lastVisited", parsed.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                },
                null
            ),
            "NOTIFICATIONS_HUB",
            AnalyticsContext.empty
        )
    }

    override fun login(activity: AppCompatActivity) {
        // Sign-in is tagged with the Settings source so the SSO flow knows where it started.
        ssoCoordinator.login(activity, SSOCoordinator.Source.Settings)
    }
}
