/*
 * Fixes the LiveData view model contract to this screen's State and Effect types.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SearchViewModel : LiveDataViewModel<State, Effect>
