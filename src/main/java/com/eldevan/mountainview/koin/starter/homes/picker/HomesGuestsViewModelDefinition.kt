/*
 * Koin definition that gets the picker view model through Android's ViewModelProvider, tied to the
 * activity given as the first definition parameter.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel

import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf

/**
 * The activity is wrapped again with parametersOf because the delegate definition reads it at
 * index 0; ViewModelProvider returns the model already stored for this activity, or builds one
 * with the factory.
 */
val homesGuestsViewModelDefinition: Definition<SearchConfigurationPickerViewModel> = {
    val (activity: AppCompatActivity) = it
    ViewModelProvider(activity, HomesGuestsViewModelFactory(get<SearchConfigurationPickerViewDelegate> { parametersOf(activity) }))
        .get(HomesGuestsViewModel::class.java)
}
