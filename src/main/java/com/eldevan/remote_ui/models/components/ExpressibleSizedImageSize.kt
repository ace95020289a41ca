/*
 * Describes an image size from an optional dimension, an optional unit and a required Double
 * value, each either a literal or an expression read through evaluation delegates. _evaluate
 * returns a copy in which every field is a literal Value. Literals are reused unchanged, and
 * expressions are resolved by the Evaluator with a type token for the field's type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSizedImageSize(
    internal val _dimension: Expressible<SizedImage.Size.Dimension?>?,
    internal val _unit: Expressible<SizeUnit?>?,
    internal val _value: Expressible<Double>
) : SizedImage.Size() {

    /**
     * Each plain argument, null included, is wrapped as a literal Value.
     */
    constructor(dimension: SizedImage.Size.Dimension?, unit: SizeUnit?, value: Double) : this(
        Expressible.Value(dimension),
        Expressible.Value(unit),
        Expressible.Value(value)
    )

    override val dimension by _dimension.asEvaluatedNullable()
    override val unit by _unit.asEvaluatedNullable()
    override val value by _value.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): SizedImage.Size =
        ExpressibleSizedImageSize(
            if (_dimension != null) when (_dimension) {
                is Expressible.Value -> _dimension
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_dimension.expression, typeTokenOf<SizedImage.Size.Dimension>()))
            } else Expressible.Value(null),
            if (_unit != null) when (_unit) {
                is Expressible.Value -> _unit
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_unit.expression, typeTokenOf<SizeUnit>()))
            } else Expressible.Value(null),
            when (_value) {
                is Expressible.Value -> _value
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_value.expression, typeTokenOf<Double>()))
            }
        )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
