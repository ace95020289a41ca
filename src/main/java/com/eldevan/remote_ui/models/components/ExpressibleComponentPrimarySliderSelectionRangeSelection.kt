/*
 * Lets a slider's range selection hold its start, end and two action lists as either literals or
 * expressions, and reads each one through a delegated property. _evaluate builds a fresh copy in
 * which every expression has been run through the Evaluator and wrapped as an Expressible.Value,
 * so the copy holds only Value fields. The private typeTokenOf helper supplies the reflected Type
 * the evaluator is asked to produce.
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
 * Being a data class, equals and hashCode compare the Expressible wrappers, so a literal and an
 * expression that evaluate to the same number are not equal.
 */
data class ExpressibleComponentPrimarySliderSelectionRangeSelection(
    internal val _start: Expressible<Double>,
    internal val _end: Expressible<Double>,
    internal val _startAction: Expressible<List<Deferred<Action>>>,
    internal val _endAction: Expressible<List<Deferred<Action>>>
) : Component.Primary.Slider.Selection.RangeSelection() {

    override val start: Double by _start.asEvaluatedNonNullable()
    override val end: Double by _end.asEvaluatedNonNullable()
    override val startAction: List<Deferred<Action>> by _startAction.asEvaluatedNonNullable()
    override val endAction: List<Deferred<Action>> by _endAction.asEvaluatedNonNullable()

    /**
     * Builds an instance from plain values; positional callers must pass end before start, unlike
     * the primary constructor's order.
     */
    constructor(
        end: Double,
        endAction: List<Deferred<Action>>,
        start: Double,
        startAction: List<Deferred<Action>>
    ) : this(
        _start = Expressible.Value(start),
        _end = Expressible.Value(end),
        _startAction = Expressible.Value(startAction),
        _endAction = Expressible.Value(endAction)
    )

    /**
     * Each when is exhaustive over Value and Expression: a Value is reused as the same object, an
     * Expression is evaluated once here and rewrapped, and this instance is left unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Slider.Selection.RangeSelection =
        ExpressibleComponentPrimarySliderSelectionRangeSelection(
            _start = when (val value = _start) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        value.expression,
                        typeTokenOf<Double>()
                    )
                )
            },
            _end = when (val value = _end) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        value.expression,
                        typeTokenOf<Double>()
                    )
                )
            },
            _startAction = when (val value = _startAction) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        value.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType,).type
                        ).type
                    )
                )
            },
            _endAction = when (val value = _endAction) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        value.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType,).type
                        ).type
                    )
                )
            }
        )

}

/**
 * The anonymous TypeToken subclass keeps the reified T in its generic superclass, which Gson reads
 * back as a full Type.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
