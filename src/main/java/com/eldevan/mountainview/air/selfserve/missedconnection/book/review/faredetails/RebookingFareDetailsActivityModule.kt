package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingFareDetailsActivityModule: Module = module {
    // The view model is kept in the activity's ViewModelStore, so it survives recreation and is
    // cleared with the activity. This scope is passed in so the factory can resolve its dependencies.
    factory<RebookingFareDetailsViewModel> { (activity: RebookingFareDetailsActivity) ->
        ViewModelProvider(activity, RebookingFareDetailsViewModelFactory(this)).get(ViewModel::class.java)
    }
}
