/*
 * Holds a specialised content entry: an id and a JSON object, each either a literal or an
 * expression. _evaluate resolves both through the Evaluator and returns a new instance built only
 * from literals.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentSpecialize(
    internal val _id: Expressible<String>,
    internal val _value: Expressible<JsonObject>,
) : Component.Layout.Content.Specialize() {

    override val id: String by asEvaluatedNonNullable(_id)
    override val value: JsonObject by asEvaluatedNonNullable(_value)

    /**
     * Wraps ready values as literals; no expression is involved.
     */
    constructor(id: String, value: JsonObject) : this(Expressible.Value(id), Expressible.Value(value))

    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Specialize {
        val idValue: Expressible<String> = when (_id) {
            is Expressible.Value -> _id
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_id.expression, typeTokenOf<String>()))
        }

        // A literal id is reused as it is, but a literal JsonObject still goes through
        // evaluator.evaluateJson, so its contents are processed too.
        val value: JsonObject = when (_value) {
            is Expressible.Value -> evaluator.evaluateJson(_value.value)
            is Expressible.Expression -> evaluator.evaluate(_value.expression, typeTokenOf<JsonObject>())
        }
        val valueValue = Expressible.Value(value)

        return ExpressibleComponentLayoutContentSpecialize(idValue, valueValue)
    }
}

/**
 * The anonymous TypeToken subclass keeps the reified generic T at runtime for the Evaluator. It is
 * private, so each file declares its own copy.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
