/*
 * Ties the time-and-age screen's view model to this package's State and Effect types.
 */
package com.eldevan.ground.timeAge

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TimeAgeViewModel : LiveDataViewModel<State, Effect>
