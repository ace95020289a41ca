/*
 * Gson model for a typed label whose text may be several strings, with an array accessor for that
 * text.
 */
package com.eldevan.air.api.promotions

import com.google.gson.annotations.SerializedName

data class TypedLabel constructor( @SerializedName("label_type") var labelType: String?,
                                   @SerializedName("label_text") var labelText: List<String>?) {
    /**
     * Returns null when labelText is null.
     */
    fun getLabelTextArray(): Array<String>? {
        return labelText?.toTypedArray()
    }
}
