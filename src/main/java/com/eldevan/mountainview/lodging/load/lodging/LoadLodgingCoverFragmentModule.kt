/*
 * Provides the fragment's view model through ViewModelProvider, reusing any instance already
 * stored for it; the fragment must be the second definition parameter.
 */
package com.eldevan.mountainview.lodging.load.lodging

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val loadLodgingCoverKoinModule = module {
    factory<LoadLodgingCoverViewModel> {
        val fragment: LoadLodgingCoverFragment = it[1]
        ViewModelProvider(fragment, LoadLodgingCoverViewModelFactory(fragment = fragment, scope = this, parameters = it))
            .get(ViewModel::class.java)
    }
}
