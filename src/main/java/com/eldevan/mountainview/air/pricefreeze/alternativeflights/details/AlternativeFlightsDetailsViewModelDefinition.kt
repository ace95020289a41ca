/*
 * Koin definition that takes an activity parameter and returns the details view model kept in that
 * activity's ViewModelStore. Repeated lookups for the same activity get the stored instance for as
 * long as the store lives.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AlternativeFlightsDetailsViewModelDefinition :
    (Scope, DefinitionParameters) -> AlternativeFlightsDetailsViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): AlternativeFlightsDetailsViewModel {
        // The first definition parameter must be an AppCompatActivity, and a missing or
        // differently typed parameter fails here.
        val activity = params.component1<AppCompatActivity>()
        val factory = AlternativeFlightsDetailsViewModelFactory(scope = scope)
        // Creation extras come from the activity, so the factory gets the same defaults the
        // activity would supply.
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        // The factory ignores the requested class, so the base ViewModel type serves as the store key.
        return provider.get(androidx.lifecycle.ViewModel::class) as AlternativeFlightsDetailsViewModel
    }
}
