/*
 * Declares the filters screen view model as a LiveDataViewModel over the filters view's State and
 * Effect types.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface HomesFiltersViewModel : LiveDataViewModel<HomesFiltersView.State, HomesFiltersView.Effect>
