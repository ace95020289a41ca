/*
 * Holds a legacy row illustration whose image and style may each be a literal or an expression.
 * Evaluation resolves the two fields independently and returns a new instance in which both are
 * Values. The resulting object no longer needs the evaluator for these two fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleLegacyRowIllustration(
    internal val _image: Expressible<Image>,
    internal val _style: Expressible<Legacy.RowIllustration.Style>
) : Legacy.RowIllustration() {

    constructor(image: Image, style: Legacy.RowIllustration.Style): this(Expressible.Value(image), Expressible.Value(style))

    override val image: Image by _image.asEvaluatedNonNullable()
    override val style: Legacy.RowIllustration.Style by _style.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Legacy.RowIllustration = ExpressibleLegacyRowIllustration(
        when (val imageExpressible = _image) {
            is Expressible.Value -> Expressible.Value((imageExpressible.value as ExpressibleImage)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Image>(imageExpressible.expression, typeTokenOf<Image>()))
        },
        when (val styleExpressible = _style) {
            is Expressible.Value -> styleExpressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Legacy.RowIllustration.Style>(styleExpressible.expression, typeTokenOf<Legacy.RowIllustration.Style>()))
        }
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
