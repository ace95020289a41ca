/*
 * Holds a single-value slider selection whose value and action list may each be a literal or an
 * expression. The overridden properties are delegated to helpers built from the backing fields.
 * _evaluate returns a copy in which each expression is resolved by an Evaluator into a plain
 * value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleSharedSliderSelectionSingleSelection(
    internal val _value: Expressible<Double>,
    internal val _action: Expressible<List<Deferred<Action>>>,
) : Shared.SliderSelection.SingleSelection() {
    override val value: Double by _value.asEvaluatedNonNullable()

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Takes action before value, the reverse of the primary order, and wraps both as values so the
     * instance needs no evaluation.
     */
    constructor(
        action: List<Deferred<Action>>,
        value: Double
    ) : this(
        Expressible.Value(value),
        Expressible.Value(action)
    )

    /**
     * Value fields pass through untouched; only expression fields are sent to the evaluator, and
     * the result is a new instance.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.SliderSelection.SingleSelection = ExpressibleSharedSliderSelectionSingleSelection(
        when(val expressible = _value) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                // The Double target type comes from this file's private typeTokenOf.
                val evaluated: Double = evaluator.evaluate(expressible.expression, typeTokenOf<Double>())
                Expressible.Value(evaluated)
            }
        },
        when(val expressible = _action) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val evaluated: List<Deferred<Action>> = evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
                Expressible.Value(evaluated)
            }
        },
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
