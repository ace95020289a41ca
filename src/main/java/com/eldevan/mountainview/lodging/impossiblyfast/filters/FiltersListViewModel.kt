/*
 * Binds the filters State and Effect types to LiveDataViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FiltersListViewModel : LiveDataViewModel<FiltersListView.State, FiltersListView.Effect>
