/*
 * Builds the information takeover view model for one fragment when ViewModelProvider asks for it.
 * The delegate gets one dependency resolved plainly from the Koin scope. A second is resolved with
 * the fragment as a parameter. The result is wrapped first in BaseMviViewModel, then in
 * InformationViewModel.
 */
package com.eldevan.mountainview.air.shop.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class InformationTakeoverViewModelFactory(
    private val scope: Scope,
    private val fragment: InformationTakeoverFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so an InformationViewModel is returned whatever class is
        // requested, with an unchecked cast to T.
        return InformationViewModel(
            BaseMviViewModel(
                InformationTakeoverViewModelDelegate(
                    scope.get(),
                    scope.get { parametersOf(fragment) }
                )
            )
        ) as T
    }
}
