/*
 * Binds the slim search view model to LiveData of State and Effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SlimSearchViewModel : LiveDataViewModel<State, Effect>
