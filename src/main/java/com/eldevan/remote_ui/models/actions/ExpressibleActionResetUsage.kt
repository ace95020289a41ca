/*
 * Wraps a reset-usage action whose key is either a literal or an expression. _evaluate asks the
 * Evaluator for a String only when the key is an expression, and returns a copy holding a literal
 * while leaving the receiver unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

public data class ExpressibleActionResetUsage(internal val _key: Expressible<String>) : Action.ResetUsage() {

    override val key: String by _key.asEvaluatedNonNullable()

    /**
     * Builds an action whose key is already literal, so calling _evaluate on it returns an equal
     * copy.
     */
    constructor(key: String) : this(_key = Expressible.Value(key))

    internal fun _evaluate(evaluator: Evaluator): Action.ResetUsage = copy(
        _key = when (val _key = this._key) {
            is Expressible.Value -> _key
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_key.expression, typeTokenOf<String>()))
        }
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
