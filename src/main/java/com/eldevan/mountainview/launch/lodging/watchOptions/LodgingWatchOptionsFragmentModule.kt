/*
 * Registers a Koin factory that returns the watch-options view model, scoped to the fragment given
 * as the second parameter.
 */
package com.eldevan.mountainview.launch.lodging.watchOptions

import androidx.lifecycle.ViewModelProvider
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.WatchOptionsViewModel
import org.koin.dsl.module

val lodgingWatchOptionsFragmentModule = module {
    factory<WatchOptionsViewModel> { (_: Any, fragment: WatchOptionsFragment) ->

        val viewModel: ViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The provider calls this factory only when the fragment's store holds no instance
                // yet, so the reference is read once, and a missing reference fails at creation.
                val reference = fragment.lodgingWatchReference
                    ?: throw IllegalStateException("Missing 'lodgingwatchreference' argument")
                return ViewModel(reference) as T
            }
        }).get(ViewModel::class.java)

        viewModel
    }
}
