/*
 * Backs the Native action, whose payload is either a FlightsAction literal or an expression.
 * _evaluate returns a copy that holds a resolved literal.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

internal data class ExpressibleActionNative(
    internal val _value: Expressible<Action.Native.FlightsAction>
) : Action.Native() {

    constructor(value: Action.Native.FlightsAction) : this(_value = Expressible.Value(value = value))

    /**
     * FlightsAction resolves to Action.Native.FlightsAction, which is visible through the
     * superclass.
     */
    override val value: FlightsAction by _value.asEvaluatedNonNullable()

    /**
     * Unlike in the other files, even a literal is not reused: it goes through the FlightsAction
     * _evaluate extension. An expression is evaluated against a Type from TypeToken.get, because
     * the private typeTokenOf of other files is not visible here.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native {
        return ExpressibleActionNative(
            _value = when (val v = _value) {
                is Expressible.Value -> Expressible.Value(value = (v.value as FlightsAction)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        v.expression,
                        TypeToken.get(FlightsAction::class.java).type
                    )
                )
            }
        )
    }
}
