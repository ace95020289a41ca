/*
 * Binds the fare detail screen to a LiveData view model over State and Effect.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FareDetailViewModel : LiveDataViewModel<State, Effect>
