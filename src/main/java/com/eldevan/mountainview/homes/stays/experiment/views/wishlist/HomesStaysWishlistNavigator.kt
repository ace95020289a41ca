/*
 * Packs stay filters and listing details into a Bundle and swaps a new HomesWishlistListFragment
 * into the given container of the held activity. The activity and SSO coordinator are public so
 * the coordinator can start sign-in with them.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.wishlist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListFragment
import com.eldevan.navigation.getContextId
import com.eldevan.sso_views.SSOCoordinator

import org.joda.time.LocalDate

class HomesStaysWishlistNavigator(val activity: AppCompatActivity, val ssoCoordinator: SSOCoordinator) {

    fun openWishlistFragment(
        containerId: Int,
        addListingSource: String,
        fromDate: LocalDate? = null,
        untilDate: LocalDate? = null,
        numberOfAdults: Int? = null,
        numberOfChildren: Int? = null,
        numberOfInfants: Int? = null,
        isPetFriendly: Boolean? = null,
        listingId: String? = null,
        predefinedWishlistName: String? = null,
        showToolbar: Boolean = false
    ) {
        val args = Bundle().apply {
            putString("contextIdKey", activity.getContextId())
            putSerializable("from_date_key", fromDate)
            putSerializable("until_date_key", untilDate)
            // Counts and the pet flag are written only when non-null, so a missing key means the
            // value was not given rather than zero or false. Dates and strings are put even when
            // null.
            numberOfAdults?.let { putInt("adults_key", it) }
            numberOfChildren?.let { putInt("children_key", it) }
            isPetFriendly?.let { putBoolean("is_petfriendly_key", it) }
            numberOfInfants?.let { putInt("infants_key", it) }
            putString("listing_id_key", listingId)
            putString("add_listing_source", addListingSource)
            putString("predefined_wishlist_name", predefinedWishlistName)
            putBoolean("show_toolbar_key", showToolbar)
        }
        // replace removes any fragment already in containerId, and no back stack entry is added
        // here. commit throws if it runs after the activity has saved its state.
        activity.supportFragmentManager.commit {
            replace(containerId, HomesWishlistListFragment().apply { arguments = args })
        }
    }
}
