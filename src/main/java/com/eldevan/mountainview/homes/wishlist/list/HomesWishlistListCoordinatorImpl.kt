/*
 * Implements wishlist-list navigation by handing the list screen to a stays wishlist navigator and
 * the details screen to a new activity. Opening details creates a fresh dependency scope under a
 * random id and seeds its search state with the chosen dates and guests. It then passes that id as
 * an extra so the details activity can resolve the same scope.
 */
package com.eldevan.mountainview.homes.wishlist.list

import android.content.Intent
import com.appsflyer.R
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistNavigator
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsActivity
import org.joda.time.LocalDate
import org.koin.core.context.GlobalContext
import java.util.UUID

class HomesWishlistListCoordinatorImpl(
    val wishlistStaysWishlistNavigator: HomesStaysWishlistNavigator,
    private val navigator: HomesWishlistListNavigator,
) : HomesWishlistListCoordinator {

    override fun openListOfWishlistScreen(
        addListingSource: String,
        fromDate: LocalDate?,
        untilDate: LocalDate?,
        adults: Int?,
        children: Int?,
        infants: Int?,
        isPetFriendly: Boolean?,
        listingId: String?,
        predefinedWishlistName: String?
    ) {
        // Embeds the wishlist fragment in the content container with the toolbar forced on,
        // passing every intent value through unchanged.
        wishlistStaysWishlistNavigator.openWishlistFragment(
            containerId = R.id.content,
            addListingSource = addListingSource, fromDate = fromDate, untilDate = untilDate,
            numberOfAdults = adults, numberOfChildren = children, numberOfInfants = infants, isPetFriendly = isPetFriendly,
            listingId = listingId,
            predefinedWishlistName = predefinedWishlistName,
            showToolbar = true
        )
    }

    override fun closeClicked() {
        // Finishes the hosting activity held by the navigator, which closes the whole modal
        // screen.
        navigator.activity.finish()
    }

    override fun openWishlistDetailsClicked(
        wishlistId: String,
        wishlistName: String,
        dates: TravelDates,
        guests: HomesGuests
    ) {
        // Set up a fresh wishlist scope holding the selected dates and guests.
        val contextId = UUID.randomUUID().toString()
        // A new random UUID means getOrCreateScope always creates a new scope here, so two details
        // openings never share search state.
        val scope = GlobalContext.get().koin.getOrCreateScope(contextId, HomesScopes.wishlistHomes)
        val searchCore: HomesSearchCoreContextManager = scope.get()
        // Seeding happens before startActivity, so the dates and guests are already in the scope
        // when the details screen resolves it.
        searchCore.also {
            it.selectTravelDates(dates)
            it.updateGuestCount(guests)
        }

        with(navigator) {
            activityStarter.startActivity(
                Intent(activity, HomesWishlistDetailsActivity::class.java).apply {
                    putExtra("wishlist-id-key", wishlistId)
                    putExtra("wishlist-name-key", wishlistName)
                    // This context id extra is what links the details activity to the scope seeded
                    // above.
                    putExtra("contextIdKey", contextId)
                }, null)
        }
    }
}
