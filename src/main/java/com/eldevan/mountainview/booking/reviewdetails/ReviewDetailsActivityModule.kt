package com.eldevan.mountainview.booking.reviewdetails

import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * ViewModelProvider reuses the instance stored for this activity, so the factory runs only when
 * none exists yet.
 */
val reviewDetailsActivityModule: Module = module {
    // The view model is built by a factory bound to the activity and the current scope
    factory<ReviewDetailsViewModel> { (activity: ReviewDetailsActivity) ->
        ViewModelProvider(activity, ReviewDetailsViewModelFactory(this, activity)).get(ViewModel::class.java)
    }
}
