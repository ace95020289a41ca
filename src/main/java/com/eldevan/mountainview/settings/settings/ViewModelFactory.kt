/*
 * Returns the same kind of model for every request: it wraps the delegate in a BaseMviViewModel,
 * wraps that in a ViewModel, and casts the result to T whatever modelClass asks for.
 */
package com.eldevan.mountainview.settings.settings

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent

class ViewModelFactory(
    private val delegate: SettingsViewModelDelegate
) : ViewModelProvider.Factory, KoinComponent {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val model = BaseMviViewModel(delegate)
        return ViewModel(model) as T
    }
}
