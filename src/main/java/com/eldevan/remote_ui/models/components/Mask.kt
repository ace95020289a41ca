package com.eldevan.remote_ui.models.components

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Evaluator

/**
 * The shape a surface or skeleton is clipped to. The "Mask" property of the JSON names the kind.
 */
@SealedClassSerializable
sealed class Mask {

    @SerializedClassName
    object Pill : Mask()

    @SerializedClassName
    abstract class Rounded : Mask() {
        abstract val radius: Int

        internal abstract fun _evaluate(evaluator: Evaluator): Rounded
    }

    /**
     * A null corner is not rounded.
     */
    @SerializedClassName
    abstract class RoundedCorners : Mask() {
        abstract val topLeading: Int?
        abstract val topTrailing: Int?
        abstract val bottomTrailing: Int?
        abstract val bottomLeading: Int?
    }

    /**
     * value holds the SVG path data of the shape.
     */
    @SerializedClassName
    abstract class Svg : Mask() {
        abstract val value: String
    }
}
