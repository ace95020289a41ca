/*
 * Binds the driver details screen's State and Effect types to a LiveData-backed view model.
 */
package com.eldevan.ground.driver.details

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AddDriverDetailsViewModel: LiveDataViewModel<State, Effect>
