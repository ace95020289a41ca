/*
 * Registers a Koin factory that builds the watch-options view model for a fragment. It takes the
 * watch id from the fragment's arguments and wraps the delegate in the base MVI view model.
 */
package com.eldevan.mountainview.launch.air.watchOptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.watches.WatchesManager
import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsDelegate
import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val airWatchOptionsFragmentModule = module {
    // The first parameter is ignored and the second must be the fragment. ViewModelProvider keeps
    // one instance per fragment, so create runs only when none is stored yet.
    factory<AirWatchOptionsViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // A missing "AirWatchId" string fails checkNotNull with IllegalStateException.
                val watchId = checkNotNull(fragment.arguments?.getString("AirWatchId")) { "Missing 'AirWatchId' argument" }.let(Watch::Id)
                val delegate = AirWatchOptionsDelegate(watchId = watchId, watchManager = get<WatchesManager>())
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        })[ViewModel::class.java]
    }
}
