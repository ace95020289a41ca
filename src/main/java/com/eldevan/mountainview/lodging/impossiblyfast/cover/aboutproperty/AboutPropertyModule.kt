/*
 * Registers a Koin factory for the about-property ViewModel. Lookup runs through ViewModelProvider
 * on the fragment's own store, so repeated resolutions share one instance while that store lives,
 * and only the first one builds it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.dsl.module

val lodgingCoverAboutPropertyModule = module {

    // Callers must pass the fragment as a Koin parameter, for example parametersOf(fragment).
    factory<AboutPropertyViewModel> { (aboutPropertyFragment: AboutPropertyFragment) ->
        ViewModelProvider(
            aboutPropertyFragment.viewModelStore,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val args = aboutPropertyFragment.arguments


                    // Absent arguments or a missing lodgingDescription both throw
                    // IllegalArgumentException, so the fragment must be created with that
                    // argument.
                    val lodgingDescription = args?.getString("lodgingDescription")?: throw IllegalArgumentException("Missing lodgingDescription")

                    return ViewModel(
                        BaseMviViewModel(AboutPropertyViewModelDelegate(lodgingDescription))
                    ) as T
                }
            },
            aboutPropertyFragment.defaultViewModelCreationExtras
        )[ViewModel::class]
    }
}
