/*
 * Registers Koin factories that build the wishlist list screen's objects from its fragment and
 * activity. The fragment's arguments supply travel dates, guest counts, a listing to preselect and
 * a wishlist name, which are read into the view model delegate. The view model factory wraps that
 * delegate so ViewModelProvider can create or reuse an activity-scoped view model. The tracker,
 * coordinator and navigator are resolved with parameters passed in by callers, so each definition
 * must be requested with the parameters its lambda destructures.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListCoordinator
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListCoordinatorImpl
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListFragment
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListNavigator
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListTracker
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListTrackerImpl
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistManager
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModel
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.joda.time.LocalDate
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val homesWishlistListViewModule = module {

    // The fragment is also forwarded to the tracker lookup, so the tracker reads the same
    // fragment's arguments.
    factory { (fragment: HomesWishlistListFragment) ->
        val manager: HomesWishlistManager = get()
        val dateFormatter: TimeFormatter = get()
        val tracker: HomesWishlistListTracker = get { parametersOf(fragment) }

        val fromDate = fragment.arguments?.getSerializable("from_date_key") as? LocalDate
        val untilDate = fragment.arguments?.getSerializable("until_date_key") as? LocalDate
        // A TravelDates is built only when both keys hold LocalDate values; a missing or wrongly
        // typed value for either gives null.
        val stayDates = if (fromDate != null && untilDate != null) {
            TravelDates(fromDate, untilDate)
        } else null

        // Bundle.getInt returns 0 for an absent key, so these are null only when the fragment has
        // no arguments at all; for example, arguments holding only adults_key=2 yield
        // HomesGuests(2, 0, false, 0).
        val adults = fragment.arguments?.getInt("adults_key")
        val children = fragment.arguments?.getInt("children_key")
        val isPetFriendly = fragment.arguments?.getBoolean("is_petfriendly_key")
        val infants = fragment.arguments?.getInt("infants_key")
        val guests = if (adults != null && children != null && isPetFriendly != null && infants != null) {
            HomesGuests(adults, children, isPetFriendly, infants)
        } else null

        val listingIdToPreselect = fragment.arguments?.getString("listing_id_key")
        val predefinedWishlistName = fragment.arguments?.getString("predefined_wishlist_name") ?: ""

        HomesWishlistViewModelDelegate(manager, dateFormatter, tracker, stayDates, guests, listingIdToPreselect, predefinedWishlistName)
    }

    // ViewModelProvider keyed on the activity returns the existing HomesWishlistViewModelImpl if
    // there is one, so the delegate is used only on first creation and later fragments in that
    // activity share the first instance.
    factory<HomesWishlistViewModel> {(activity: AppCompatActivity, fragment: HomesWishlistListFragment) ->
        val viewModelDelegate: HomesWishlistViewModelDelegate = get { parametersOf(fragment) }
        ViewModelProvider(activity, HomesWishlistViewModelFactory(viewModelDelegate))
                .get(HomesWishlistViewModelImpl::class.java)
    }

    factory<HomesWishlistListTracker> { (fragment: HomesWishlistListFragment) -> HomesWishlistListTrackerImpl(get(), fragment.arguments?.getString("add_listing_source")) }

    // `get { it }` passes this definition's own parameters unchanged to both dependencies, so
    // callers must supply whatever those dependencies destructure.
    factory<HomesWishlistListCoordinator> { HomesWishlistListCoordinatorImpl(get { it }, get { it }) }

    factory { (activity: AppCompatActivity)  -> HomesWishlistListNavigator(activity, get { parametersOf(activity) }) }
}
