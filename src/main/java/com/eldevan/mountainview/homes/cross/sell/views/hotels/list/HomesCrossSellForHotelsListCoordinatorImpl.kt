/*
 * Turns cross-sell taps from the hotels list into navigation. Tile and see-more taps each produce
 * a Funnel, which startFunnel converts to intents and launches. Sign-in goes to the SSO
 * coordinator, and wishlists open a wishlist screen directly. The host activity supplies the
 * launch context and the ids for every path. The two tap handlers suspend until the funnel's
 * intent stream finishes, so they must be called from a coroutine.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list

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

class HomesCrossSellForHotelsListCoordinatorImpl(
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val gson: Gson,
    private val ssoCoordinator: SSOCoordinator,
) : HomesCrossSellForHotelsListCoordinator {

    /**
     * A null element is ignored; otherwise Gson maps the JSON onto Funnel and throws
     * JsonSyntaxException if it cannot.
     */
    override suspend fun onCrossSellSeeMoreClicked(element: JsonElement?) {
        if (element != null) {
            startFunnel(gson.fromJson(element, Funnel::class.java))
        }
    }

    override suspend fun onCrossSellTileClicked(
        listingId: String,
        dates: TravelDates,
        guests: HomesGuests,
    ) {
        // HomeDetail serves as the Funnel here, built positionally from the dates and guests, with
        // the entry type tagged as HotelsList.
        startFunnel(
            HomeDetail(
                listingId,
                StayDates(dates.startDay, dates.endDay),
                Guests(guests.adults, guests.isPetFriendly, guests.children, guests.infants),
                null,
                null,
                mapOf("feature_entry_type" to "HotelsList"),
            )
        )
    }

    override fun openSignIn() {
        ssoCoordinator.login(activity, SSOCoordinator.Source.Homes)
    }

    override fun openWishlists(
        listingId: String,
        addListingsSource: String,
        travelDates: TravelDates,
        guests: HomesGuests,
    ) {
        // The extra hands the host activity's context id to the wishlist screen; null is passed as
        // the second argument.
        activityStarter.startActivity(
            HomesWishlistListActivity.intent(
                activity,
                travelDates,
                guests,
                listingIdToAdd = listingId,
                addListingsSource = addListingsSource,
            )
                .putExtra("contextIdKey", activity.contextId),
            null,
        )
    }

    /**
     * A fresh UUID gives each launch its own id under the activity's parent id. Every intent the
     * stream emits is started, and the call returns only once the stream completes.
     */
    private suspend fun startFunnel(funnel: Funnel) {
        funnel.funnelIntent(
            SinglePageLaunchActivity.ForwardTrackingStoreContext(
                activity = activity,
                uuid = UUID.randomUUID().toString(),
                parentId = activity.parentUuid,
            ),
            funnelSource = FunnelSource.AnnouncementRow,
            checkMembership = false,
        )
            .asFlow()
            .collectLatest { activityStarter.startActivity(it, null) }
    }
}
