package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails

import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingFareDetailsActivityModule: Module = module {
    // factory builds a new view model on every resolution. This scope is passed in so the factory
    // can resolve its dependencies.
    factory<RebookingFareDetailsViewModel> { RebookingFareDetailsViewModelFactory(this).create(ViewModel::class.java) }
}
