/*
 * Lists the ways an alert can be watched; each Activate request carries one of these three
 * variants, none of which has fields.
 */
package com.eldevan.mountainview.models.alerts

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class WatchType {
    @SerializedClassName
    object Standard: WatchType()

    @SerializedClassName
    object NewUserAutoWatch: WatchType()

    @SerializedClassName
    object ShoppingAutoWatch: WatchType()
}
