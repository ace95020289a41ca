/*
 * Declares the Koin bindings for the delete-watch screen. Resolving DeleteWatchViewModel needs
 * parameters whose second component is the DeleteWatchFragment. The view model is then fetched
 * through that fragment's ViewModelProvider, so the custom factory runs only when no instance is
 * stored for the fragment yet. Resolving the Tracker needs an Activity as its first parameter.
 */
package com.eldevan.mountainview.lodging.deletewatch

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.tracking.components.NamedScreen
import org.koin.dsl.module

val deleteLodgingWatchKoinModule = module {
    factory<DeleteWatchViewModel> { parameters ->
        val fragment: DeleteWatchFragment = parameters.component2()
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Building the delegate starts the delete request, so this runs once for each
                    // stored ViewModel.
                    return ViewModel(
                        delegate = DeleteWatchViewModelDelegate(
                            watchManager = get(),
                            reference = fragment.lodgingWatchReference,
                            logger = get<Logger> { parameters },
                        )
                    ) as T
                }
            },
        ).get(ViewModel::class.java)
    }

    // Fails fast when the activity does not implement NamedScreen, since the tracker needs its
    // screen name.
    factory<DeleteWatchFragment.Tracker> { (activity: Activity) ->
        val screen = (activity as? NamedScreen)?.screenName
            ?: error("Activity ${activity::class.java.simpleName} does not implement NamedScreen")

        DeleteWatchTrackerImpl(
            screen = screen,
            modalAlertTracker = get(),
        )
    }
}
