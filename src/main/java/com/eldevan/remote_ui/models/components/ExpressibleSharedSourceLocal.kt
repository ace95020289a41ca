/*
 * Holds a local source name as a fixed string or an expression, and _evaluate turns an expression
 * into its string through the evaluator, leaving this instance untouched.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleSharedSourceLocal internal constructor(
    internal val _name: Expressible<String>,
) : Shared.Source.Local() {

    /**
     * The public constructor takes only a ready string, so expressions can come in only through
     * the internal one.
     */
    constructor(name: String): this(
        _name = Expressible.Value(name)
    )

    override val name: String by _name.asEvaluatedNonNullable()

    /**
     * A plain name is shared, not evaluated again.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.Source.Local =
        ExpressibleSharedSourceLocal(
            _name = when (_name) {
                is Expressible.Value -> _name
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_name.expression, typeTokenOf<String>())
                )
            },
        )
}

// Captures the full type of T so the evaluator can resolve it at runtime.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
