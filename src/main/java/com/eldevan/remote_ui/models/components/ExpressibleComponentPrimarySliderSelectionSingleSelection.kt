/*
 * Holds a slider's single selected value and its action list as literals or expressions, exposing
 * them through delegated properties. _evaluate returns a new copy in which each expression is
 * replaced by the evaluator's result for the requested type, while literal fields keep the same
 * wrapper objects.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

data class ExpressibleComponentPrimarySliderSelectionSingleSelection(
    internal val _value: Expressible<Double>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Component.Primary.Slider.Selection.SingleSelection() {

    override val value: Double by _value.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Takes action before value, reversed from the primary constructor, so positional callers must
     * follow this order.
     */
    constructor(
        action: List<Deferred<Action>>,
        value: Double
    ) : this(
        _value = Expressible.Value(value),
        _action = Expressible.Value(action)
    )

    /**
     * The action list's type is built with TypeToken.getParameterized as List<Deferred<Action>>,
     * so the evaluator receives the element types too and not just a raw List.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Slider.Selection.SingleSelection =
        ExpressibleComponentPrimarySliderSelectionSingleSelection(
            _value = when (val value = _value) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        value.expression,
                        typeTokenOf<Double>()
                    )
                )
            },
            _action = when (val value = _action) {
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
 * Because this helper is private to the file, each file declares its own copy.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
