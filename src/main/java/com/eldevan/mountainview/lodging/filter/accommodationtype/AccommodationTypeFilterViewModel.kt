/*
 * Contract for the filter screen's view model: a LiveDataViewModel over its State and Effect
 * types.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AccommodationTypeFilterViewModel : LiveDataViewModel<AccommodationTypeFilterView.State, AccommodationTypeFilterView.Effect>
