/*
 * Binds the automatic takeover State and Effect to a LiveData-backed view model.
 */
package com.eldevan.air.search.prediction.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AutomaticTakeoverViewModel: LiveDataViewModel<State, Effect>
