/*
 * Builds Koin definitions chosen by classId: 0 gives the exchange flight view model from the
 * activity's ViewModelProvider, 1 gives a wishlist map coordinator from scope lookups, and any
 * other value gives the cover gallery view model. The definition's parameters carry the activity
 * at index 0 and are forwarded to most scope lookups, so those dependencies' own definitions see
 * them too. tripExchangeActivityModule uses classId 0.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.ExchangeFlightViewModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.map.HomesWishlistDetailsMapCoordinatorImpl
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.GalleryActivityViewModel
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definitions; classId selects which one this instance builds.
class ExchangeFlightActivityKtLambda1(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        when (classId) {
            0 -> {
                val activity = params.get<AppCompatActivity>(0)
                val factory = ViewModelFactory(activity)
                // ViewModel and ViewModelFactory are not imported, so they resolve in this
                // package, unlike the gallery types the last branch names in full; the provider
                // returns the activity's stored instance when one exists.
                return ViewModelProvider(activity, factory).get(ViewModel::class.java) as ExchangeFlightViewModel
            }

            1 -> {
                // A null qualifier selects the unqualified definition, and the lambda passes this
                // call's parameters on.
                val navigator = scope.get<HomesWishlistDetailsNavigator>(null) { params }
                val provider = scope.get<GlobalTrackingPropertiesProvider>(null) { params }
                return HomesWishlistDetailsMapCoordinatorImpl(navigator, provider)
            }

            else -> {
                // Any classId other than 0 and 1, such as 2 or -1, reaches here, and index 0 must
                // then hold a CoverGalleryActivity.
                val activity = params.get<CoverGalleryActivity>(0)
                val loadedContext = scope.get<LoadedContext>()
                val container = scope.get<LodgingScopeContextContainer>(null) { params }
                // The watch manager comes from the activity itself rather than from the scope.
                val lodgingWatchManager = activity.lodgingWatchManager
                val logger = scope.get<Logger>(null) { params }
                // A missing extra, or one that is not a String, becomes "unknown".
                val source = (activity.intent.getSerializableExtra("source") as? String) ?: "unknown"
                val tracker = scope.get<WatchTracker>(null) { params }
                val delegate = CoverGalleryActivityViewModelDelegate(
                    loadedContext,
                    container,
                    lodgingWatchManager,
                    logger,
                    source,
                    tracker
                )
                val factory = com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.ViewModelFactory(delegate)
                return ViewModelProvider(activity, factory)
                    .get(com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.ViewModel::class.java) as GalleryActivityViewModel
            }
        }
    }
}
