/*
 * Wraps a time field entry whose min and max LocalTime bounds may be literals or expressions.
 * _evaluate resolves each bound through the Evaluator into a new instance holding only
 * Expressible.Value fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import org.joda.time.LocalTime
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryTime(
    internal val _min: Expressible<LocalTime?>?,
    internal val _max: Expressible<LocalTime?>?,
) : Shared.FieldEntry.Time() {
    /**
     * Parameters come as max then min but are assigned by name, so
     * ExpressibleSharedFieldEntryTime(max = a, min = b) stores b in _min.
     */
    constructor(
        max: LocalTime?,
        min: LocalTime?,
    ) : this(
        _min = Expressible.Value(min),
        _max = Expressible.Value(max),
    )

    override val max: LocalTime? by _max.asEvaluatedNullable()

    override val min: LocalTime? by _min.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Time {
        // Each bound is resolved on its own: a literal is reused, an expression is evaluated as
        // LocalTime, and null becomes Expressible.Value(null).
        val min: Expressible<LocalTime?>? = when (val expressible = _min) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<LocalTime>()))
            null -> Expressible.Value(null)
        }

        val max: Expressible<LocalTime?>? = when (val expressible = _max) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<LocalTime>()))
            null -> Expressible.Value(null)
        }

        return ExpressibleSharedFieldEntryTime(
            _min = min,
            _max = max,
        )
    }
}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
