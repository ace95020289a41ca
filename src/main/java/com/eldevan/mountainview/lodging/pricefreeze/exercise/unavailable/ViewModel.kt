/*
 * Wraps the unavailable-exercise delegate in a BaseMviViewModel and hands it to the Android MVI
 * view-model base, with the first type argument left as Any. The class adds no logic of its own
 * and only exposes the result as UnavailableExerciseViewModel.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.Effect
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State

internal class ViewModel(delegate: UnavailableExerciseViewModelDelegate) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), UnavailableExerciseViewModel
