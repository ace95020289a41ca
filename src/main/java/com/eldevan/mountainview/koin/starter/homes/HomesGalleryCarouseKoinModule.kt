/*
 * Registers, inside the detailsHomes scope, factories for the gallery carousel's coordinator, view
 * model, tracker and navigator. Each lookup takes parameters whose first entry is the carousel
 * activity, and every nested get { it } passes those same parameters on. Factories build new
 * objects on each request.
 */
package com.eldevan.mountainview.koin.starter.homes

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
            // Resolves the navigator through the factory at the bottom, which reads the forwarded
            // activity.
            val navigator: HomesGalleryCarouselNavigator = get { it }
            HomesGalleryCarouselCoordinatorImpl(navigator)
        }
        factory<HomesGalleryCarouselViewModel> {
            // The first parameter must be a BaseHomesGalleryCarouselActivity, or resolution fails.
            val activity: BaseHomesGalleryCarouselActivity = it.component1()
            // The delegate is built on every request, but ViewModelProvider only uses the factory
            // when the activity holds no view model yet.
            val delegate = HomesGalleryCarouselViewModelDelegate(activity.initialSelectedPosition, get { it }, get { it })
            // The activity owns the view model so it survives configuration changes
            ViewModelProvider(activity, GalleryCarouselViewModelFactory(delegate))
                .get(GalleryCarouselViewModel::class.java)
        }
        factory<HomesGalleryTracker> {
            HomesGalleryTrackerImpl(get { it })
        }
        factory {
            val activity: BaseHomesGalleryCarouselActivity = it.component1()
            HomesGalleryCarouselNavigator(activity)
        }
    }
}
