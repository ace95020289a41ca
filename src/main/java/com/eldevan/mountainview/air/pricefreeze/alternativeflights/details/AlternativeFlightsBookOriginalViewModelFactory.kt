/*
 * Builds the book-original view model on request from ViewModelProvider. It resolves the context
 * manager from the Koin scope, wraps it in a delegate, wraps the delegate in a base MVI model, and
 * passes that to AlternativeFlightsBookOriginalImplViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.AlternativeFlightsBookOriginalDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class AlternativeFlightsBookOriginalViewModelFactory(
    val scope: Scope
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The provider calls create only when its store has no instance for the key, so the scope
        // lookup and the new delegate happen once per stored model.
        val delegate = AlternativeFlightsBookOriginalDelegate(
            scope.get<PriceFreezeAlternativeFlightsContextManager>()
        )

        // modelClass is never read, so the unchecked cast holds only when T is this class or one
        // of its supertypes, such as androidx.lifecycle.ViewModel.
        return AlternativeFlightsBookOriginalImplViewModel(
            model = BaseMviViewModel(delegate)
        ) as T
    }

}
