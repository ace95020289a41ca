/*
 * Holds an illustration whose image and style may each be fixed or an expression. _evaluate
 * produces a resolved copy. The image is the only field that nests further expressible content, so
 * both _evaluate and _fillVariables delegate into it as an ExpressibleImage.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleIllustration internal constructor(
    internal val _image: Expressible<Image>,
    internal val _style: Expressible<Illustration.Style>,
) : Illustration() {

    constructor(image: Image, style: Illustration.Style) : this(
        Expressible.Value(image),
        Expressible.Value(style)
    )

    override val image by _image.asEvaluatedNonNullable()
    override val style by _style.asEvaluatedNonNullable()

    /**
     * Two paths apply to the image. A fixed image is re-evaluated through
     * ExpressibleImage._evaluate, which requires that subtype or the cast fails. An expression is
     * resolved against Image's class Type. The style is kept when fixed and evaluated as
     * Illustration.Style otherwise.
     */
    internal fun _evaluate(evaluator: Evaluator): Illustration {
        return ExpressibleIllustration(
            when (_image) {
                is Expressible.Value -> Expressible.Value(
                    (_image.value as ExpressibleImage)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_image.expression, TypeToken.get(Image::class.java).type)
                )
            },
            when (_style) {
                is Expressible.Value -> _style
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_style.expression, typeTokenOf<Illustration.Style>())
                )
            },
        )
    }

    /**
     * Only the image can hold variables here, so the call goes through the image property and is
     * cast to ExpressibleImage.
     */
    internal fun _fillVariables(evaluator: Evaluator) {
        (image as ExpressibleImage)._fillVariables(evaluator)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
