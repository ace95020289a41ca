package com.eldevan.mountainview.booking.covid19.email

import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val resendEmailModule = module {
    // Resolved through the activity's ViewModelStore, so repeated lookups for one activity reuse
    // one instance instead of building anew.
    factory<ResendEmailViewModel> { (activity: ResendEmailActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(ViewModel::class.java)
    }
    factory<ResendEmailManager> { (activity: ResendEmailActivity) ->
        ResendEmailManagerImpl(get {
            parametersOf(activity)
        })
    }
    factory<ResendEmailProvider> {
        ResendEmailProviderImpl(get())
    }
    factory<ResendEmailTracker> {
        ResendEmailTrackerImpl(get())
    }
}
