/*
 * Represents a selected calendar day: an optional joda LocalDate and a required action list, each
 * held as a literal or an expression. date reads through asEvaluatedNullable and action through
 * asEvaluatedNonNullable. _evaluate returns a copy whose fields are all Values.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.joda.time.LocalDate

data class ExpressibleScreenContentCalendarSelectionDay(
    internal val _date: Expressible<LocalDate?>?,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Screen.Content.Calendar.Selection.Day() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(date: LocalDate?, action: List<Deferred<Action>>) : this(
        Expressible.Value(date),
        Expressible.Value(action)
    )

    /**
     * _date is typed Expressible<LocalDate?>?, so the field itself can be null and its Value can
     * also hold null.
     */
    override val date: LocalDate? by _date.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Calendar.Selection.Day {
        // Java Types carry no nullability, so typeTokenOf<LocalDate>() gives the same LocalDate
        // class that LocalDate? would.
        val _date: Expressible<LocalDate?> = when (val exp = this._date) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<LocalDate>()
                )
            )
            // After this branch the copy's _date is never null, only Value(null).
            null -> Expressible.Value(null)
        }
        // This `when` has no null branch because _action is a non-null Expressible.
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        return ExpressibleScreenContentCalendarSelectionDay(_date, _action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
