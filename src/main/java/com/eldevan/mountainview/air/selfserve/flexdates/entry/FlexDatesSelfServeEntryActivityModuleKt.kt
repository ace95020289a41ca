/*
 * Registers a Koin factory that returns the flex dates entry view model, scoped to the given
 * activity. On the first request, it wraps a delegate holding the context manager resolved from
 * Koin in a BaseMviViewModel. Later requests reuse the stored instance.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.entry

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModelDelegate

import org.koin.core.module.Module
import org.koin.dsl.module

val flexDatesSelfServeEntryActivityModule: Module = module {
    factory<FlexDatesSelfServeEntryViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {

            // Ignores modelClass and always builds an EntryViewModel, so the unchecked cast holds
            // only for that type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModelDelegate = FlexDatesSelfServeEntryViewModelDelegate(
                    contextManager = get<FlexDatesSelfServeContextManager>()
                )

                return EntryViewModel(
                    model = BaseMviViewModel(viewModelDelegate)
                ) as T
            }
        }).get<EntryViewModel>()
    }
}
