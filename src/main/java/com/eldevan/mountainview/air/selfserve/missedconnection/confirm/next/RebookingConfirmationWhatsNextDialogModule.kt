/*
 * Registers a Koin factory that resolves RebookingCompleteWhatsNextViewModel through a
 * ViewModelProvider for the ViewModelStoreOwner passed in as a parameter, so a given owner keeps
 * receiving the same instance.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextViewModel
import org.koin.dsl.module

val rebookingCompleteWhatsNextDialogModule = module {

    factory<RebookingCompleteWhatsNextViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, RebookingCompleteWhatsNextViewModelFactory(this)).get(ViewModel::class.java)
    }
}
