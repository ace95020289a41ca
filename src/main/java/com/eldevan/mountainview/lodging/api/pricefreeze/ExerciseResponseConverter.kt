/*
 * Turns ExerciseRawResponse::toExerciseResponse into a named function object by delegating
 * Function1 to that method reference.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse

internal object ExerciseResponseConverter: Function1<ExerciseRawResponse, ExerciseResponse> by ExerciseRawResponse::toExerciseResponse
