/*
 * Registers the gallery carousel's coordinator, view model, tracker and navigator as factories
 * inside the homes-details scope, so each resolution builds a new object. Every definition takes
 * the caller's parameters and forwards them to its own dependencies, so the hosting activity given
 * first reaches the whole chain.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryTrackerImpl
import com.eldevan.mountainview.homes.list.details.gallery.carousel.HomesGalleryCarouselCoordinatorImpl
import com.eldevan.mountainview.homes.list.details.gallery.carousel.HomesGalleryCarouselNavigator
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryTracker
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.BaseHomesGalleryCarouselActivity
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.HomesGalleryCarouselCoordinator
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModelDelegate
import org.koin.dsl.module

val homesGalleryCarouseKoinModule = module {
    scope(HomesScopes.detailsHomes) {

        factory<HomesGalleryCarouselCoordinator> {
            // Passing the same parameters on lets the coordinator's dependency also read the
            // activity.
            HomesGalleryCarouselCoordinatorImpl(get { it })
        }

        factory<HomesGalleryCarouselViewModel> {
            // The hosting activity is passed as the first definition parameter
            val activity: BaseHomesGalleryCarouselActivity = it[0]
            // The delegate is built on every resolution but only used if the provider must create
            // a new view model for this activity.
            val delegate = HomesGalleryCarouselViewModelDelegate(
                activity.initialSelectedPosition,
                get { it },
                get { it }
            )
            // Scoping to the activity returns the existing instance while it lives, keeping the
            // selected position across recreations.
            ViewModelProvider(activity, GalleryCarouselViewModelFactory(delegate))
                .get(GalleryCarouselViewModel::class.java)
        }

        factory<HomesGalleryTracker> {
            HomesGalleryTrackerImpl(get { it })
        }

        factory {
            // Callers must pass the activity as the first parameter.
            val activity: BaseHomesGalleryCarouselActivity = it[0]
            HomesGalleryCarouselNavigator(activity)
        }
    }
}
