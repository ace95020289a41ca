/*
 * Contract the load screen observes: a LiveData view model over State.
 */
package com.eldevan.mountainview.lodging.load.air

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoadAirBridgeViewModel : LiveDataViewModel<State, Any>
