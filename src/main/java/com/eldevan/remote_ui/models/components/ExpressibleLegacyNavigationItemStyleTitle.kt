/*
 * Holds a navigation item title that is either a literal string or an expression. Evaluation
 * returns a new instance whose title is always a resolved Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleLegacyNavigationItemStyleTitle(
    internal val _value: Expressible<String>
) : Legacy.NavigationItem.Style.Title() {

    constructor(value: String): this(Expressible.Value(value))

    override val value: String by _value.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Legacy.NavigationItem.Style.Title = ExpressibleLegacyNavigationItemStyleTitle(
        when (val expressible = _value) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(expressible.expression, typeTokenOf<String>()))
        }
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
