/*
 * Registers a Koin factory that resolves RebookingSliceConfirmationViewModel through Android's
 * ViewModelProvider. A caller passing a ViewModelStoreOwner as the first parameter gets the
 * instance stored for that owner. The anonymous Provider factory runs only when that owner has no
 * instance yet. It pulls the entry params and the context and selection managers from Koin, then
 * wraps them in a delegate and a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.sliceconfirm.RebookingSliceConfirmationViewModelDelegate
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val rebookingFlightConfirmationActivityModule = module {
    factory<RebookingSliceConfirmationViewModel> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only itineraryId from the qualified entry params is passed on.
                val rebookingEntryParams: RebookingManager.RebookingEntryParams = get(qualifier = itineraryIdQualifier)
                val contextManager: RebookingContextManager = get()
                val selectionManager: RebookingSelectionManager = get()
                val delegate = RebookingSliceConfirmationViewModelDelegate(
                    itineraryId = rebookingEntryParams.itineraryId,
                    contextManager = contextManager,
                    selectionManager = selectionManager,
                )
                // modelClass is ignored; the cast holds because the class requested below is
                // RebookingSliceConfirmationViewModel.
                return RebookingSliceConfirmationViewModel(BaseMviViewModel(delegate)) as T
            }
        }
        ViewModelProvider(it.get<ViewModelStoreOwner>(0), factory).get(RebookingSliceConfirmationViewModel::class.java)
    }
}
