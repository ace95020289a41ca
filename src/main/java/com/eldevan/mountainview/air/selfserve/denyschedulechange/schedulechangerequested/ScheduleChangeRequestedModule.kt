/*
 * Koin binding that takes the fragment as injection parameter index 1 and returns that fragment's
 * ScheduleChangeViewModel, which ScheduleChangeRequestedViewModelFactory creates on the first
 * request.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val scheduleChangeRequestedModule = module {
    factory<ScheduleChangeRequestedViewModel> {
        val fragment = it.get<ScheduleChangeRequestedFragment>(1)
        ViewModelProvider(fragment, ScheduleChangeRequestedViewModelFactory(fragment))
            .get(ScheduleChangeViewModel::class.java)
    }
}
