/*
 * Extends Coordinator with two navigation hooks: one that starts a price freeze cancellation and
 * one that handles a successful cancellation.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.navigation.Coordinator

interface UnavailableExerciseCoordinator : Coordinator {

    fun onCancelPriceFreeze(reference: ExercisePriceFreezeReference.CancellationInformation)

    /**
     * The result arrives as a raw Gson JsonObject, not a typed model.
     */
    fun onCancellationSuccessful(json: JsonObject)

}
