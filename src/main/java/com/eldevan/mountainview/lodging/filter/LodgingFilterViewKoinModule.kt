/*
 * Registers a Koin factory that, given a LodgingFilterActivity, returns the activity-scoped view
 * model built from the activity's list manager and a SmartFiltersManager resolved with that
 * activity.
 */
package com.eldevan.mountainview.lodging.filter

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val lodgingFilterViewKoinModule = module {
    factory { (activity: LodgingFilterActivity) ->
        ViewModelProvider(activity,  ViewModelFactory(LodgingFilterViewModelDelegate(activity.lodgingFilterListManager, get<SmartFiltersManager> { parametersOf(activity) })))[ViewModel::class.java] as LodgingFilterViewModel
    }
}
