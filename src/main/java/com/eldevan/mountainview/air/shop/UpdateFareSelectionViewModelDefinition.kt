/*
 * Supplies the fare selection takeover view model for the UpgradeFareSelectionTakeoverFragment,
 * which must be the second definition parameter.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.shop.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdateFareSelectionViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The activity is read from the parameters but not used further.
        val (activity: AppCompatActivity, fragment: UpgradeFareSelectionTakeoverFragment) = parameters
        // Using the fragment as the store owner ties the instance to that fragment's lifetime.
        // UpgradeFareSelectionViewModelFactory builds it from the fragment and scope only when
        // none is stored yet.
        return ViewModelProvider(fragment, UpgradeFareSelectionViewModelFactory(fragment, scope)).get(UpdateFareSelectionViewModelImpl::class.java)
    }
}
