/*
 * Resolves a tracking ping's required url, a literal or an expression, into a copy with only a
 * literal url. Literals pass through untouched, and expressions are evaluated as String.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionTrackingPing(internal val _url: Expressible<String>) :
    Action.TrackingPing() {
    override val url: String by _url.asEvaluatedNonNullable()

    constructor(url: String) : this(
        Expressible.Value(url),
    )

    internal fun _evaluate(evaluator: Evaluator): Action.TrackingPing {
        val url: Expressible<String> = when (_url) {
            is Expressible.Value -> _url
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_url.expression, typeTokenOf<String>()))
        }

        // Because this is a data class, a result built from a literal url compares equal to the
        // receiver.
        return ExpressibleActionTrackingPing(_url = url)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
