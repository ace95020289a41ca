/*
 * Holds an icon whose image and size may each be fixed or an expression. _evaluate resolves both
 * into a new instance. Unlike plain fields, a fixed image is itself expressible, so evaluation and
 * variable filling recurse into it through ExpressibleImage.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleIcon internal constructor(
    internal val _image: Expressible<Image>,
    internal val _size: Expressible<Icon.Size>,
) : Icon() {

    constructor(image: Image, size: Icon.Size) : this(
        Expressible.Value(image),
        Expressible.Value(size),
    )

    override val image by _image.asEvaluatedNonNullable()
    override val size by _size.asEvaluatedNonNullable()

    /**
     * A fixed image is still evaluated, via ExpressibleImage._evaluate, so expressions nested
     * inside it are resolved too. It must be an ExpressibleImage, or the cast throws
     * ClassCastException. An image expression is resolved against the raw Image class.
     */
    internal fun _evaluate(evaluator: Evaluator): Icon {
        return ExpressibleIcon(
            when (_image) {
                is Expressible.Value -> Expressible.Value(
                    (_image.value as ExpressibleImage)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_image.expression, TypeToken.get(Image::class.java).type)
                )
            },
            when (_size) {
                is Expressible.Value -> _size
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_size.expression, typeTokenOf<Icon.Size>())
                )
            },
        )
    }

    /**
     * Reads image through its delegate and forwards the same evaluator to that image; size has
     * nothing further to fill.
     */
    internal fun _fillVariables(evaluator: Evaluator) {
        (image as ExpressibleImage)._fillVariables(evaluator)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
