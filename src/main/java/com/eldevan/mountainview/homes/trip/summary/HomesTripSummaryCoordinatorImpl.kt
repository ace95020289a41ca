/*
 * Turns the trip summary screen's user actions into navigation. Most actions go through
 * HomesTripSummaryNavigator, which starts a funnel and then finishes the current activity. Banner
 * actions go instead to the ActionNavigator or the TakeoverDataNavigator. Remote links swap a
 * loader fragment into the activity's content view. Viewing the property builds a list item from
 * the reservation, warms a details scope with it, and opens the details activity in preview mode
 * without finishing the summary.
 */
package com.eldevan.mountainview.homes.trip.summary

import androidx.fragment.app.commit
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.model.api.model.response.location.toLocation
import com.eldevan.mountainview.homes.model.details.HomesImage
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryCoordinator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.models.routereport.GlobalHelpCenter
import com.eldevan.mountainview.models.routereport.HomeScreen
import com.eldevan.mountainview.models.routereport.ProductSearch
import com.eldevan.mountainview.models.search.SearchDomain
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.tracking.event.trackable
import com.google.gson.JsonObject

class HomesTripSummaryCoordinatorImpl(
    val navigator: HomesTripSummaryNavigator,
    val actionNavigator: ActionNavigator,
    val funnelNavigator: TakeoverDataNavigator,
) : HomesTripSummaryCoordinator {

    /**
     * Finishes the host activity directly, without starting any funnel.
     */
    override fun close() = navigator.activity.finish()

    override fun closeDeeplinkErrorDialogClicked() {
        navigator.startFunnel(HomeScreen(null, null))
    }

    override fun generalSupportClicked() {
        navigator.startFunnel(GlobalHelpCenter("homes", emptyMap()))
    }

    /**
     * Only PresentContent and Funnel actions are handled; any other Action type is ignored without
     * effect.
     */
    override fun handleBannerAction(action: Action) {
        if (action is Action.PresentContent) {
            actionNavigator.showTakeover(action)
        } else if (action is Action.Funnel) {
            funnelNavigator.openFunnel(action.funnel, FunnelSource.AnnouncementRow)
        }
    }

    override fun openRemoteLink(link: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(link)
        // Replacing android.R.id.content swaps out whatever fills the activity's root content
        // container, and the tag lets the loader fragment be looked up again through the fragment
        // manager.
        navigator.activity.supportFragmentManager.commit {
            replace(android.R.id.content, fragment, "remote_link_screen_tag")
        }
    }

    override fun searchHomesClicked() {
        navigator.startFunnel(ProductSearch(SearchDomain.Homes, emptyMap()))
    }

    /**
     * Rebuilds a HomesListItem from the reservation field by field. Values the reservation lacks
     * are filled with null, empty or fixed values. A missing imageUrl becomes an empty string, so
     * the list still holds exactly one image.
     */
    override fun viewPropertyClicked(reservation: TripReservation) {
        // This one trackable is shared by the image, the list item and the warmed scope.
        val tracking = trackable { this }

        val listItem = HomesListItem(
            reservation.listingId,
            reservation.name,
            null,
            emptyList(),
            reservation.neighborhood,
            reservation.maxGuests,
            reservation.priceDetails.pricePerNight.price,
            reservation.priceDetails.total.price,
            reservation.priceDetails.useProminentTotalPrice,
            reservation.lat,
            reservation.lon,
            reservation.locationType.toLocation(),
            listOf(HomesImage(reservation.imageUrl.orEmpty(), tracking)),
            "",
            tracking,
            null,
            null,
            true,
            null,
        )

        val item = SelectedHomesItem(
            listItem,
            null,
            reservation.stayDaysCount,
            0
        )

        // The scope returned by warmUpScope carries this item, its dates and its guests to the
        // details activity through the contextIdKey extra.
        val scope = HomesDetailsKoinInitializer().warmUpScope(
            item.item.id,
            TravelDates(reservation.startDate, reservation.endDate),
            HomesGuests(reservation.adults, reservation.children, reservation.petFriendly),
            item,
            tracking
        )

        val intent = HomesListDetailsActivity.intent(navigator.activity)
            .putExtra("contextIdKey", scope)
            .putExtra("preview_mode", true)

        // Unlike the startFunnel paths, this does not finish the summary activity, so going back
        // returns here.
        navigator.activityStarter.startActivity(intent, null)
    }
}
