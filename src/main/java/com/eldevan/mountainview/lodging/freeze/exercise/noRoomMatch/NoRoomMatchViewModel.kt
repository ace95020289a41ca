/*
 * Screen view model type: a LiveData view model that emits State and Effect.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface NoRoomMatchViewModel : LiveDataViewModel<State, Effect>
