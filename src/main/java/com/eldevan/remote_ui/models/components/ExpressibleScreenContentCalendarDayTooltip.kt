/*
 * Represents a calendar day tooltip whose date, text and action list may each be a literal or an
 * expression. The properties read through non-null delegates on the Expressible fields. _evaluate
 * returns a new tooltip in which the Evaluator has resolved every expression into a Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDate
import java.lang.reflect.Type

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

/**
 * None of the fields is nullable, so _evaluate has only Value and Expression branches.
 */
internal data class ExpressibleScreenContentCalendarDayTooltip(

    internal val _date: Expressible<LocalDate>,
    internal val _text: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>

) : Screen.Content.Calendar.DayTooltip() {

    override val date: LocalDate by _date.asEvaluatedNonNullable()

    override val text: String by _text.asEvaluatedNonNullable()

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * The parameters are passed by name, so their alphabetical order has no effect on which field
     * each one fills.
     */
    constructor(
        action: List<Deferred<Action>>,
        date: LocalDate,
        text: String
    ) : this(

        _date = Expressible.Value(date),
        _text = Expressible.Value(text),
        _action = Expressible.Value(action)

    )

    /**
     * Literal values are reused unchanged, so the Deferred actions inside a literal list are not
     * evaluated here.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Calendar.DayTooltip =
        ExpressibleScreenContentCalendarDayTooltip(

            _date = when (val value = _date) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    val type = typeTokenOf<LocalDate>()
                    val result: LocalDate = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
            },

            _text = when (val value = _text) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    val type = typeTokenOf<String>()
                    val result: String = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
            },

            _action = when (val value = _action) {
                is Expressible.Value -> value
                is Expressible.Expression -> {
                    // Builds the List<Deferred<Action>> type with getParameterized instead of
                    // typeTokenOf; both give the evaluator a type that keeps its type arguments.
                    val type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                    val result: List<Deferred<Action>> = evaluator.evaluate(value.expression, type)
                    Expressible.Value(result)
                }
            }

        )

}
