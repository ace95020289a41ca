/*
 * Android view model for the driver loader that passes a BaseMviViewModel to AndroidMviViewModel
 * and exposes it as DriverLoaderViewModel.
 */
package com.eldevan.mountainview.ground.driver.loader

import com.eldevan.ground.driver.loader.DriverLoaderViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.driver.loader.Effect
import com.eldevan.ground.driver.loader.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), DriverLoaderViewModel
