/*
 * Holds Base64 content as either a fixed string or an expression, and _evaluate resolves an
 * expression through the evaluator into a new instance holding a plain string value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleSharedSourceBase64 internal constructor(
    internal val _content: Expressible<String>,
) : Shared.Source.Base64() {

    constructor(content: String): this(
        _content = Expressible.Value(content)
    )

    override val content: String by _content.asEvaluatedNonNullable()

    /**
     * Builds a new instance rather than changing this one; plain content is reused as it is, so
     * evaluating the result again never calls the evaluator.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.Source.Base64 =
        ExpressibleSharedSourceBase64(
            _content = when (_content) {
                is Expressible.Value -> _content
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_content.expression, typeTokenOf<String>())
                )
            },
        )
}

// Captures the full type of T so the evaluator can resolve it at runtime.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
