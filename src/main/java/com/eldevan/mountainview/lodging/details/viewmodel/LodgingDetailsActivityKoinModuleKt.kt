/*
 * Registers the Koin definitions for the lodging details screen: a view model definition tied to
 * the hosting activity, and a hotel-cover scope holding the tracker and state holders. Inside that
 * scope each provider is declared scoped, so one instance exists per scope instance. Each manager
 * is a factory that receives its provider through get(), so all managers created in the same scope
 * read and write the same provider. Callers resolving the view model or the tracker must pass the
 * activity as the first definition parameter, because both definitions destructure it from their
 * parameters.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverTravelDateManager
import com.eldevan.mountainview.lodging.details.LodgingCoverTravelDateManagerImpl
import com.eldevan.mountainview.lodging.details.LodgingCoverTravelDateProvider
import com.eldevan.mountainview.lodging.details.LodgingCoverTravelDateProviderImpl
import com.eldevan.mountainview.lodging.details.LodgingDetailsActivity
import com.eldevan.mountainview.lodging.details.LodgingDetailsTracker
import com.eldevan.mountainview.lodging.details.LodgingDetailsTrackerImpl
import com.eldevan.mountainview.lodging.details.LodgingSelectedCoverManager
import com.eldevan.mountainview.lodging.details.LodgingSelectedCoverManagerImpl
import com.eldevan.mountainview.lodging.details.LodgingSelectedCoverProvider
import com.eldevan.mountainview.lodging.details.LodgingSelectedCoverProviderImpl
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val lodgingDetailsActivityKoinModule = module {
    factory<LodgingDetailsViewModel> {
        // The activity must be the first parameter of the get call, and the same parameter holder
        // is then forwarded to the settings, cover context, loaded context and Gson lookups.
        val (hotelCoverActivity: LodgingDetailsActivity) = it
        // ViewModelProvider keeps the view model in the activity's ViewModelStore, so the
        // ViewModelFactory and its delegate are used only when nothing is stored yet under this
        // key; later resolutions, including after a configuration change, return the stored
        // instance.
        ViewModelProvider(
            hotelCoverActivity,
            ViewModelFactory(
                LodgingDetailsViewModelDelegate(
                    get<LodgingCoverTravelDateManager>(),
                    hotelCoverActivity.lodgingWatchManager,
                    get<LodgingSettings> { it },
                    get<LodgingCoverContext> { it },
                    get<LoadedContext> { it },
                    get<SelectedLodgingOpaqueShopRequestManager>(),
                    get<LodgingExperimentsManager>(),
                    get<LodgingSelectedCoverManager>(),
                    get<LodgingCoverApiManager>(),
                    get<LodgingReviewsApi>(),
                    get<Logger> { parametersOf(LodgingDetailsViewModelDelegate::class) },
                    get<Gson> { it },
                ),
            ),
        )[ViewModel::class.java]
    }

    scope(LodgingScopes.hotelCover) {
        factory {
            val (appCompatActivity: AppCompatActivity) = it
            // The screen name comes from the activity, while the store and the watch, check-in and
            // deal trackers receive the same parameters this factory got.
            LodgingDetailsTrackerImpl(
                lodgingTrackingStore = get<LodgingTrackingStore> { it },
                mixpanelTracker = get<MixpanelTracker>(),
                watchTracker = get<WatchTracker> { it },
                checkInDateChecker = get<CheckInDateChecker> { it },
                dealOfTheDayTracker = get<DealOfTheDayTracker> { it },
                screen = getScreenName(appCompatActivity),
            )
        } bind LodgingDetailsTracker::class

        factory {
            SelectedLodgingOpaqueShopRequestManagerImpl(
                provider = get(),
            )
        } bind SelectedLodgingOpaqueShopRequestManager::class
        // Because this provider is scoped, every opaque shop request manager built by the factory
        // above shares this single provider within a scope instance.
        scoped {
            SelectedLodgingOpaqueShopRequestProviderImpl()
        } bind SelectedLodgingOpaqueShopRequestProvider::class

        scoped {
            LodgingSelectedCoverProviderImpl()
        } bind LodgingSelectedCoverProvider::class
        // A new manager is built on each lookup, but its provider is the scoped instance above, so
        // a cover selected through one manager is visible to the others in the same scope.
        factory {
            LodgingSelectedCoverManagerImpl(
                provider = get(),
            )
        } bind LodgingSelectedCoverManager::class

        scoped {
            LodgingCoverTravelDateProviderImpl()
        } bind LodgingCoverTravelDateProvider::class
        // This follows the same pattern: a fresh manager per lookup over the one scoped
        // travel-date provider.
        factory {
            LodgingCoverTravelDateManagerImpl(
                provider = get(),
            )
        } bind LodgingCoverTravelDateManager::class
    }
}
