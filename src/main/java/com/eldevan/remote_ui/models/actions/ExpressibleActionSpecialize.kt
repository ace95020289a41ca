/*
 * Models a specialize action whose id and JSON value can each be a literal or an expression.
 * Evaluating it against an Evaluator yields a copy in which both fields are literals.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionSpecialize(
    internal val _id: Expressible<String>,
    internal val _value: Expressible<JsonObject>
) : Action.Specialize() {
    /**
     * Wraps plain literals, so an instance built this way already holds Expressible.Value for both
     * fields.
     */
    constructor(id: String, value: JsonObject) : this(Expressible.Value(id), Expressible.Value(value))

    override val id: String by _id.asEvaluatedNonNullable()
    override val value: JsonObject by _value.asEvaluatedNonNullable()

    /**
     * Returns a new instance rather than changing this one, and every field in the result is an
     * Expressible.Value.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Specialize {
        return ExpressibleActionSpecialize(
                _id = when (val e = _id) {
                    is Expressible.Value -> e
                    is Expressible.Expression -> Expressible.Value(
                            evaluator.evaluate<String>(
                                    expression = e.expression,
                                    type = typeTokenOf<String>()
                            )
                    )
                },
                _value = when (val e = _value) {
                    is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(e.value))
                    is Expressible.Expression -> Expressible.Value(
                            evaluator.evaluate<JsonObject>(
                                    expression = e.expression,
                                    type = typeTokenOf<JsonObject>()
                            )
                    )
                }
        )
    }
}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
