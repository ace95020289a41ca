/*
 * Wraps a toast action whose components and duration may each be a literal value or an expression
 * to evaluate later. The overridden properties read the wrapped fields through
 * asEvaluatedNonNullable delegates. _evaluate resolves both fields with an Evaluator and returns a
 * new instance that holds only literal values.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionToastToastAction(
        internal val _components: Expressible<List<ComponentContainer>>,
        internal val _duration: Expressible<Double>
) : Action.Native.FlightsAction.Toast.ToastAction() {

    /**
     * Wraps already known values in Expressible.Value, so the top level needs no evaluation.
     */
    constructor(components: List<ComponentContainer>, duration: Double) : this(
            Expressible.Value(components),
            Expressible.Value(duration)
    )

    override val components: List<ComponentContainer> by _components.asEvaluatedNonNullable()
    override val duration: Double by _duration.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Toast.ToastAction {
        // Each element of a literal list is cast to ExpressibleComponentContainer and evaluated on
        // its own, so any other element type throws ClassCastException. An expression is evaluated
        // in one call into a whole list, using a parameterized type because List's element type is
        // erased at runtime.
        val components: Expressible<List<ComponentContainer>> = when (val expressible = _components) {
            is Expressible.Value -> Expressible.Value(expressible.value.map { (it as ExpressibleComponentContainer)._evaluate(evaluator) })
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = expressible.expression,
                    type = TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
                )
            )
        }
        // A literal duration is reused as it is, and only an expression is sent to the evaluator,
        // typed as Double.
        val duration: Expressible<Double> = when (val expressible = _duration) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = expressible.expression,
                    type = typeTokenOf<Double>()
                )
            )
        }
        return ExpressibleActionNativeFlightsActionToastToastAction(
                _components = components,
                _duration = duration,
        )
    }
}

// Helper to create a gson Type token.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
