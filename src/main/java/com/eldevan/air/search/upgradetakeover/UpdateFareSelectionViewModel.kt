/*
 * Upgrade takeover view model with State and Effect types.
 */
package com.eldevan.air.search.upgradetakeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface UpdateFareSelectionViewModel: LiveDataViewModel<State, Effect>
