/*
 * ViewModelProvider calls this factory only when it holds no instance yet. It builds a
 * SettingsLoaderDelegate, wraps it in BaseMviViewModel, and then wraps that in ViewModel.
 */
package com.eldevan.mountainview.user.settings

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class SettingsLoaderViewModelFactory(
        private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The Logger is resolved from the Koin scope with the delegate's class as its parameter.
        val delegate = SettingsLoaderDelegate(
                logger = scope.get<Logger> { parametersOf(SettingsLoaderDelegate::class) }
        )

        // modelClass is not consulted, so the cast holds only when ViewModel is the requested
        // type.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(BaseMviViewModel(delegate)) as T
    }

}
