/*
 * Declares the picker view model's contract as a LiveDataViewModel carrying
 * SearchConfigurationPickerView State and Effect types.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SearchConfigurationPickerViewModel : LiveDataViewModel<SearchConfigurationPickerView.State, SearchConfigurationPickerView.Effect>
