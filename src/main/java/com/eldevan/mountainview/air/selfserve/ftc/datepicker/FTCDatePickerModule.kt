/*
 * Registers a Koin factory that gets the date picker view model for an activity, built by the
 * scoped factory once per activity.
 */
package com.eldevan.mountainview.air.selfserve.ftc.datepicker

import androidx.lifecycle.ViewModelProvider

import org.koin.dsl.module

val tripExchangeFTCDatePickerModule = module {
    factory<ViewModel> { (activity: com.eldevan.air.exchange.ftc.picker.FTCDatePickerActivity) ->
        ViewModelProvider(activity, FTCDatePickerViewModelFactory(this, activity))
            .get(ViewModel::class.java)
    }
}
