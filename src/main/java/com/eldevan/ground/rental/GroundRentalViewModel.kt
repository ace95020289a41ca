/*
 * Binds this screen's State and Effect types to a LiveData-based view model.
 */
package com.eldevan.ground.rental

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GroundRentalViewModel : LiveDataViewModel<State, Effect> {
}
