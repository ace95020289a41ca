/*
 * Holds a text accessory whose string value is a literal or an expression. value reads through an
 * asEvaluatedNonNullable delegate, and _evaluate returns a new copy with any expression resolved
 * by the Evaluator as a String.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

data class ExpressibleAccessoryAccessoryText(
    internal val _value: Expressible<String>
) : Accessory.AccessoryText() {

    constructor(value: String) : this(Expressible.Value(value))

    public override val value: String by _value.asEvaluatedNonNullable()

    /**
     * A Value passes through untouched; only an Expression leads to an evaluator call.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryText {
        val _value = when (val exp = this._value) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        return ExpressibleAccessoryAccessoryText(_value)
    }
}

private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
