/*
 * Builds the cancel loader view model for a fragment: the fragment's cancel action, plus a loader
 * and logger from the Koin scope, make a delegate that a base MVI view model wraps.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class SelfServeCancelLoaderFragmentViewModelFactory(
    private val fragment: Fragment,
    private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The fragment must be a SelfServeCancelLoaderFragment, or this cast throws.
        val action = (fragment as SelfServeCancelLoaderFragment).cancelAction
        val delegate = SelfServeCancelLoaderViewModelDelegate(
            action,
            scope.get<SelfServeCancelLoader>(),
            scope.get<Logger>()
        )

        // modelClass is not consulted; the result is cast to T unchecked.
        return SelfServeCancelLoaderFragmentViewModel(BaseMviViewModel(delegate)) as T
    }
}
