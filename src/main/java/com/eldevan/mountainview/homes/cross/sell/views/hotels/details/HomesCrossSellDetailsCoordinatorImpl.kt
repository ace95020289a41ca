/*
 * Turns cross-sell screen actions into Android navigation through the injected activity starter
 * and sign-in coordinator. Details and search follow the same path. Each builds a launchable link:
 * a HomeDetail from the listing, dates and guests, or a Funnel parsed from JSON with Gson. It then
 * asks that link for an intent under a forward-tracking context carrying a fresh random id and the
 * activity's parent id, and starts whatever the resulting Rx stream emits. Both therefore suspend
 * until that stream completes. Wishlists build their intent directly, and sign-in is handed off
 * whole to the sign-in coordinator.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.models.routereport.HomeDetail
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.contextId
import com.eldevan.navigation.parentUuid
import com.eldevan.sso_views.SSOCoordinator
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

internal class HomesCrossSellDetailsCoordinatorImpl(
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val gson: Gson,
    private val ssoCoordinator: SSOCoordinator,
) : HomesCrossSellDetailsCoordinator {

    override suspend fun openDetails(listingId: String, dates: TravelDates, guests: HomesGuests) {
        // The listing id, dates and guests are copied field by field into the request types; the
        // two nulls and the map fill the remaining HomeDetail arguments, and the map tags the
        // entry as HotelCover.
        val listingDetails = HomeDetail(
            listingId,
            dates.run {
                StayDates(
                    startDay,
                    endDay,
                )
            },
            guests.run {
                Guests(
                    adults,
                    isPetFriendly,
                    children,
                    infants,
                )
            },
            null,
            null,
            mapOf("feature_entry_type" to "HotelCover")
        )
        // The Rx result is bridged to a Flow so this suspend call can wait on it; collectLatest
        // starts the activity for the intent it receives, with no options.
        listingDetails.funnelIntent(
            SinglePageLaunchActivity.ForwardTrackingStoreContext(
                activity,
                UUID.randomUUID().toString(),
                activity.parentUuid,
            ),
            null,
            FunnelSource.AnnouncementRow,
            false,
        )
            .asFlow()
            .collectLatest { launchableIntent ->
                activityStarter.startActivity(
                    launchableIntent,
                    null
                )
            }
    }

    override fun openSignIn() {
        ssoCoordinator.login(
            activity,
            SSOCoordinator.Source.Homes
        )
    }

    override fun openWishlists(listingId: String, travelDates: TravelDates, guests: HomesGuests) {
        // Tags the request with the "HotelDetails" source and adds the activity's context id as
        // the "contextIdKey" extra.
        val intent = HomesWishlistListActivity.intent(
            activity,
            travelDates,
            guests,
            listingId,
            "HotelDetails",
            null,
        ).putExtra("contextIdKey", activity.contextId)
        activityStarter.startActivity(intent, null)
    }

    override suspend fun openSearch(element: JsonElement) {
        // Deserializes the JSON into a Funnel; the launch below is the same as in openDetails.
        val launchableLink = gson.fromJson(
            element,
            Funnel::class.java
        )
        launchableLink.funnelIntent(
            SinglePageLaunchActivity.ForwardTrackingStoreContext(
                activity,
                UUID.randomUUID().toString(),
                activity.parentUuid,
            ),
            null,
            FunnelSource.AnnouncementRow,
            false,
        )
            .asFlow()
            .collectLatest { intent ->
                activityStarter.startActivity(intent, null)
            }
    }
}
