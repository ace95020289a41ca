/*
 * Supplies the small takeover view model to ViewModelProvider for one fragment. It assembles a
 * delegate from two Koin lookups, the second parameterised with the fragment, and wraps it in
 * BaseMviViewModel and SmallViewModel.
 */
package com.eldevan.mountainview.air.shop.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class SmallTakeoverViewModelFactory(
    private val scope: Scope,
    private val fragment: SmallTakeoverFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is always a SmallViewModel cast unchecked to T.
        return SmallViewModel(
            BaseMviViewModel(
                SmallTakeoverViewModelDelegate(
                    scope.get(),
                    scope.get { parametersOf(fragment) }
                )
            )
        ) as T
    }
}
