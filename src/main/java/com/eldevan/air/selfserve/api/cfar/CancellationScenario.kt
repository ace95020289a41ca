/*
 * Models a cancellation scenario as one of three cases: a single page, several Complex options
 * with optional tracking data, or a JSON element kept as it was received.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CancellationScenario {

    @SerializedClassName
    data class Single(
        @SerializedName("page")
        val page: CancellationPage
    ) : CancellationScenario()

    @SerializedClassName
    data class Multiple(
        @SerializedName("scenarios")
        val scenarios: List<Complex>,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?
    ) : CancellationScenario()

    /**
     * Unlike Single and Multiple, this case has no SerializedClassName and stores its JSON element
     * unparsed.
     */
    data class Unknown(val value: JsonElement): CancellationScenario()

}
