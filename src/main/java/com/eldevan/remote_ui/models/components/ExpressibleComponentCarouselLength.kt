/*
 * Models a carousel length whose unit and value may each be a literal or an expression, and
 * resolves the expressions through an Evaluator into a fully literal copy.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Each field holds either a Value with a literal or an Expression still to resolve, and the unit
 * may also be null.
 */
data class ExpressibleComponentCarouselLength(
    internal val _unit: Expressible<SizeUnit?>?,
    internal val _value: Expressible<Double>
) : Component.Carousel.Length() {
    /**
     * Wraps plain literals, so no evaluation is needed.
     */
    constructor(unit: SizeUnit?, value: Double) : this(
            _unit = Expressible.Value(unit),
            _value = Expressible.Value(value)
    )

    override val unit: SizeUnit? by _unit.asEvaluatedNullable()
    override val value: Double by _value.asEvaluatedNonNullable()

    /**
     * Builds a new copy rather than changing this one: it keeps Values as they are and evaluates
     * each Expression against the Gson type of its target.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Carousel.Length {
        return ExpressibleComponentCarouselLength(
            _unit = when (val _unit = _unit) {
                is Expressible.Value -> _unit
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_unit.expression, typeTokenOf<SizeUnit?>())
                )
                // A null unit becomes Value(null), so the copy has no null fields.
                null -> Expressible.Value(null)
            },
            _value = when (val _value = _value) {
                is Expressible.Value -> _value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_value.expression, typeTokenOf<Double>())
                )
            }
        )
    }
}

// Captures the reified type argument, generics included, as a Gson type.
private inline fun <reified T: Any?> typeTokenOf(): Type = object : TypeToken<T>() {}.type
