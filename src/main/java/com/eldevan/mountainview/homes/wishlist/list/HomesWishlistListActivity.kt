/*
 * Hosts the modal wishlist-list screen. The companion builds an Intent that carries dates, guest
 * counts and listing details as extras. onCreate reads those extras back and hands them to a
 * scope-injected coordinator, which fills the generic layout. The coordinator is resolved lazily
 * against the activity's context id, so onCreate first closes the screen when the scope is invalid
 * and only then sets the layout and touches the coordinator.
 */
package com.eldevan.mountainview.homes.wishlist.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.joda.time.LocalDate

class HomesWishlistListActivity : HopperCoreActivity(), HomesEntryMarker {
    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    /**
     * Resolved on first access from the scope named by the context id, with the activity as a
     * parameter; reading it when no context id is present throws IllegalStateException.
     */
    val coordinator: HomesWishlistListCoordinator by unsafeInjectScoped(
        HomesWishlistListCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistListActivity::class.java.name}")
        },
        lazy { this },
        lazy { null },
        null,
        null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before the coordinator is first read, so an invalid scope finishes the
        // activity without trying to resolve anything from it.
        if (isScopeInvalid()) {
            // The injection scope is no longer valid, so the screen is closed.
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)

        // The dates throw when they are absent or not a LocalDate. The counts and pet flag throw
        // only when the whole extras bundle is null, because getInt and getBoolean return 0 and
        // false for an absent key. A missing source or wishlist name becomes an empty string, and
        // the listing id stays nullable.
        coordinator.openListOfWishlistScreen(
            addListingSource = intent.extras?.getString(ADD_LISTING_SOURCE)
                ?: "",
            fromDate = intent.extras?.getSerializable(FROM_DATE_KEY) as? LocalDate? ?: throw IllegalArgumentException("from date is required"),
            untilDate = intent.extras?.getSerializable(UNTIL_DATE_KEY) as? LocalDate? ?: throw IllegalArgumentException("until date is required"),
            adults = intent.extras?.getInt(ADULTS_KEY) ?: throw IllegalArgumentException("adults count is required"),
            children = intent.extras?.getInt(CHILDREN_KEY) ?: throw IllegalArgumentException("children count is required"),
            infants = intent.extras?.getInt(INFANTS_KEY) ?: throw IllegalArgumentException("infants count is required"),
            isPetFriendly = intent.extras?.getBoolean(IS_PETFRIENDLY_KEY) ?: throw IllegalArgumentException("pet-friendly flag is required"),
            listingId = intent.extras?.getString(LISTING_ID_KEY),
            predefinedWishlistName = intent.extras?.getString(PREDEFINED_WISHLIST_NAME) ?: ""
        )
    }

    /**
     * These keys are shared by intent() and onCreate, so a key renamed in one place must also be
     * renamed in the other.
     */
    companion object {
        private const val FROM_DATE_KEY = "from_date_key"
        private const val UNTIL_DATE_KEY = "until_date_key"
        private const val ADULTS_KEY = "adults_key"
        private const val CHILDREN_KEY = "children_key"
        private const val INFANTS_KEY = "infants_key"
        private const val IS_PETFRIENDLY_KEY = "is_petfriendly_key"
        private const val LISTING_ID_KEY = "listing_id_key"
        private const val ADD_LISTING_SOURCE = "add_listing_source"
        private const val PREDEFINED_WISHLIST_NAME = "predefined_wishlist_name"

        @JvmStatic
        fun intent(
            context: Context, travelDates: TravelDates, guests: HomesGuests,
            listingId: String?, addListingSource: String?, predefinedWishlistName: String?
        ): Intent {
            // Each put must use the same key that onCreate reads. The start and end days go in as
            // Serializable extras, and a null listing id, source or name is stored as null and
            // read back as null.
            return Intent(context, HomesWishlistListActivity::class.java)
                .putExtra(FROM_DATE_KEY, travelDates.startDay)
                .putExtra(UNTIL_DATE_KEY, travelDates.endDay)
                .putExtra(ADULTS_KEY, guests.adults)
                .putExtra(CHILDREN_KEY, guests.children)
                .putExtra(IS_PETFRIENDLY_KEY, guests.isPetFriendly)
                .putExtra(INFANTS_KEY, guests.infants)
                .putExtra(LISTING_ID_KEY, listingId)
                .putExtra(ADD_LISTING_SOURCE, addListingSource)
                .putExtra(PREDEFINED_WISHLIST_NAME, predefinedWishlistName)
        }
    }
}
