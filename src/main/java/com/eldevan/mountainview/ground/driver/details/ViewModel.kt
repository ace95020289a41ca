/*
 * Android view model for the add-driver-details screen that passes a BaseMviViewModel to
 * AndroidMviViewModel and exposes it as AddDriverDetailsViewModel.
 */
package com.eldevan.mountainview.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.driver.details.Effect
import com.eldevan.ground.driver.details.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), AddDriverDetailsViewModel
