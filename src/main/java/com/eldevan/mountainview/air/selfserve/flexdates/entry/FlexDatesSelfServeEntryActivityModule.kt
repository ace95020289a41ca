/*
 * Registers a Koin factory that returns the entry view model held by a given activity.
 * ViewModelProvider reuses that activity's stored EntryViewModel, and only calls the custom
 * factory to build one when none exists yet.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.entry

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModelDelegate

import org.koin.dsl.module

val flexDatesSelfServeEntryActivityModule = module {
    // Callers must pass the activity as a Koin parameter.
    factory<FlexDatesSelfServeEntryViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // create ignores modelClass and always builds EntryViewModel, so the cast matches
                // only the EntryViewModel request below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The context manager is resolved from Koin only when a new view model is
                    // created.
                    val contextManager = get<FlexDatesSelfServeContextManager>()
                    val viewModelDelegate = FlexDatesSelfServeEntryViewModelDelegate(contextManager)
                    return EntryViewModel(BaseMviViewModel(viewModelDelegate)) as T
                }
            }
        ).get(EntryViewModel::class.java)
    }
}
