/*
 * Registers a Koin factory that gives a carousel activity its view model, built from the loaded
 * context, the activity's watch manager and its starting position.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.gallery.carousel.GalleryCarouselActivity
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

internal val galleryCarouselActivityKoinModule = module {
    // The activity must be passed as a Koin parameter; it serves as the view model store owner and
    // as the source of the watch manager and starting position.
    factory { (activity: GalleryCarouselActivity) ->
        val modelProviderOwner: ViewModelStoreOwner = activity
        val loadedContext: LoadedContext = get()
        val lodgingWatchManager: LodgingWatchManager = activity.lodgingWatchManager
        val startingPosition: Int = activity.startingPosition
        // Resolves the logger with the delegate's class as its parameter.
        val logger: Logger = get<Logger>() {
            parametersOf(GalleryCarouselActivityViewModelDelegate::class)
        }
        // ViewModelProvider only calls the factory when the activity's store holds no instance
        // yet, so the delegate built here is used only on first creation.
        ViewModelProvider(
            modelProviderOwner, ViewModelFactory(
                delegate = GalleryCarouselActivityViewModelDelegate(
                    loadedContext, lodgingWatchManager, startingPosition, logger
                )
            )
        ).get<ViewModel>() as GalleryCarouselActivityViewModel
    }
}
