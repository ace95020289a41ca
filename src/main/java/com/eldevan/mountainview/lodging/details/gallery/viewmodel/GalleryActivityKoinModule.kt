/*
 * Registers the gallery screen's dependencies with Koin. One factory builds the gallery view model
 * through the activity's ViewModelProvider, using a delegate fed by the activity and the
 * container. A second factory, inside the hotel-cover scope, builds the grid tracker bound as
 * GalleryGridTracker. Both expect the caller to pass the activity as the first injection
 * parameter.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.gallery.GalleryActivity
import com.eldevan.mountainview.lodging.details.gallery.GalleryGridTracker
import com.eldevan.mountainview.lodging.details.gallery.GalleryGridTrackerImpl
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

val galleryActivityKoinModule = module {
    // The view model is held by the activity's ViewModelProvider so it survives configuration changes.
    factory<GalleryActivityViewModel> {
        // Takes the activity from the first parameter, so resolving without it fails.
        val (activity: GalleryActivity) = it
        val factory = ViewModelFactory(
            delegate = GalleryActivityViewModelDelegate(
                loadedContext = get<LoadedContext>(),
                lodgingWatchManager = activity.lodgingWatchManager,
                logger = get<Logger> {
                    // Passes the caller's parameters on unchanged to the Logger definition.
                    it
                }
            )
        )
        ViewModelProvider(activity, factory)[ViewModel::class.java]
    }

    // The tracker can only be resolved from a hotel-cover scope instance.
    scope(LodgingScopes.hotelCover) {
        // Factory, so each request builds a new tracker.
        factory {
            // The activity is used only to derive the screen name reported by the tracker.
            val (activity: AppCompatActivity) = it
            GalleryGridTrackerImpl(
                lodgingTrackingStore = get<LodgingTrackingStore> { it },
                mixpanel = get<MixpanelTracker>(),
                watchTracker = get<WatchTracker> {
                    // Forwards the same parameters, as the store and date-checker lookups also do.
                    it
                },
                checkInDateAvailabilityChecker = get<CheckInDateChecker> {
                    it
                },
                activitySimpleName = getScreenName(activity)
            )
        } bind GalleryGridTracker::class
    }
}
