/*
 * Models the kinds of content a filter section can hold, as a sealed hierarchy where each variant
 * implements NullCheckable. Variants with non-null reference fields call requireNotNull, which
 * throws IllegalArgumentException if reflection-based parsing left such a field null despite its
 * Kotlin type. Variants holding only Int or nullable fields check nothing. Choice and Presentation
 * are nested helpers, not Content variants.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable
import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Content : NullCheckable {

    /**
     * Choice is not a Content variant but the element type of Selection.choices, so it implements
     * NullCheckable directly.
     */
    data class Choice(
        @SerializedName("label")
        val label: String,
        @SerializedName("token")
        val token: String
    ) : NullCheckable {

        override fun checkNulls() {
            requireNotNull(label)
            requireNotNull(token)
        }
    }

    @SerializedClassName
    data class NestedSections(
        @SerializedName("sections")
        val sections: List<Section>
    ) : Content() {

        override fun checkNulls() {
            requireNotNull(sections)
        }
    }

    /**
     * Segmented and Sheet map to matching wire strings, while Unknown carries the
     * SafeEnum.UnknownMember marker.
     */
    enum class Presentation : SafeEnum {

        @SerializedName("Segmented")
        Segmented,

        @SerializedName("Sheet")
        Sheet,

        @SafeEnum.UnknownMember
        Unknown
    }

    @SerializedClassName
    data class Selection(
        @SerializedName("choices")
        val choices: List<Choice>,
        @SerializedName("maxDisplay")
        val maxDisplay: Int?
    ) : Content() {

        /**
         * Checks only that each list element is non-null; each Choice's own checkNulls is not
         * called from here.
         */
        override fun checkNulls() {
            requireNotNull(choices)
            for (choice in choices) {
                requireNotNull(choice)
            }
        }
    }

    @SerializedClassName
    data class SliderExperimental(
        @SerializedName("min")
        val min: Int,
        @SerializedName("max")
        val max: Int
    ) : Content() {

        /**
         * Both fields are Int, so there are no references to check.
         */
        override fun checkNulls() {}
    }

    @SerializedClassName
    data class StepperExperimental(
        @SerializedName("icon")
        val icon: FilterIconResponse?,
        @SerializedName("min")
        val min: Int,
        @SerializedName("max")
        val max: Int
    ) : Content() {

        /**
         * icon is declared nullable, so a payload without it is accepted.
         */
        override fun checkNulls() {}
    }

    @SerializedClassName
    data class Toggle(
        @SerializedName("token")
        val token: String
    ) : Content() {

        override fun checkNulls() {
            requireNotNull(token)
        }
    }
}
