/*
 * Sealed set of storefront actions in which each subclass carries one nullable string and the
 * SerializedClassName annotation.
 */
package com.eldevan.progmerch

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class StorefrontAction {

    @SerializedClassName
    data class Start(val itineraryId: String?): StorefrontAction()

    @SerializedClassName
    data class StartWithSoonestUserItinerary(val entryType: String?): StorefrontAction()
    
}
