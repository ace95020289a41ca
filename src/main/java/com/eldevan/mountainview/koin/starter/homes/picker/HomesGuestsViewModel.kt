/*
 * Adapts a BaseMviViewModel to the Android ViewModel layer as a
 * SearchConfigurationPickerViewModel, using Any intents and the picker's State and Effect types.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView

/**
 * Star projections accept any BaseMviViewModel; HomesGuestsViewModelFactory passes one built
 * around the picker delegate.
 */
class HomesGuestsViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, SearchConfigurationPickerView.State, SearchConfigurationPickerView.Effect>(model),
    SearchConfigurationPickerViewModel
