/*
 * Resolves a usage-tracking action's required key, given as a literal or an expression, into a
 * copy that holds only a literal. The key property is delegated to what asEvaluatedNonNullable
 * builds from _key.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionTrackUsage(internal val _key: Expressible<String>) :
    Action.TrackUsage() {
    override val key: String by _key.asEvaluatedNonNullable()

    constructor(key: String) : this(
        Expressible.Value(key),
    )

    internal fun _evaluate(evaluator: Evaluator): Action.TrackUsage {
        val key: Expressible<String> = when (_key) {
            is Expressible.Value -> _key
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_key.expression, typeTokenOf<String>()))
        }

        return ExpressibleActionTrackUsage(_key = key)
    }
}

/**
 * The anonymous TypeToken subclass captures T, generics included, as a Type for the Evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
