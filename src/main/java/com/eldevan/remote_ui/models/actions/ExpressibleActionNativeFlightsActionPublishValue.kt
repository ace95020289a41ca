/*
 * Models a publish action with a command string and a JSON object payload, each either a literal
 * or an expression. The properties read through non-null delegates, and _evaluate resolves
 * expression fields into a new instance of Values. Unlike the top-level PublishValue action, a
 * literal JsonObject here is kept as is rather than passed to evaluateJson. Both fields are also
 * required.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionPublishValue(
    internal val _command: Expressible<String>,
    internal val _value: Expressible<JsonObject>
) : Action.Native.FlightsAction.PublishValue() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(command: String, value: JsonObject) : this(
        Expressible.Value(command),
        Expressible.Value(value)
    )

    override val command: String by _command.asEvaluatedNonNullable()
    override val value: JsonObject by _value.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.PublishValue {
        val _command: Expressible<String> = when (val exp = this._command) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        // The evaluator is asked for a JsonObject, not a general JsonElement as in the top-level
        // PublishValue action.
        val _value: Expressible<JsonObject> = when (val exp = this._value) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<JsonObject>()
                )
            )
        }
        return ExpressibleActionNativeFlightsActionPublishValue(_command, _value)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
