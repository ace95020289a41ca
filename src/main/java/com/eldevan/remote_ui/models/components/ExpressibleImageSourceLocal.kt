/*
 * Wraps a local image source whose name may be a literal or an expression. _evaluate resolves it
 * into a copy that holds only a literal name.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleImageSourceLocal(internal val _name: Expressible<String>) : Image.Source.Local() {

    override val name by _name.asEvaluatedNonNullable()

    constructor(name: String) : this(Expressible.Value(name))

    /**
     * A literal name passes through unchanged. An expression goes to the evaluator with a String
     * type token, and the result is wrapped as a literal, so the returned copy never needs another
     * pass.
     */
    internal fun _evaluate(evaluator: Evaluator): Image.Source.Local {
        val evaluatedName = when (val n = _name) {
            is Expressible.Value -> n
            is Expressible.Expression -> {
                val evaluated = evaluator.evaluate(n.expression, typeTokenOf<String>())
                Expressible.Value(evaluated)
            }
        }
        return ExpressibleImageSourceLocal(evaluatedName)
    }
}

// Captures the reified generic type for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
