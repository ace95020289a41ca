/*
 * Adapts the delegate into a framework view model by wrapping it in BaseMviViewModel and handing
 * that to AndroidMviViewModel. It can therefore be held by the ViewModelProvider in the module and
 * served through the ExercisePriceFreezeViewModel interface.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeViewModelDelegate

/**
 * Effects use Nothing as their last type argument, so no value of that kind can ever be emitted.
 */
internal class ViewModel(
    delegate: ExercisePriceFreezeViewModelDelegate,
) : AndroidMviViewModel<
  Any,
  State<Throwable>,
  Effect<String, ExerciseResponse, Throwable, Nothing>
>(
  model = BaseMviViewModel(
    delegate = delegate
  ),
), ExercisePriceFreezeViewModel
