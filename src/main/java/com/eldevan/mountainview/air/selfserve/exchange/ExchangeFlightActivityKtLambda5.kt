/*
 * Builds Koin definitions chosen by classId. 0 gives the trip exchange loader view model held by a
 * dialog, 1 a wishlist details navigator, and 2 a cover gallery tracker built the same way as in
 * ExchangeFlightActivityKtLambda4. Any other value gives a share card component from the scope's
 * AppStateVerifier. tripExchangeActivityModule uses classId 0 outside the trip's scope.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryTrackerImpl
import com.eldevan.mountainview.lodging.teambuy.ShareCardComponent
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.navigation.ActivityStarter
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definitions; classId selects which one this instance builds.
class ExchangeFlightActivityKtLambda5(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return when (classId) {
            0 -> {
                // The dialog, not its activity, owns this ViewModel, so it is cleared with the
                // dialog; requireActivity throws when the dialog is not attached.
                val dialog = params.get<AppCompatDialogFragment>(0)
                // The factory gets the host activity, from which the module comment says it finds
                // the trip's scope; the provider returns the dialog's stored instance if one
                // exists, so the factory runs only for the first request.
                val factory = LoaderViewModelFactory(dialog.requireActivity())
                return ViewModelProvider(dialog, factory).get(LoaderViewModel::class.java) as TripExchangeLoaderViewModel
            }

            1 -> {
                val activity = params.get<AppCompatActivity>(0)
                // The navigator receives the id of the scope resolving this definition, not a new
                // one.
                val scopeId = scope.id
                val activityStarter = scope.get<ActivityStarter>(null) { params }
                HomesWishlistDetailsNavigator(activity, activityStarter, scopeId)
            }

            2 -> {
                val activity = params.get<AppCompatActivity>(0)
                val store = scope.get<LodgingTrackingStore>(null) { params }
                // As in ExchangeFlightActivityKtLambda4, MixpanelTracker is resolved without the
                // definition's parameters.
                val tracker = scope.get<MixpanelTracker>()
                val watchTracker = scope.get<WatchTracker>(null) { params }
                val checker = scope.get<CheckInDateChecker>(null) { params }
                val screenName = getScreenName(activity)
                CoverGalleryTrackerImpl(store, tracker, watchTracker, checker, screenName)
            }

            else -> ShareCardComponent(scope.get<AppStateVerifier>())
        }
    }
}
