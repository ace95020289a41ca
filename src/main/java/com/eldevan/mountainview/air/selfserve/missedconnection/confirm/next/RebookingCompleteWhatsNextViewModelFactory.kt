/*
 * Builds the what's-next view model by giving a delegate the scope's
 * RebookingConfirmationResultContextManager, then wrapping that delegate in BaseMviViewModel and
 * then in the local ViewModel adapter.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class RebookingCompleteWhatsNextViewModelFactory constructor(private val scope: Scope) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the unchecked cast holds only when ViewModel itself is requested,
     * as the Koin module does.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(
            BaseMviViewModel(
                RebookingCompleteWhatsNextViewModelDelegate(
                    contextManager = scope.get<RebookingConfirmationResultContextManager>()
                )
            )
        ) as T
}
