/*
 * Declares the exposed search view model as a LiveDataViewModel typed by State and Effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExposedSearchViewModel : LiveDataViewModel<State, Effect>
