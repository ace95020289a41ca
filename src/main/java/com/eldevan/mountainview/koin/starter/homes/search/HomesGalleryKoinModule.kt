/*
 * Registers Koin factories for the homes gallery screen inside the details-homes scope, so each
 * lookup builds a new coordinator or navigator. The caller's definition parameters, with the
 * gallery activity at index 0, are passed on to nested lookups, so the navigator and the view
 * model get the same activity.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigator
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryCoordinatorImpl
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryNavigator
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryActivity
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryCoordinator
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModelDelegate
import com.eldevan.navigation.ActivityStarter
import org.koin.dsl.module

val homesGalleryKoinModule = module {

    scope(HomesScopes.detailsHomes) {
        // Passes the same parameters to both navigator lookups, so each gets the caller's
        // activity.
        factory<HomesGalleryCoordinator> {
            HomesGalleryCoordinatorImpl(
                get<HomesGalleryNavigator> { it },
                get<HomesListDetailsNavigator> { it }
            )
        }

        // The activity is passed as the first definition parameter
        factory { HomesGalleryNavigator(get<ActivityStarter> { it }, it.get<BaseHomesGalleryActivity>(0)) }

        factory<HomesGalleryViewModel> {
            val activity: BaseHomesGalleryActivity = it.get(0)
            val manager: HomesListDetailsManager = get { it }
            // The provider is tied to the activity and returns a stored HomesGalleryViewModelImpl
            // if one exists, so the factory and delegate are used only when none exists. A missing
            // preview_mode extra counts as false.
            ViewModelProvider(
                activity,
                HomesGalleryViewModelFactory(
                    HomesGalleryViewModelDelegate(
                        manager,
                        activity.intent.getBooleanExtra("preview_mode", false)
                    )
                )
            )[HomesGalleryViewModelImpl::class.java]
        }
    }

}
