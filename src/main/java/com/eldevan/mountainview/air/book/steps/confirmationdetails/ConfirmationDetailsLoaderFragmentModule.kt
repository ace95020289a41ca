package com.eldevan.mountainview.air.book.steps.confirmationdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import org.koin.core.module.Module
import org.koin.dsl.module

val confirmationDetailsLoaderFragmentModule: Module = module {

    // Resolved with parametersOf(activity, fragment), as unsafeInjectScoped passes them;
    // ViewModelProvider reuses a stored ViewModel, so the
    // factory runs once per fragment.
    factory<ConfirmationDetailsLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, ConfirmationDetailsLoaderViewModelFactory(fragment, this))
            .get(ViewModel::class.java)
    }
}
