/*
 * Describes one labeled section of content, where the content itself may be absent and the id and
 * label must be present.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.api.NullCheckable

data class Section (

    @SerializedName("content")
    val content: Experimental<Content>?,

    @SerializedName("id")
    val id: String,

    @SerializedName("label")
    val label: String

): NullCheckable {
    /**
     * Gson can leave non-null Kotlin fields null when the JSON omits them; requireNotNull throws
     * IllegalArgumentException in that case, while content is skipped because null is allowed.
     */
    override fun checkNulls() {
        requireNotNull(id)
        requireNotNull(label)
    }
}
