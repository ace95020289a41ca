/*
 * Binds the loader view-model contract to String input, ExerciseResponse result and no domain
 * effects.
 */
package com.eldevan.remote_ui.lodging.pricefreeze.exercise

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse

internal interface ExercisePriceFreezeViewModel: LoaderViewModelThrowableError<String, ExerciseResponse, Nothing> {}
