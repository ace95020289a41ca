/*
 * Holds a flights funnel action whose fields can each be a literal or an expression, and produces
 * an evaluated copy of it. Plain values go in through the secondary constructor, the overridden
 * properties read through evaluating delegates, and _evaluate returns a new instance whose fields
 * are all literals.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

internal data class ExpressibleActionNativeFlightsActionFunnel(
    internal val _action: Expressible<JsonObject>,
    internal val _fromHomeScreen: Expressible<Boolean?>?,
) : Action.Native.FlightsAction.Funnel() {

    constructor(
        action: JsonObject,
        fromHomeScreen: Boolean?,
    ) : this(
        _action = Expressible.Value(action),
        _fromHomeScreen = Expressible.Value(fromHomeScreen),
    )

    override val action by asEvaluatedNonNullable(_action)

    override val fromHomeScreen by asEvaluatedNullable(_fromHomeScreen)

    /**
     * A literal _action is still passed through evaluator.evaluateJson, but a literal
     * _fromHomeScreen is reused unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Funnel =
        ExpressibleActionNativeFlightsActionFunnel(
            _action = when (val exp = _action) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(exp.value))
                is Expressible.Expression -> run {
                    // The anonymous TypeToken subclass keeps JsonObject as a runtime Type for the
                    // evaluator.
                    val type = object : TypeToken<JsonObject>() {}.type
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
            },
            _fromHomeScreen = when (val exp = _fromHomeScreen) {
                is Expressible.Value -> exp
                is Expressible.Expression -> run {
                    val type = object : TypeToken<Boolean?>() {}.type
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
                // An absent flag becomes a literal null, so every field of the result is a Value.
                null -> Expressible.Value(null)
            },
        )
}
