/*
 * Models a sized image whose size, image and optional decoration can each be a literal value or an
 * expression, with the overridden properties read through evaluation delegates. _evaluate builds a
 * copy in which all three parts are literal Values. Literal parts are evaluated recursively
 * through their own _evaluate, and expressions are resolved by the Evaluator using a Gson type
 * token.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleSizedImage(
    internal val _size: Expressible<SizedImage.Size>,
    internal val _image: Expressible<Image>,
    internal val _decoration: Expressible<SizedImage.Decoration?>?
) : SizedImage() {

    constructor(decoration: SizedImage.Decoration?, image: Image, size: SizedImage.Size) : this(
        Expressible.Value(size),
        Expressible.Value(image),
        Expressible.Value(decoration)
    )

    override val size by _size.asEvaluatedNonNullable()
    override val image by _image.asEvaluatedNonNullable()
    override val decoration by _decoration.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): SizedImage =
        ExpressibleSizedImage(
            when (_size) {
                is Expressible.Value -> Expressible.Value((_size.value as ExpressibleSizedImageSize)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_size.expression, typeTokenOf<SizedImage.Size>()))
            },
            when (_image) {
                is Expressible.Value -> Expressible.Value((_image.value as ExpressibleImage)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_image.expression, typeTokenOf<Image>()))
            },
            if (_decoration != null) when (_decoration) {
                is Expressible.Value -> Expressible.Value(_decoration.value?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_decoration.expression, typeTokenOf<SizedImage.Decoration>()))
            } else Expressible.Value(null)
        )
}

/**
 * The anonymous TypeToken subclass captures T's full type for the Evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
