/*
 * Declares the state and effect LiveData contract that the fragment observes.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface UnavailableExerciseViewModel : LiveDataViewModel<State, Effect>
