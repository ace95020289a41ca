/*
 * Ties the cancel view model to the State and Effect types and adds no members.
 */
package com.eldevan.air.cancel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripCancelGenericViewModel : LiveDataViewModel<State, Effect> {

}
