/*
 * Models the lodging API's content variants as a sealed hierarchy that Gson annotations map to and
 * from JSON, with each subclass tagged by SerializedClassName for polymorphic decoding. After
 * decoding, a variant's checkNulls walks its non-nullable fields and throws
 * IllegalArgumentException through requireNotNull when one came back null, since reflective
 * parsing can bypass Kotlin's null-safety. Chart nests its own enums and sealed option types, and
 * its optional settings are wrapped in Experimental and left unchecked. Each enum here implements
 * SafeEnum and marks an Unknown member for names outside its listed values.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.api.NullCheckable
import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Content : NullCheckable {

    @SerializedClassName
    data class Chart(
        @SerializedName("bandwidth") val bandwidth: Experimental<ChartBandwidth>?,
        @SerializedName("kernel") val kernel: Experimental<Kernel>?,
        @SerializedName("mode") val mode: Mode,
        @SerializedName("selectionPoints") val selectionPoints: List<SelectionPoint>,
        @SerializedName("buckets") val buckets: List<Bucket>,
        @SerializedName("xAxis") val xAxis: Experimental<XAxis>?,
        @SerializedName("yAxis") val yAxis: Experimental<YAxis>?
    ) : Content() {
        /**
         * Checks mode and both lists, and recurses into each selection point; buckets are only
         * checked for null entries, and the nullable Experimental fields are skipped.
         */
        override fun checkNulls() {
            requireNotNull(mode)
            // requireNotNull returns the list as non-null so it can be iterated; a null list
            // throws before any element is looked at.
            for (point in requireNotNull(selectionPoints)) {
                requireNotNull(point)
                point.checkNulls()
            }
            for (bucket in requireNotNull(buckets)) {
                requireNotNull(bucket)
            }
        }

        /**
         * Holds only Int and Double, which cannot be null, so there is nothing to check.
         */
        data class Bucket(
            @SerializedName("count") val count: Int,
            @SerializedName("value") val value: Double
        ) : NullCheckable {
            override fun checkNulls() {}
        }

        /**
         * Bandwidth comes as a fixed value, a fraction, or RuleOfThumb, which carries no data and
         * so is a singleton object.
         */
        @SealedClassSerializable
        sealed class ChartBandwidth {
            @SerializedClassName
            data class AbsoluteValue(
                @SerializedName("value") val value: Double
            ) : ChartBandwidth(), NullCheckable {
                override fun checkNulls() {}
            }

            @SerializedClassName
            data class FractionOfRange(
                @SerializedName("fraction") val fraction: Double
            ) : ChartBandwidth(), NullCheckable {
                override fun checkNulls() {}
            }

            @SerializedClassName
            object RuleOfThumb : ChartBandwidth()
        }

        /**
         * Unknown is the marked fallback member for any kernel name not listed above.
         */
        enum class Kernel : SafeEnum {
            @SerializedName("Gaussian")
            Gaussian,
            @SerializedName("Epanechnikov")
            Epanechnikov,
            @SafeEnum.UnknownMember
            Unknown
        }

        enum class Mode : SafeEnum {
            @SerializedName("Range")
            Range,
            @SafeEnum.UnknownMember
            Unknown
        }

        /**
         * Only the two strings are checked, because value is a primitive Int.
         */
        data class SelectionPoint(
            @SerializedName("label") val label: String,
            @SerializedName("token") val token: String,
            @SerializedName("value") val value: Int
        ) : NullCheckable {
            override fun checkNulls() {
                requireNotNull(label)
                requireNotNull(token)
            }
        }

        /**
         * Linear has no fields, so only Logarithmic carries data and implements NullCheckable.
         */
        @SealedClassSerializable
        sealed class XAxis {
            @SerializedClassName
            object Linear : XAxis()

            @SerializedClassName
            data class Logarithmic(
                @SerializedName("maxAmplitude") val maxAmplitude: Double
            ) : XAxis(), NullCheckable {
                override fun checkNulls() {}
            }
        }

        /**
         * Root stores its exponent as a Double and has nothing nullable to check.
         */
        @SealedClassSerializable
        sealed class YAxis {
            @SerializedClassName
            object Linear: YAxis()
            @SerializedClassName
            data class Root(
                @SerializedName("exponent") val exponent: Double,
            ) : YAxis(), NullCheckable {
                override fun checkNulls() {}
            }
        }
    }

    /**
     * default is declared nullable, so only choices and presentation are required.
     */
    @SerializedClassName
    data class ChoiceGroup(
        @SerializedName("choices") val choices: List<Choice>,
        @SerializedName("default") val default: String?,
        @SerializedName("presentation") val presentation: Presentation
    ) : Content() {
        /**
         * Each choice is checked for null, but its own checkNulls is not called here.
         */
        override fun checkNulls() {
            for (choice in requireNotNull(choices)) {
                requireNotNull(choice)
            }
            requireNotNull(presentation)
        }
    }

    @SerializedClassName
    data class Radio(
        @SerializedName("choices") val choices: List<Choice>
    ) : Content() {
        override fun checkNulls() {
            for (choice in requireNotNull(choices)) {
                requireNotNull(choice)
            }
        }
    }

    /**
     * maxDisplay is a primitive Int, so only the choices list needs checking.
     */
    @SerializedClassName
    data class Selection(
        @SerializedName("choices") val choices: List<Choice>,
        @SerializedName("maxDisplay") val maxDisplay: Int
    ) : Content() {
        override fun checkNulls() {
            for (choice in requireNotNull(choices)) {
                requireNotNull(choice)
            }
        }
    }

    /**
     * Both bounds are primitives, and nothing here enforces that min is at most max.
     */
    @SerializedClassName
    data class SliderExperimental(
        @SerializedName("min") val min: Int,
        @SerializedName("max") val max: Int
    ) : Content() {
        override fun checkNulls() {}
    }

    @SerializedClassName
    data class StepperExperimental(
        @SerializedName("icon") val icon: String,
        @SerializedName("min") val min: Int,
        @SerializedName("max") val max: Int
    ) : Content() {
        override fun checkNulls() {
            requireNotNull(icon)
        }
    }

    /**
     * Shared by ChoiceGroup, Radio and Selection, whose checks only confirm that each Choice is
     * non-null.
     */
    data class Choice(
        @SerializedName("label") val label: String,
        @SerializedName("token") val token: String
    ) : NullCheckable {
        override fun checkNulls() {
            requireNotNull(label)
            requireNotNull(token)
        }
    }

    enum class Presentation : SafeEnum {
        @SerializedName("Segmented")
        Segmented,
        @SerializedName("Sheet")
        Sheet,
        @SafeEnum.UnknownMember
        Unknown
    }



}
