/*
 * Koin module that builds the resend-email screen's dependencies; the view model and manager need
 * the activity passed as a parameter, while the provider and tracker resolve theirs without one.
 */
package com.eldevan.mountainview.booking.covid19.email

import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val resendEmailModule = module {
    factory<ResendEmailViewModel> { (activity: ResendEmailActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity))[ViewModel::class.java]
    }

    factory<ResendEmailManager> { (activity: ResendEmailActivity) ->
        ResendEmailManagerImpl(get { parametersOf(activity) })
    }
    factory<ResendEmailProvider> { ResendEmailProviderImpl(get()) }

    factory<ResendEmailTracker> { ResendEmailTrackerImpl(get()) }
}
