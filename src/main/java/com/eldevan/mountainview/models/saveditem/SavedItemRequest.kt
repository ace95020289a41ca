/*
 * Pairs a saved item type with its state, sent under the Gson keys savedItem and state.
 */
package com.eldevan.mountainview.models.saveditem

import com.google.gson.annotations.SerializedName

data class SavedItemRequest(
    @SerializedName("savedItem") val savedItem: SavedItemType,
    @SerializedName("state") val state: SavedItemState
)
