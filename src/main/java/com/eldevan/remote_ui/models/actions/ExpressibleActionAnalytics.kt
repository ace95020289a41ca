/*
 * Backs the Analytics action with fields that each hold either a literal or an expression. The
 * getters read through the raw fields. _evaluate builds a new copy in which every field is a
 * literal, turning expressions into values via the Evaluator.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * The underscored fields keep the raw form, and the public getters read from them.
 */
internal data class ExpressibleActionAnalytics(
    internal val _event: Expressible<String>,
    internal val _properties: Expressible<JsonObject?>?
) : Action.Analytics() {

    /**
     * Wraps plain values as literals, so for a copy built this way _evaluate only runs the JSON
     * pass on properties.
     */
    constructor(event: String, properties: JsonObject?) : this(
        _event = Expressible.Value(value = event),
        _properties = Expressible.Value(value = properties)
    )

    override val event: String by _event.asEvaluatedNonNullable()
    override val properties: JsonObject? by _properties.asEvaluatedNullable()

    /**
     * The receiver is left untouched. A literal event is reused as is, and an expression event is
     * evaluated as a String.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Analytics {
        return ExpressibleActionAnalytics(
            _event = when (val e = _event) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        e.expression,
                        typeTokenOf<String>()
                    )
                )
            },
            _properties = when (val p = _properties) {
                is Expressible.Value -> p.value?.let {
                    // A literal object is still passed through evaluateJson. A literal null makes
                    // p.value?.let yield null, so _properties becomes null rather than
                    // Value(null).
                    Expressible.Value(
                        value = evaluator.evaluateJson(
                            it
                        )
                    )
                }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        p.expression,
                        typeTokenOf<JsonElement?>()
                    ) as? JsonObject
                )
                // An absent field becomes an explicit Value(null). In the Expression branch above,
                // a result that is not a JsonObject, such as an array, becomes null through the
                // as? cast.
                null -> Expressible.Value(null)
            }
        )
    }
}

/**
 * Private to this file, so each action file keeps its own copy. The anonymous TypeToken subclass
 * captures the type of T, for example the String class for typeTokenOf<String>().
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
