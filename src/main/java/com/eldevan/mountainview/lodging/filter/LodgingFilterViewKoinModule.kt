package com.eldevan.mountainview.lodging.filter

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import org.koin.dsl.module

val lodgingFilterViewKoinModule = module {
    // ViewModelProvider is keyed on the activity, so repeated resolutions for one activity share
    // one view model.
    factory { (activity: LodgingFilterActivity) ->
        ViewModelProvider(activity,  ViewModelFactory(LodgingFilterViewModelDelegate(activity.lodgingFilterListManager, get<SmartFiltersManager> { it })))[ViewModel::class.java] as LodgingFilterViewModel
    }
}
