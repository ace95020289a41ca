/*
 * Represents a calendar selection spanning a start Day and an end Day, each held as a literal or
 * an expression. The overridden properties read through delegates on the Expressible fields.
 * _evaluate resolves start and then end with the Evaluator and returns a copy holding only Values.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleScreenContentCalendarSelectionRange(
    internal val _start: Expressible<Screen.Content.Calendar.Selection.Day>,
    internal val _end: Expressible<Screen.Content.Calendar.Selection.Day>
) : Screen.Content.Calendar.Selection.Range() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(start: Screen.Content.Calendar.Selection.Day, end: Screen.Content.Calendar.Selection.Day) : this(
        Expressible.Value(start),
        Expressible.Value(end)
    )

    override val start: Screen.Content.Calendar.Selection.Day by _start.asEvaluatedNonNullable()
    override val end: Screen.Content.Calendar.Selection.Day by _end.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Calendar.Selection.Range {
        // A literal Day is kept as is; even if it is an
        // ExpressibleScreenContentCalendarSelectionDay, its own date and action expressions are
        // not evaluated here.
        val _start: Expressible<Screen.Content.Calendar.Selection.Day> = when (val exp = this._start) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Screen.Content.Calendar.Selection.Day>()
                )
            )
        }
        // For an Expression, the Evaluator is asked for the Day type itself, so it must produce a
        // whole Day.
        val _end: Expressible<Screen.Content.Calendar.Selection.Day> = when (val exp = this._end) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Screen.Content.Calendar.Selection.Day>()
                )
            )
        }
        // Both resolved Values go straight to the primary constructor, start first.
        return ExpressibleScreenContentCalendarSelectionRange(_start, _end)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
