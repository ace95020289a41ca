/*
 * Holds a fixed size mode whose optional unit and numeric value may each be a plain value or an
 * expression, read as ordinary properties. _evaluate resolves the expressions through an Evaluator
 * into a new instance.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSizeModeFixed internal constructor(
    internal val _unit: Expressible<SizeUnit?>?,
    internal val _value: Expressible<Double>
) : SizeMode.Fixed() {

    override val unit: SizeUnit? by _unit.asEvaluatedNullable()
    override val value: Double by _value.asEvaluatedNonNullable()

    /**
     * Wraps a plain unit and value. A null unit is kept as Expressible.Value(null).
     */
    constructor(_unit: SizeUnit?, _value: Double) : this(
        Expressible.Value(_unit),
        Expressible.Value(_value)
    )

    /**
     * Plain values are kept. Expressions are replaced by evaluator results, with the unit
     * requested as SizeUnit and the value as Double.
     */
    internal fun _evaluate(evaluator: Evaluator): SizeMode.Fixed {
        return ExpressibleSizeModeFixed(
            _unit = when (val unit = this._unit) {
                is Expressible.Value -> unit
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(unit.expression, typeTokenOf<SizeUnit>()))
                // A missing unit expressible becomes Expressible.Value(null), so the evaluated
                // copy never has a null _unit.
                null -> Expressible.Value(null)
            },
            _value = when (val value = this._value) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<Double>()))
            }
        )
    }
}

// Gson type token for the reified type, used to evaluate expressions to the right type
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
