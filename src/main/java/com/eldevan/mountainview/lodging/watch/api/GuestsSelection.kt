/*
 * Adult and child guest counts, serialized by Gson as "adults" and "children".
 */
package com.eldevan.mountainview.lodging.watch.api

import com.google.gson.annotations.SerializedName

data class GuestsSelection(
    @SerializedName("adults")
    val adults: Int,
    @SerializedName("children")
    val children: Int
) {
    companion object {
        /**
         * Two adults, no children.
         */
        val DEFAULT = GuestsSelection(2, 0)
    }
}
