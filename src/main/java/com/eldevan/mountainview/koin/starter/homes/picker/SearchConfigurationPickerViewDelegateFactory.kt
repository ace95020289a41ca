package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.compose.views.calendar.factory.DefaultCalendarFactory
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager

import org.koin.core.definition.Definition

// The activity is passed as the first definition parameter; its parameters are forwarded to every dependency.
val searchConfigurationPickerViewDelegateFactory: Definition<SearchConfigurationPickerViewDelegate> = {
    val activity = it.get<SearchConfigurationPickerActivity>(0)
    val pickerSettings = activity.intent.extras?.getParcelable<PickerSettings>("picker-settings-key")
        ?: throw IllegalArgumentException("Search configuration picker requires settings")
    SearchConfigurationPickerViewDelegate(
        pickerSettings,
        get<HomesSearchCoreContextManager> { it },
        get<SearchConfigurationParameterProvider> { it },
        get<HomesSearchConfigurationPickerTracker> { it },
        get<DefaultCalendarFactory> { it },
        get<TimeFormatter> { it },
    )
}
