package com.eldevan.mountainview.ground.driver.select

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

internal class SelectDriverFactory(private val fragment: SelectDriverFragment?, private val scope: Scope) : ViewModelProvider.Factory, KoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Runs only when the activity's store has no instance yet, so the fragment's selection
        // mode at that moment stays for the ViewModel's whole lifetime.
        // The selection screen started as an activity has no fragment: its mode is the scope's.
        val selectionMode = fragment?.selectionMode ?: scope.get<DriverParametersProvider>().selectionMode
        val driverListManager: DriverListManager = scope.get()

        val delegate = SelectDriverViewModelDelegate(
            selectionMode,
            driverListManager
        )

        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
