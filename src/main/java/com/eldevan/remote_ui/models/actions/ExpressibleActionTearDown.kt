/*
 * Resolves a tear-down action's optional url, which may be a literal or an expression, into a copy
 * that holds only literals. It does this through _evaluate and an Evaluator, and the url property
 * reads through a delegate built from _url.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleActionTearDown(internal val _url: Expressible<String?>?) :
    Action.TearDown() {
    override val url: String? by _url.asEvaluatedNullable()

    constructor(url: String?) : this(
        Expressible.Value(url),
    )

    internal fun _evaluate(evaluator: Evaluator): Action.TearDown {
        val url: Expressible<String?> = when (_url) {
            is Expressible.Value -> _url
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_url.expression, typeTokenOf<String>()))
            // A null _url turns into a literal null, so every branch yields an Expressible.Value.
            null -> Expressible.Value(null)
        }

        return ExpressibleActionTearDown(_url = url)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
