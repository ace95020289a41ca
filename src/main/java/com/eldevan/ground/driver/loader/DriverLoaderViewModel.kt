/*
 * Declares the loader's view model contract: LiveData-backed, emitting State values and Effect
 * events.
 */
package com.eldevan.ground.driver.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface DriverLoaderViewModel : LiveDataViewModel<State, Effect>
