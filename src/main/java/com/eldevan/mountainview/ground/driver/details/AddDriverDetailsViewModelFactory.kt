/*
 * Builds the add-driver-details view model. It wraps an AddDriverDetailsViewModelDelegate in a
 * BaseMviViewModel and then in this package's ViewModel. The delegate takes the driver id from the
 * activity and a DriverListManager fetched from the Koin scope, using the definition parameters
 * the module received.
 */
package com.eldevan.mountainview.ground.driver.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AddDriverDetailsViewModelFactory(
    private val activity: AddDriverDetailsActivity,
    private val scope: Scope,
    private val parameters: DefinitionParameters,
) : ViewModelProvider.Factory, KoinComponent {
    /**
     * modelClass is never read, so the result is always this package's ViewModel cast to T, which
     * matches the class the module requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        return ViewModel(
            BaseMviViewModel(
                AddDriverDetailsViewModelDelegate(
                    driverId = activity.driverId,
                    driverManager = scope.get<DriverListManager> { parameters },
                ),
            ),
        ) as T
    }
}
