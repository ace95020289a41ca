/*
 * Builds the fare-details view model by hand: a RestrictionsManager from the Koin scope feeds the
 * delegate, a BaseMviViewModel wraps that delegate, and this package's ViewModel wraps the result.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.missedconnectionrebook.RestrictionsManager
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.scope.Scope

class RebookingFareDetailsViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {

        val restrictionsManager = scope.get<RestrictionsManager>()
        val delegate = RebookingFareDetailsViewModelDelegate(restrictionsManager)
        val viewModel = BaseMviViewModel(delegate)

        // modelClass goes unchecked; the cast matches because the module requests
        // ViewModel::class.java.
        return ViewModel(viewModel) as T
    }
}
