/*
 * Registers factories for the homes gallery coordinator, navigator and view model in the
 * detailsHomes scope. Each factory passes its own parameters on to the objects it resolves. The
 * navigator and view model factories read their first parameter as a BaseHomesGalleryActivity, so
 * callers must supply it.
 */
package com.eldevan.mountainview.koin.starter.homes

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
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView

val homesGalleryKoinModule = module {

    scope(HomesScopes.detailsHomes) {

        factory<HomesGalleryCoordinator> {
            // The { it } lambdas forward this factory's parameters, so both navigators get the
            // same activity.
            HomesGalleryCoordinatorImpl(
                get<HomesGalleryNavigator> { it },
                get<HomesListDetailsNavigator> { it }
            )
        }

        factory<HomesGalleryNavigator> { parameters ->
            val activity: BaseHomesGalleryActivity = parameters.component1()
            HomesGalleryNavigator(get { parameters }, activity)
        }


        factory<HomesGalleryViewModel> { parameters ->
            val activity: BaseHomesGalleryActivity = parameters.component1()
            val manager = get<HomesListDetailsManager> { parameters }
            // The activity's previewMode is read at resolution time and fixed into the delegate.
            val delegate = HomesGalleryViewModelDelegate(manager, activity.previewMode)
            val factory = HomesGalleryViewModelFactory(delegate)
            // ViewModelProvider returns any instance already held for this activity, so the
            // factory and new delegate take effect only on first creation.
            ViewModelProvider(activity, factory).get(HomesGalleryViewModelImpl::class.java)
        }
    }
}

/**
 * Has Any as its first type argument.
 */
private class HomesGalleryViewModelImpl(delegate: HomesGalleryViewModelDelegate) :
    AndroidMviViewModel<Any, HomesGalleryView.State, HomesGalleryView.Effect>(BaseMviViewModel(delegate)), HomesGalleryViewModel
