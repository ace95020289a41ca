/*
 * Holds specialized navigation content made of a String id and a JsonObject value, each either a
 * literal or an expression. The getters read through delegates built from the two Expressible
 * fields at construction. _evaluate returns a new instance with both fields resolved: the id
 * first, then the value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleScreenNavigationContentSpecialize constructor(
    internal val _id: Expressible<String>,
    internal val _value: Expressible<JsonObject>,
) : Screen.Navigation.Content.Specialize() {
    private val idDelegate = _id.asEvaluatedNonNullable()
    private val valueDelegate = _value.asEvaluatedNonNullable()
    constructor(
        id: String,
        value: JsonObject,
    ) : this(
        _id = Expressible.Value(id),
        _value = Expressible.Value(value),
    )
    override val id: String
        get() = idDelegate.value
    override val value: JsonObject
        get() = valueDelegate.value

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.Specialize {
        // An expression id is evaluated with the String type token and wrapped again as a literal.
        val _id: Expressible<String> = when(val expressible = _id) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expression = expressible.expression, type = typeTokenOf<String>())
            )
            is Expressible.Value<String> -> {
                    // A literal id is kept as is, since a String has nothing nested to evaluate.
                    expressible
            }
        }
        val _value: Expressible<JsonObject> = when(val expressible = _value) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expression = expressible.expression, type = typeTokenOf<JsonObject>())
            )
            is Expressible.Value<JsonObject> -> {
                    // Unlike the id, a literal JsonObject still goes through evaluateJson, so its
                    // contents also reach the evaluator.
                    val value = evaluator.evaluateJson(expressible.value)
                    Expressible.Value(value)
            }
        }
        return ExpressibleScreenNavigationContentSpecialize(_id, _value)
    }
}

// Captures the full generic type of T for evaluation.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
