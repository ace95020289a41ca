package com.eldevan.remote_ui.models.components

import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleAccessoryAccessoryImage(
    internal val _value: Expressible<Either<Image, SizedImage>>
) : Accessory.AccessoryImage() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(value: Either<Image, SizedImage>) : this(
        Expressible.Value(value)
    )

    override val value: Either<Image, SizedImage> by _value.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryImage {
        val _value: Expressible<Either<Image, SizedImage>> = when (val exp = this._value) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Either<Image, SizedImage>>()
                )
            )
        }
        return ExpressibleAccessoryAccessoryImage(_value)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
