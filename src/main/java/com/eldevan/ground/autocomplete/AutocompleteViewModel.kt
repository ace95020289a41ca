/*
 * Autocomplete view model contract: a LiveDataViewModel typed by State and Effect.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AutocompleteViewModel : LiveDataViewModel<State, Effect>
