/*
 * Holds a slider range selection whose start, end and two action lists may each be a literal value
 * or an expression. The overridden properties are delegated to helpers built from the backing
 * Expressible fields. _evaluate produces a copy in which every expression has been run through an
 * Evaluator and wrapped as a value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Each backing field is either Expressible.Value or Expressible.Expression, and the when blocks in
 * _evaluate handle both without an else branch.
 */
internal data class ExpressibleSharedSliderSelectionRangeSelection(
    internal val _start: Expressible<Double>,
    internal val _end: Expressible<Double>,
    internal val _startAction: Expressible<List<Deferred<Action>>>,
    internal val _endAction: Expressible<List<Deferred<Action>>>,
) : Shared.SliderSelection.RangeSelection() {
    override val start: Double by _start.asEvaluatedNonNullable()

    override val end: Double by _end.asEvaluatedNonNullable()

    override val startAction: List<Deferred<Action>> by _startAction.asEvaluatedNonNullable()

    override val endAction: List<Deferred<Action>> by _endAction.asEvaluatedNonNullable()

    /**
     * Parameters come in alphabetical order, not the primary order, and each is routed to its own
     * field. For example, end becomes the second primary argument, _end. Every field is wrapped as
     * a Value, so nothing is left to evaluate.
     */
    constructor(
        end: Double,
        endAction: List<Deferred<Action>>,
        start: Double,
        startAction: List<Deferred<Action>>
    ) : this(
        Expressible.Value(start),
        Expressible.Value(end),
        Expressible.Value(startAction),
        Expressible.Value(endAction)
    )

    /**
     * Returns a new instance rather than changing this one; fields already holding a Value are
     * reused as they are, so only expression fields reach the evaluator.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.SliderSelection.RangeSelection = ExpressibleSharedSliderSelectionRangeSelection(
        when(val expressible = _start) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val evaluated: Double = evaluator.evaluate(expressible.expression, typeTokenOf<Double>())
                Expressible.Value(evaluated)
            }
        },
        when(val expressible = _end) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val evaluated: Double = evaluator.evaluate(expressible.expression, typeTokenOf<Double>())
                Expressible.Value(evaluated)
            }
        },
        when(val expressible = _startAction) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                // Nested getParameterized calls build the Gson Type for List<Deferred<Action>>,
                // which is passed to the evaluator as the target type of the result.
                val evaluated: List<Deferred<Action>> = evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
                Expressible.Value(evaluated)
            }
        },
        when(val expressible = _endAction) {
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
