/*
 * Sealed hierarchy of refinement selection kinds, carrying the project's sealed-class
 * serialization annotations: a chart range with maximum, minimum and mode, a multi-value list, and
 * two single-value picks.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.lodging.model.Content

@SealedClassSerializable
@SerializedClassName
sealed class RefinementSelections {
    @SerializedClassName
    data class Chart(
        val maximum: String,
        val minimum: String,

        @SerializedName("Chart")
        val mode: Content.Chart.Mode
    ): RefinementSelections()

    @SerializedClassName
    data class Selection(
        val selected: List<String>
    ): RefinementSelections()

    @SerializedClassName
    data class Choice(
        val selected: String
    ): RefinementSelections()

    /**
     * Same shape as Choice; only the subclass type tells the two apart.
     */
    @SerializedClassName
    data class RadioSelection(
        val selected: String
    ): RefinementSelections()
}
