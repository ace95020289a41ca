/*
 * A Gson-serialized body that carries a fare lock id, a trip id and a fare id, plus the experiment
 * variables the caller supports; SerializedName fixes each JSON key.
 */
package com.eldevan.air.pricefreeze.change

import com.google.gson.annotations.SerializedName
import com.eldevan.experiments.Experiment

data class FlightChangeRequest(
        @SerializedName("fareLockId") val fareLockId: String,
        @SerializedName("tripId") val tripId: String,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("supportedVariables") val supportedVariables: List<Experiment.Variable>
)
