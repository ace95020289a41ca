/*
 * Lets a base64 image source's string be a literal or an expression; _evaluate yields a copy whose
 * string is a resolved Expressible.Value, reusing the field when it already was one.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleImageSourceBase64(
    internal val _string: Expressible<String>
) : Image.Source.Base64() {

    override val string: String by _string.asEvaluatedNonNullable()

    /**
     * Wraps a plain string, so the instance holds no expression and _evaluate returns an equal
     * copy.
     */
    constructor(string: String) : this(
        _string = Expressible.Value(string)
    )

    internal fun _evaluate(evaluator: Evaluator): Image.Source.Base64 = ExpressibleImageSourceBase64(
        _string = when (val value = _string) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    value.expression,
                    typeTokenOf<String>()
                )
            )
        }
    )

}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
