/*
 * Carries out takeover navigation against one AppCompatActivity. The loader and info screens
 * become fragments on its supportFragmentManager, both given contextId under "contextIdKey". Links
 * go to the remote-UI or browser navigators, trip details start a new activity, and help-center
 * navigation calls the SelfServeNavigator that this class delegates to.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.protection.InfoScreenCTA
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.androidktx.argumentsElseCreate
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.protection.offers.info.OfferInfoFragment
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.PostBookingPurchaseLoaderFragment
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

/**
 * selfServeNavigator is not kept as a property; Kotlin class delegation forwards every
 * SelfServeNavigator member to it.
 */
class PostBookingTakeoverNavigatorImpl(
    val contextId: String,
    val itineraryId: String,
    val activity: AppCompatActivity,
    val browserNavigator: BrowserNavigator,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    selfServeNavigator: SelfServeNavigator,
) : PostBookingTakeoverNavigator, SelfServeNavigator by selfServeNavigator {

    override fun startPostBookingPurchaseLoader(acceptedChoiceId: String) {
        val fragment = PostBookingPurchaseLoaderFragment()
        fragment.argumentsElseCreate().apply {
            putString("contextIdKey", contextId)
            // The single accepted choice is wrapped in a one-element array because the loader
            // reads a string array of ids.
            putStringArray(PostBookingPurchaseLoaderFragment.ACCEPTED_CHOICE_IDS, arrayOf(acceptedChoiceId))
        }
        // replace on android.R.id.content puts the loader in place of whatever fragment fills the
        // activity's content root; commit() is asynchronous, so the swap happens on a later
        // main-thread pass.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "PostBookingPurchaseLoader")
            .commit()
    }

    override fun openRemoteUILink(url: String) {
        remoteUiLinkNavigator.initiateRemoteUILink(url)
    }

    override fun openUrl(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    override fun openOfferInfoScreen(infoScreen: InfoScreen) {
        val fragment = OfferInfoFragment()
        // Bundle(0) is an empty bundle with zero initial capacity that grows as values are added.
        val bundle = Bundle(0)
        bundle.putString("contextIdKey", contextId)
        // Convert the offer model into the shared protection info model
        bundle.putParcelable(
            "ProtectionOfferInfo",
            com.eldevan.air.protection.InfoScreen(
                infoScreen.illustration,
                infoScreen.header,
                infoScreen.message,
                infoScreen.finePrint,
                infoScreen.primaryCtaText?.let { InfoScreenCTA(it) },
                infoScreen.secondaryCtaText?.let { InfoScreenCTA(it) },
            )
        )
        // Arguments are attached before show(), so the fragment has them when it is created.
        fragment.arguments = bundle
        fragment.show(activity.supportFragmentManager, "openOfferInfoScreenPostBooking")
    }

    /**
     * This itineraryId parameter shadows the constructor property; the caller's value picks the
     * trip, and message reaches the trip screen as a SnackbarCreator extra.
     */
    override fun openTripDetails(itineraryId: String, message: String) {
        activity.startActivity(
            TripDetailActivity.intent(activity, getItinerary(itineraryId))
                .also { intent ->
                    intent.putExtra(
                        "SnackbarCreatorKey",
                        SnackbarCreator(message, 0, R.drawable.checkmark_icon_transparent)
                    )
                }
        )
    }

    override fun navigateToHelpCenter() {
        // Uses the constructor's itineraryId, not a caller-supplied one, through the delegated
        // SelfServeNavigator method.
        openCfarVoidPurchaseFailureChat(itineraryId)
    }
}
