/*
 * Holds a navigation item style whose image is either a literal or an expression. Evaluation
 * builds a new instance whose image is always a resolved Value. A literal image is evaluated in
 * turn, so any expressions inside it are resolved as well.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleLegacyNavigationItemStyleStyleImage(
    internal val _value: Expressible<Image>
) : Legacy.NavigationItem.Style.StyleImage() {

    constructor(value: Image): this(Expressible.Value(value))

    override val value: Image by _value.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Legacy.NavigationItem.Style.StyleImage = ExpressibleLegacyNavigationItemStyleStyleImage(
        when (val expressible = _value) {
            is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleImage)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Image>(expressible.expression, typeTokenOf<Image>()))
        }
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
