/*
 * Resolves an update action into a copy that holds only literals. The action has a variable name
 * and an optional JSON value, and each may be a literal or an expression. _evaluate handles the
 * two fields separately: the name is evaluated as a String. The value is either evaluated as JSON
 * or evaluated as an expression and kept only if the result is a JsonElement.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleActionUpdate(
    internal val _variable: Expressible<String>,
    internal val _value: Expressible<JsonElement?>?,
) : Action.Update() {
    override val variable: String by _variable.asEvaluatedNonNullable()
    override val value: JsonElement? by _value.asEvaluatedNullable()

    /**
     * Parameters come value first, the reverse of the primary constructor's order.
     */
    constructor(value: JsonElement?, variable: String) : this(
        Expressible.Value(variable),
        Expressible.Value(value),
    )

    internal fun _evaluate(evaluator: Evaluator): Action.Update {
        val variable: Expressible<String> = when (_variable) {
            is Expressible.Value -> _variable
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_variable.expression, typeTokenOf<String>()))
        }

        // A raw json value is evaluated as json; a Value holding null yields no value at all.
        val value: Expressible<JsonElement?>? = when (_value) {
            is Expressible.Value -> _value.value?.let { Expressible.Value(evaluator.evaluateJson(it)) }
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate<Any?>(_value.expression, typeTokenOf<JsonElement>()) as? JsonElement,
            )
            // A missing _value becomes a literal null instead of staying null.
            null -> Expressible.Value(null)
        }

        return ExpressibleActionUpdate(
            _variable = variable,
            _value = value,
        )
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
