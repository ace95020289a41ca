/*
 * Models chosen values as a closed set of two shapes, either several selected strings or exactly
 * one, so a consumer can branch exhaustively with when.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class RefinementSelections {
    @SerializedClassName
    data class Selection(val selected: List<String>) : RefinementSelections()

    @SerializedClassName
    data class Choice(val selected: String) : RefinementSelections()
}
