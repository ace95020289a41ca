/*
 * Holds a specialized component's id and JSON value as Expressible fields, each either a literal
 * Value or an unevaluated Expression. The overriding properties read through delegates. _evaluate
 * builds a fresh copy in which both fields are literal Values and leaves this instance unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentSpecialize(
    internal val _id: Expressible<String>,
    internal val _value: Expressible<JsonObject>,
) : Component.Specialize() {
    /**
     * Builds an instance whose fields are already literal Values, so there is no expression to
     * evaluate.
     */
    constructor(
        id: String,
        value: JsonObject,
    ) : this(
        _id = Expressible.Value(id),
        _value = Expressible.Value(value),
    )

    override val id: String by _id.asEvaluatedNonNullable()
    override val value: JsonObject by _value.asEvaluatedNonNullable()

    /**
     * A literal id is reused as is, but a literal JSON value still passes through evaluateJson.
     * Expressions are evaluated into String and JsonObject using typeTokenOf.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Specialize {
        return ExpressibleComponentSpecialize(
            _id = when (val id = _id) {
                is Expressible.Value -> id
                is Expressible.Expression -> Expressible.Value<String>(evaluator.evaluate(id.expression, typeTokenOf<String>()))
            },
            _value = when (val value = _value) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(value.value))
                is Expressible.Expression -> Expressible.Value<JsonObject>(evaluator.evaluate(value.expression, typeTokenOf<JsonObject>()))
            },
        )
    }
}

// Captures the full generic type of T so the evaluator can deserialize into it.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
