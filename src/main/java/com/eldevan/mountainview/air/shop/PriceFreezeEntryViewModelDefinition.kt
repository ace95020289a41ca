/*
 * Supplies the price freeze entry view model, kept in the store of the activity passed as the
 * first parameter and built by PriceFreezeEntryViewModelFactory from the current trip selection.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.TripSelectionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object  PriceFreezeEntryViewModelDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val (activity: AppCompatActivity) = parameters

        // The factory and the trip selection are evaluated before ViewModelProvider checks for an
        // existing instance. A null selection therefore throws IllegalStateException "Missing Trip
        // Selection" even when a view model is already stored.
        return ViewModelProvider(activity,
                                     PriceFreezeEntryViewModelFactory(scope,
                                                scope.get<TripSelectionManager>().tripSelection ?:
                                                             error("Missing Trip Selection"))
                                     ).get(PriceFreezeEntryViewModelImpl::class.java)
    }
}
