/*
 * Registers a Koin factory that supplies the picker view model, taking the hosting activity as a
 * parameter.
 */
@file:JvmName("DenyScheduleChangeTimePickerActivityKt")

package com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val denyScheduleChangeTimePickerActivityModule: Module = module {
    // ViewModelProvider keeps the instance in the activity's store, so repeated resolutions for
    // one activity return the same view model.
    factory<DenyScheduleChangeTimePickerViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, DenyScheduleChangeTimePickerActivityModuleFactory(activity, this))
            .get(ViewModel::class.java)
    }
}
