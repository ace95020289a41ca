/*
 * Models the flat style of a row, whose single card color is either a literal Value or an
 * Expression. The property reads the holder through a non-nullable delegate, and _evaluate returns
 * a copy in which an Expression is replaced by the Evaluator's String result.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

internal data class ExpressibleComponentRowStyleFlat(
    internal val _cardColor: Expressible<String>
): Component.Row.Style.Flat() {

    /**
     * Wraps a plain color in Value, so no evaluation is needed.
     */
    constructor(cardColor: String): this(Expressible.Value(cardColor))

    override val cardColor by _cardColor.asEvaluatedNonNullable()

    /**
     * A Value holder is reused as the same object, so the copy shares it with this instance.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Row.Style.Flat =
        ExpressibleComponentRowStyleFlat(
            _cardColor = when (val x = this._cardColor) {
                is Expressible.Value -> x
                is Expressible.Expression -> Expressible.Value<String>(evaluator.evaluate(x.expression, typeTokenOf<String>()))
            }
        )
}
