/*
 * Registers a Koin factory that returns the seat-selection loader view model, kept in the given
 * fragment's ViewModelStore.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val seatsSelectionLoaderFragmentModule: Module = module {
    // The first parameter is ignored, and because the fragment owns the store, repeated lookups
    // for one fragment return the same instance.
    factory<SeatsSelectionLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, SeatsSelectionLoaderViewModelFactory(this, fragment)).get(ViewModel::class.java)
    }
}
