/*
 * Turns each user action on the listing details screen into navigation: starting activities,
 * showing fragments over the current activity, handing off to the browser or sign-in, or
 * rebuilding a Koin scope. Most methods go through detailsNavigator, which supplies the host
 * activity, its activityStarter, the shared contextId and the SSO coordinator. The contextId
 * travels as "contextIdKey" to the gallery, wishlist and price breakdown screens so they resolve
 * the same listing context. The class keeps no state of its own beyond its injected collaborators,
 * so its methods can be called in any order.
 */
package com.eldevan.mountainview.homes.list.details

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.homes.core.HomesRemoteUiLinkWrapperActivity
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryActivity
import com.eldevan.mountainview.homes.list.details.model.data.BookingLink
import com.eldevan.mountainview.homes.list.details.price.breakdown.PriceBreakdownBottomSheetFragment
import com.eldevan.mountainview.homes.list.details.views.HomeShareBroadcastReceiver
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListActivity
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.play.R
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.tracking.event.Trackable
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class HomesListDetailsCoordinatorImpl(
    private val detailsNavigator: HomesListDetailsNavigator,
    private val browserNavigator: BrowserNavigator,
    private val actionNavigator: ActionNavigator,
    private val funnelNavigator: TakeoverDataNavigator,
    private val gson: Gson
) : HomesListDetailsCoordinator {

    /**
     * Leaves the details flow by starting the activity that freshIntent builds from the current
     * activity.
     */
    override fun openHomeScreen() {
        detailsNavigator.activityStarter.startActivity(
            HopperAppCompatActivity.freshIntent(detailsNavigator.activity),
            null
        )
    }

    override fun openLocationSearch() {
        val ctx = detailsNavigator.activity
        // Recreate the search scope so the location picker starts from a clean state
        GlobalContext.get().koin.deleteScope("search-homes-scope")
        // The scope id must match the one just deleted, because Koin refuses to create a scope
        // whose id is already open. The coordinator is resolved with the current activity as its
        // parameter.
        GlobalContext.get().koin
            .createScope("search-homes-scope", HomesScopes.searchHomes)
            .get<HomesLocationSearchCoordinator> { parametersOf(ctx) }
            .openHomesLocationPicker(true)
    }

    override fun openCalendarPicker() {
        detailsNavigator.openHomesCalendar()
    }

    override fun imageClicked(previewMode: Boolean) {
        // The gallery gets the shared context id plus the caller's preview flag, so it works on
        // the same listing as this screen.
        val intent = Intent(detailsNavigator.activity, HomesGalleryActivity::class.java)
            .putExtra("contextIdKey", detailsNavigator.contextId)
            .putExtra("preview_mode", previewMode)
        detailsNavigator.activityStarter.startActivity(intent, null)
    }

    override fun openContactHost(url: String) {
        browserNavigator.openLinkInFramelessWebView(url)
    }

    override fun openSignIn() {
        detailsNavigator.ssoCoordinator.login(detailsNavigator.activity, SSOCoordinator.Source.Homes)
    }

    override fun openWishlists(
        locationName: String?,
        travelDates: TravelDates,
        guests: HomesGuests,
    ) {
        // No listing id is passed and the source is fixed to "listing_detail". The location name,
        // which may be null, becomes the suggested name for a new wishlist.
        val intent = HomesWishlistListActivity.intent(
            context = detailsNavigator.activity,
            travelDates = travelDates,
            guests = guests,
            listingId = null,
            addListingSource = "listing_detail",
            predefinedWishlistName = locationName
        ).putExtra("contextIdKey", detailsNavigator.contextId)
        detailsNavigator.activityStarter.startActivity(intent, null)
    }

    override fun shareHome(
        homeTitle: String,
        uri: String,
        serializedTrackingProperties: String,
    ) {
        // The body embeds the link. The title formats the same string resource with an empty link,
        // so only the home title text remains.
        val shareBody = detailsNavigator.activity.getString(R.string.share_home_body, homeTitle, uri)
        val shareTitle = detailsNavigator.activity.getString(R.string.share_home_body, homeTitle, "")
        // Receiver is notified with the chosen share target for tracking
        val intentSender = PendingIntent.getBroadcast(
            detailsNavigator.activity,
            123,
            Intent(detailsNavigator.activity, HomeShareBroadcastReceiver::class.java)
                .setData(Uri.parse(uri))
                .putExtra("home_tracking", serializedTrackingProperties),
            PendingIntent.FLAG_IMMUTABLE
        ).intentSender
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareBody)
            putExtra(Intent.EXTRA_TITLE, shareTitle)
            type = "text/plain"
        }

        // With the three-argument createChooser, the system fires intentSender with the component
        // the user picked. A null chooser title is passed.
        val shareIntent = Intent.createChooser(sendIntent, null, intentSender)
        detailsNavigator.activityStarter.startActivity(shareIntent, null)
    }

    override fun openRemoteUiLink(link: JsonObject, additionalContext: Trackable) {
        detailsNavigator.openRemoteUiLink(link, additionalContext)
    }

    override fun openRemoteUiLinkOnTapBack(link: JsonObject) {
        // The JsonObject is turned into a JSON string so it can travel as an intent extra to the
        // wrapper activity.
        val serializedLink = gson.toJson(link)
        detailsNavigator.activityStarter.startActivity(
            HomesRemoteUiLinkWrapperActivity.intent(detailsNavigator.activity, serializedLink),
            null
        )
    }

    override fun priceBreakdownClicked() {
        val fragment: DialogFragment = PriceBreakdownBottomSheetFragment()
        with(detailsNavigator) {
            // The context id is written into the fragment's arguments so the bottom sheet can look
            // up the same listing after being recreated.
            fragment.arguments {
                putString("contextIdKey", contextId)
            }
        }
        // The class name is used as the fragment tag, so the fragment manager can find the sheet
        // by that tag.
        fragment.show(
            detailsNavigator.activity.supportFragmentManager,
            PriceBreakdownBottomSheetFragment::class.java.name
        )
    }

    override fun bookingInitiated(bookingLink: BookingLink, trackingProperties: Trackable) {
        // Tracking properties are wrapped in an AnalyticsContext, and the link's extra data is
        // passed along. The automatic overlay on submit is turned off for this flow.
        val bookingFragment = InitialLinkLoaderFragment.newInstance(
            bookingLink.link,
            analyticsContext = AnalyticsContext(trackingProperties),
            additionalProperties = bookingLink.additionalData,
            loadingConfiguration = LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
        val fm = detailsNavigator.activity.supportFragmentManager
        // The fragment is added over android.R.id.content, so it covers the whole activity
        // content. Being on the back stack means Back removes it and returns to the details
        // screen. The tag lets it be looked up later.
        fm.beginTransaction()
            .add(android.R.id.content, bookingFragment, "HOMES_BOOKING_SCREEN_TAG")
            .addToBackStack(null)
            .commit()
    }

    override fun handleBannerAction(action: Action) {
        // Only PresentContent and Funnel actions lead anywhere; every other banner action is
        // silently ignored.
        when (action) {
            is Action.PresentContent -> actionNavigator.showTakeover(action)
            is Action.Funnel -> funnelNavigator.openFunnel(action.funnel, FunnelSource.AnnouncementRow)
            else -> Unit
        }
    }
}
