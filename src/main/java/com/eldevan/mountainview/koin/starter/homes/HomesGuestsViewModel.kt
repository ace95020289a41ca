package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView

/**
 * Adapts a picker delegate to SearchConfigurationPickerViewModel by wrapping it in
 * BaseMviViewModel<*, *, *>, then AndroidMviViewModel.
 */
private class HomesGuestsViewModel(delegate: SearchConfigurationPickerViewDelegate) :
    AndroidMviViewModel<Any, SearchConfigurationPickerView.State, SearchConfigurationPickerView.Effect>(BaseMviViewModel(delegate)),
    SearchConfigurationPickerViewModel
