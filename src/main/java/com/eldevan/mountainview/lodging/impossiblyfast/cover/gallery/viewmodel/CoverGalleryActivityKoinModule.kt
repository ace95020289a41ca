/*
 * Registers Koin definitions for the cover gallery screen: a factory that builds the gallery view
 * model, plus one tracker factory in each of two cover scopes. The view model factory builds a
 * delegate from injected dependencies and the activity's intent, then resolves the view model
 * through the activity's ViewModelProvider. Every definition expects the activity as params[0].
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryTracker
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryTrackerImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val galleryImpossiblyFastActivityKoinModule = module {

    // A new delegate is built on every resolution, but ViewModelProvider returns its stored
    // instance when one exists, so that delegate goes unused then.
    factory<GalleryActivityViewModel> { params ->

        val view : CoverGalleryActivity = params[0]
        // The source falls back to "unknown" when the extra is absent or not a String.
        val viewModelDelegate = CoverGalleryActivityViewModelDelegate(
            context = get(),
            coverScopeContextContainer = get{ params },
            lodgingWatchManager = view.lodgingWatchManager,
            logger = get { params },
            source = view.intent.getSerializableExtra("source") as? String ?: "unknown",
            watchTracker = get{ params },
        )
        // The view model is obtained through the activity's ViewModelProvider so it survives configuration changes
        ViewModelProvider(view, ViewModelFactory(viewModelDelegate)).get(ViewModel::class.java) as GalleryActivityViewModel
    }


    // Both scopes register the same tracker construction, so each scope resolves its own tracker
    // from dependencies in that scope.
    scope(LodgingScopes.hotelCover){

        factory<CoverGalleryTracker> { params->
            val activity: AppCompatActivity = params[0]
            CoverGalleryTrackerImpl(
                lodgingTrackingStore = get { params },
                mixpanelTracker = get(),
                watchTracker = get{params},
                checkInDateChecker = get{params},
                getScreenName(activity)
            )
        }
    }


    scope(LodgingScopes.hotelCoverRecommended){
        factory<CoverGalleryTracker> { params->
            val activity: AppCompatActivity = params[0]
            CoverGalleryTrackerImpl(
                lodgingTrackingStore = get { params },
                mixpanelTracker = get(),
                watchTracker = get{params},
                checkInDateChecker = get{params},
                getScreenName(activity)

            )
        }
    }

}
