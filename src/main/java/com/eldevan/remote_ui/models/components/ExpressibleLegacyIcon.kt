/*
 * Models a legacy icon whose image and size may each be literal or an expression, and _evaluate
 * returns a copy holding both as literal values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleLegacyIcon(
    internal val _image: Expressible<Image>,
    internal val _size: Expressible<Legacy.Icon.Size>,
) : Legacy.Icon() {
    constructor(image: Image, size: Legacy.Icon.Size) : this(Expressible.Value(image), Expressible.Value(size))

    override val image: Image by asEvaluatedNonNullable(_image)
    override val size: Legacy.Icon.Size by asEvaluatedNonNullable(_size)

    /**
     * A literal image must be an ExpressibleImage or the cast throws ClassCastException, and it is
     * evaluated recursively; a literal size is kept as it is, because nothing inside it is
     * evaluated here.
     */
    internal fun _evaluate(evaluator: Evaluator): Legacy.Icon = ExpressibleLegacyIcon(
        _image = when (_image) {
            is Expressible.Value -> Expressible.Value((_image.value as ExpressibleImage)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Image>(_image.expression, typeTokenOf<Image>()))
        },
        _size = when (_size) {
            is Expressible.Value -> _size
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Legacy.Icon.Size>(_size.expression, typeTokenOf<Legacy.Icon.Size>()))
        },
    )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
