/*
 * A sealed request type with one subtype, InitialLoad, which carries a source string and is marked
 * for sealed-class serialization.
 */
package com.eldevan.air.watches

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class FlightWatchesRemoteUIRequest {

    @SerializedClassName
    data class InitialLoad(val source: String): FlightWatchesRemoteUIRequest()
}
