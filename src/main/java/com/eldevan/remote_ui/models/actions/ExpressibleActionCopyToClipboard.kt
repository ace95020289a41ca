/*
 * Backs CopyToClipboard with a value that is either literal text or an expression, and _evaluate
 * resolves it into a literal copy.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

/**
 * The public value getter reads through _value.
 */
internal data class ExpressibleActionCopyToClipboard(
    internal val _value: Expressible<String>
) : Action.CopyToClipboard() {

    constructor(value: String) : this(_value = Expressible.Value(value = value))

    override val value: String by _value.asEvaluatedNonNullable()

    /**
     * Literals are reused, and an expression is evaluated as a String and wrapped, so the result
     * never holds an Expression.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.CopyToClipboard {
        return ExpressibleActionCopyToClipboard(
            _value = when (val v = _value) {
                is Expressible.Value -> v
                is Expressible.Expression -> Expressible.Value(value = evaluator.evaluate(v.expression, typeTokenOf<String>()))
            }
        )
    }
}

/**
 * This is the same file-private helper as in the Analytics file, and private top-level functions
 * do not clash across files.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
