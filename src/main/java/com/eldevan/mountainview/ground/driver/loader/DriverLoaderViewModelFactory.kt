/*
 * Builds the driver loader view model from a DriverLoaderViewModelDelegate given the UserManager
 * from the Koin scope, wrapped in a BaseMviViewModel and this package's ViewModel.
 */
package com.eldevan.mountainview.ground.driver.loader

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.loader.DriverLoaderViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class DriverLoaderViewModelFactory(
    private val scope: Scope,
) : ViewModelProvider.Factory, KoinComponent {
    /**
     * modelClass is ignored, so every request returns this package's ViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        return ViewModel(
            BaseMviViewModel(
                DriverLoaderViewModelDelegate(
                    userManager = scope.get<UserManager>(),
                ),
            ),
        ) as T
    }
}
