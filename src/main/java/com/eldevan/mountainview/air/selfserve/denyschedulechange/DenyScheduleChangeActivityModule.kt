/*
 * Koin module that builds a new DenyScheduleChangeViewModelDelegate from four injected
 * dependencies on every request, and declares an empty scheduleChange scope.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.mountainview.koin.Scopes
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModel
import org.koin.dsl.module

val denyScheduleChangeActivityModule = module {

    factory<DenyScheduleChangeViewModel> { DenyScheduleChangeViewModelDelegate(get(), get(), get(), get()) }
    scope(Scopes.scheduleChange) {}

}
