/*
 * Acts as a Koin definition function that returns the LoadLodgingLocationViewModel held by a
 * LoadLodgingLocationDialog, so repeated requests for one fragment reuse the ViewModel in that
 * fragment's store.
 */
package com.eldevan.share_views

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationDialog
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationViewModel
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationFactory
import com.eldevan.mountainview.lodging.autocomplete.ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class LoadLodgingLocationViewModelFactory : Function2<Scope, DefinitionParameters, LoadLodgingLocationViewModel> {
    override fun invoke(scope: Scope, definitionParams: DefinitionParameters): LoadLodgingLocationViewModel {
        // The dialog is read from parameter index 1, so callers must pass it as the second
        // parameter.
        val fragment = definitionParams.get<LoadLodgingLocationDialog>(1)
        // The ViewModel is looked up by ViewModel::class and then cast, so the factory must
        // produce a LoadLodgingLocationViewModel or the cast throws.
        return ViewModelProvider(fragment, LoadLodgingLocationFactory(fragment, scope)).get(ViewModel::class.java) as LoadLodgingLocationViewModel
    }
}
