/*
 * Represents a range selection on a KDEChart: a start and an end value, each paired with its own
 * action list, and any of the four may be a literal or an expression. The overridden properties
 * read through delegates on the four Expressible fields. _evaluate turns each Expression into a
 * Value by calling the Evaluator with the target Type, in the order start, end, startAction,
 * endAction. It returns a new instance whose fields are all Values.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryKDEChartSelectionRangeSelection(
    internal val _start: Expressible<Double>,
    internal val _end: Expressible<Double>,
    internal val _startAction: Expressible<List<Deferred<Action>>>,
    internal val _endAction: Expressible<List<Deferred<Action>>>
) : Component.Primary.KDEChart.Selection.RangeSelection() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(start: Double, end: Double, startAction: List<Deferred<Action>>, endAction: List<Deferred<Action>>) : this(
        Expressible.Value(start),
        Expressible.Value(end),
        Expressible.Value(startAction),
        Expressible.Value(endAction)
    )

    /**
     * All four properties are non-null, so each uses asEvaluatedNonNullable and no field has an
     * absent case.
     */
    override val start: Double by _start.asEvaluatedNonNullable()
    override val end: Double by _end.asEvaluatedNonNullable()
    override val startAction: List<Deferred<Action>> by _startAction.asEvaluatedNonNullable()
    override val endAction: List<Deferred<Action>> by _endAction.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.KDEChart.Selection.RangeSelection {
        // start and end are resolved independently, each as Double; their order is not compared.
        val _start: Expressible<Double> = when (val exp = this._start) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Double>()
                )
            )
        }
        val _end: Expressible<Double> = when (val exp = this._end) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Double>()
                )
            )
        }
        // startAction and endAction use the same List<Deferred<Action>> Type, built by nesting
        // Deferred<Action> inside List with getParameterized.
        val _startAction: Expressible<List<Deferred<Action>>> = when (val exp = this._startAction) {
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
        // As with startAction, a Value list passes through unchanged.
        val _endAction: Expressible<List<Deferred<Action>>> = when (val exp = this._endAction) {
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
        // Arguments follow the primary constructor's order: start, end, startAction, endAction.
        return ExpressibleComponentPrimaryKDEChartSelectionRangeSelection(_start, _end, _startAction, _endAction)
    }
}

/**
 * Private to this file, so this copy does not clash with the identically named helper in the other
 * files of the package.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
