/*
 * Registers a factory that takes the owning activity and returns its activity-scoped ViewModel
 * from ViewModelFactory, so lookups within one activity share one instance.
 */
package com.eldevan.mountainview.air.selfserve.schedulechange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val manageScheduleChangeActivityModule: Module = module {
    factory<ManageScheduleChangeViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(ViewModel::class.java)
    }
}
