/*
 * Models a saved item's state as either empty or most recent; only the most recent case carries a
 * tag taken from SavedItemResponse.
 */
package com.eldevan.mountainview.models.saveditem

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class SavedItemState {

    @SerializedClassName
    object Empty : SavedItemState()

    /**
     * Gson writes and reads this case's tag under the key tag.
     */
    @SerializedClassName
    data class MostRecent(
        @SerializedName("tag") val tag: SavedItemResponse.SavedItemTag
    ): SavedItemState()
}
