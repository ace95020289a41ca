/*
 * Holds a date field entry whose minimum and maximum dates may be fixed LocalDate values or
 * expressions. _evaluate returns a copy in which any expression is replaced by its evaluated
 * LocalDate and a missing field by Value(null), so the result holds no expression.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type
import org.joda.time.LocalDate

data class ExpressibleSharedFieldEntryDate internal constructor (
    internal val _min: Expressible<LocalDate?>?,
    internal val _max: Expressible<LocalDate?>?
) : Shared.FieldEntry.Date() {

    /**
     * The public constructor takes max before min, while the primary constructor takes min first,
     * so the arguments are reordered here to land in their own fields.
     */
    constructor(max: LocalDate?, min: LocalDate?) : this(
        Expressible.Value(min),
        Expressible.Value(max)
    )

    override val min: LocalDate? by _min.asEvaluatedNullable()

    override val max: LocalDate? by _max.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Date = ExpressibleSharedFieldEntryDate(
        _min = when (val expr = _min) {
            is Expressible.Value -> expr
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<LocalDate>()))
            null -> Expressible.Value(null)
        },
        _max = when (val expr = _max) {
            is Expressible.Value -> expr
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<LocalDate>()))
            null -> Expressible.Value(null)
        }
    )
}

/**
 * Captures T through an anonymous TypeToken subclass; being private, this helper is visible only
 * within this file.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
