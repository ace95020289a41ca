/*
 * Builds this screen's view model by resolving the location store and logger from the Koin scope,
 * seeding a delegate with the dialog's reference, and wrapping it first in a BaseMviViewModel and
 * then in ViewModel.
 */
package com.eldevan.mountainview.lodging.autocomplete

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class LoadLodgingLocationFactory(
    private val dialog: LoadLodgingLocationDialog,
    private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read. Whatever class is requested, this always returns a ViewModel
        // instance cast to T.
        @Suppress("UNCHECKED_CAST")
        val viewModel: T =
            ViewModel(
                BaseMviViewModel(
                    LoadLodgingLocationViewModelDelegate(
                        autocompleteStore = scope.get<LocationAutocompleteStore>(),
                        reference = dialog.reference,
                        logger = scope.get<Logger>()
                    )
                )
            ) as T
        return viewModel
    }
}
