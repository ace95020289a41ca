/*
 * Registers a Koin factory that builds the carousel activity's view model, giving it a delegate
 * set up with the lodging scope container and the activity's starting position.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.CoverGalleryCarouselActivity
import org.koin.dsl.module

val galleryCarouselImpossiblyFastActivityKoinModule = module {
    factory<GalleryCarouselActivityViewModel> {
        // The first definition parameter is the hosting activity
        val activity: CoverGalleryCarouselActivity = it[0]
        // AndroidX reuses a view model already stored for this activity, so the factory is only
        // asked for one when none exists.
        ViewModelProvider(
            activity, ViewModelFactory(
                delegate = CoverGalleryCarouselActivityViewModelDelegate(
                    coverScopeContextContainer = get<LodgingScopeContextContainer> { it },
                    startingPosition = activity.startingPosition
                )
            )
        ).get(ViewModel::class.java)
    }
}
